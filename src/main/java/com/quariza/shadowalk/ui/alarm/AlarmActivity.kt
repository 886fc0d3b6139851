package com.quariza.shadowalk.ui.alarm

import com.blankj.utilcode.util.FlashlightUtils
import com.quariza.shadowalk.databinding.ActivityAlarmBinding
import com.quariza.shadowalk.service.startAlarmFlashing
import com.teldavex.base.base.BaseDbActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The alarm screen SEND_ALARM opens with the message of extra "msg". The flashlight flashes while
 * it is open; tvStop ends the flashing (the flashlight left off) and closes it.
 */
class AlarmActivity : BaseDbActivity<ActivityAlarmBinding>() {

    private lateinit var flashing: Job

    override fun init() {
        binding.tvMsgContent.text = intent.getStringExtra("msg") ?: ""
        flashing = launch { try { startAlarmFlashing() } finally { FlashlightUtils.setFlashlightStatus(false) } }
    }

    override fun initObserver() {}

    override fun initClick() {
        binding.tvStop.setOnClickListener {
            flashing.cancel()
            finish()
        }
    }

    override fun loadData() {}
}
