package com.quariza.shadowalk.ui.main.fragment.device

import android.content.Intent
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.databinding.FragmentDeviceBinding
import com.quariza.shadowalk.mq.DevManager
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.ui.register.userinfo.CompleteUserInfoActivity
import com.teldavex.base.base.BaseDbVmFragment

/** The "my device" tab of the main screen (fragment_device, bound to its MyDevViewModel). */
class DeviceFragment : BaseDbVmFragment<FragmentDeviceBinding, MyDevViewModel>() {

    override fun init() {
        mViewBind.vm = mViewModel
    }

    override fun initObserver() {
        mViewModel.devInfoLiveData.observe(this) { info ->
            info ?: return@observe
            mViewBind.tvDevSn.text = info.devices.sn
            mViewBind.tvGroup.text = info.group.name
            mViewBind.tvDeviceUser.text = info.devices.deviceUser.name
            mViewBind.tvAssociatedAccount.text = info.devices.loginName
            mViewBind.tvOsVersion.text = DevManager.getOsVersion()
            mViewBind.ivAvatar.load(info.devices.deviceUser.avatarUrl)
        }
        // The service posts the device info after each lookup, as after an edit of the user.
        LiveEventBus.get<DevBySnInfo?>("DEVICE_INFO").observe(this) { mViewModel.getDevInfo() }
    }

    override fun initClick() {
        mViewBind.rlUser.setOnClickListener {
            val user = mViewModel.devInfoLiveData.value?.devices?.deviceUser ?: return@setOnClickListener
            startActivity(Intent(requireContext(), CompleteUserInfoActivity::class.java)
                .putExtra("isUpdate", true).putExtra("devUserInfo", user))
        }
    }

    override fun loadData() {
        mViewModel.getDevInfo()
    }
}
