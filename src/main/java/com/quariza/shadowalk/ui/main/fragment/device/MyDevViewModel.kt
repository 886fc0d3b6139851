package com.quariza.shadowalk.ui.main.fragment.device

import androidx.lifecycle.MutableLiveData
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.utils.CacheUtil

/** View model of the "my device" tab (fragment_device). */
class MyDevViewModel : BaseViewModel() {

    /** The device info the service caches (DeviceInfoHandler); null before its first lookup. */
    val devInfoLiveData = MutableLiveData<DevBySnInfo?>()

    fun getDevInfo() {
        devInfoLiveData.value = CacheUtil.getParcelable("devUserInfo", DevBySnInfo::class.java)
    }
}
