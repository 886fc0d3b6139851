package com.quariza.shadowalk.ui.main.fragment.device

import com.quariza.shadowalk.databinding.FragmentDeviceBinding
import com.teldavex.base.base.BaseDbVmFragment

/** The "my device" tab of the main screen (fragment_device, bound to its MyDevViewModel). */
class DeviceFragment : BaseDbVmFragment<FragmentDeviceBinding, MyDevViewModel>() {

    override fun init() {
        mViewBind.vm = mViewModel
    }

    override fun initObserver() {
    }

    override fun initClick() {
    }

    override fun loadData() {
    }
}
