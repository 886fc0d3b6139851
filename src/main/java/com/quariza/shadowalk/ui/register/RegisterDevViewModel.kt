/*
 * Handles device registration and later user-info edits. The UI fills the shared regDevUserInfo
 * first, then calls registerDev or updateUserInfo. Each call serializes that object into a request
 * body and sends it through RetrofitClient using the base request helper, which shows a loading
 * dialog. Server messages are toasted, and outcomes reach observers through LiveData.
 */
package com.quariza.shadowalk.ui.register

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan
import com.quariza.shadowalk.ext.toJsonByGson
import com.quariza.shadowalk.net.RetrofitClient
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.net.entity.DeviceUserInfo

class RegisterDevViewModel : BaseViewModel() {

    val regResultLiveData = MutableLiveData<DevBySnInfo>()

    val registerFailed = MutableLiveData<Boolean>()

    // 注册的用户信息
    val regDevUserInfo = MutableLiveData(DeviceUserInfo())

    // 更改用户信息结果
    val updateUserInfoResult = MutableLiveData(false)

    // 注册设备
    fun registerDev(qrPath: String, cookie: String) {
        val params = HashMap<String, Any>()
        // For manufacturer M and model X, the device name becomes M_X.
        params["name"] = "${Build.MANUFACTURER}_${Build.MODEL}"
        // Without a device manager, the serial falls back to an empty string instead of failing.
        params["sn"] = App.DEV_MANAGER?.deviceId ?: ""
        params["cookie"] = cookie
        // The !! holds because the LiveData starts with a DeviceUserInfo, unless something later
        // sets it to null.
        params["deviceUser"] = regDevUserInfo.value!!
        logan("注册->完善个人信息:${params.toJsonByGson()}", LogType.BEHAVIOR)
        request(this@RegisterDevViewModel, {
            RetrofitClient.apiService.register(qrPath, params.toRequestBody())
        }, isShowDialog = true, loadingMessage = "registering...", init = {
            onSuccess { it, msg ->
                logan("完善个人信息->成功", LogType.BEHAVIOR)
                msg?.let {
                    toast(it)
                }
                // Only success publishes here. Failure just toasts, so observers of
                // regResultLiveData see no update.
                regResultLiveData.value = it
            }
            onFailed { code, msg ->
                logan("完善个人信息->失败", LogType.BEHAVIOR)
                msg?.let {
                    toast(it)
                }
            }
            onError {
            }
        })
    }

    // 更新用户信息
    fun updateUserInfo() {
        logan("修改->个人信息:${regDevUserInfo.value?.toJsonByGson()}", LogType.BEHAVIOR)
        request(this@RegisterDevViewModel, {
            RetrofitClient.apiService.updateUSerInfo(regDevUserInfo.value!!.toRequestBody())
        }, isShowDialog = true, loadingMessage = "updating...", init = {
            onSuccess { _, msg ->
                logan("修改个人信息->成功", LogType.BEHAVIOR)
                msg?.let {
                    toast(it)
                }
                updateUserInfoResult.postValue(true)
            }
            onFailed { code, msg ->
                logan("修改个人信息->失败", LogType.BEHAVIOR)
                msg?.let {
                    toast(it)
                }
                // Failure posts false, which equals the initial value, so observers cannot treat
                // false alone as a new result.
                updateUserInfoResult.postValue(false)
            }
        })
    }

}
