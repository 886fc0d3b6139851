package com.quariza.shadowalk.service

import com.quariza.shadowalk.ui.lockscreen.KioskActivity

private fun ShadowalkService.startKioskActivity() {
    startAct(KioskActivity::class.java)
}
