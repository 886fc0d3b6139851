package com.quariza.shadowalk.ui.lockscreen

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.databinding.ActivityLockScreenBinding
import com.teldavex.base.base.BaseDbActivity

/**
 * The web lock screen: a SIM-binding mismatch opens it with the page of extra "url", and a later
 * mismatch while it shows sends the new page as the event "LOCK_SCREEN_CHANGE".
 */
class LockScreenActivity : BaseDbActivity<ActivityLockScreenBinding>(isFullScreen = true) {

    override fun init() {
        binding.lockWebView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initObserver() {
        LiveEventBus.get<String>("LOCK_SCREEN_CHANGE").observe(this) { binding.lockWebView.loadUrl(it) }
    }

    override fun initClick() {}

    override fun loadData() {}
}
