package com.quariza.shadowalk.ui.lockscreen

import com.teldavex.base.base.BaseViewModel

/** View model of the kiosk desktop screen (activity_kiosk). */
class KioskViewModel : BaseViewModel()
