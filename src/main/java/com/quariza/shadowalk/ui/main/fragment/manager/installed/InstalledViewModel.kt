/*
 * Holds no state of its own; InstalledFragment uses it as its view model type.
 */
package com.quariza.shadowalk.ui.main.fragment.manager.installed

import com.teldavex.base.base.BaseViewModel

class InstalledViewModel : BaseViewModel()
