/*
 * Holds no state of its own; DownloadingFragment uses it as its view model type.
 */
package com.quariza.shadowalk.ui.main.fragment.manager.dwonloading

import com.teldavex.base.base.BaseViewModel

class DownloadingViewModel : BaseViewModel()
