/*
 * Holds no state of its own; UpdateFragment uses it as its view model type.
 */
package com.quariza.shadowalk.ui.main.fragment.manager.update

import com.teldavex.base.base.BaseViewModel

class UpdateViewModel : BaseViewModel()
