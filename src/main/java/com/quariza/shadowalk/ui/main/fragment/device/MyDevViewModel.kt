package com.quariza.shadowalk.ui.main.fragment.device

import com.teldavex.base.base.BaseViewModel

/** View model of the "my device" tab (fragment_device). */
class MyDevViewModel : BaseViewModel()
