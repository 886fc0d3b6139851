/*
 * Collects a device user's profile (name, email, phone, avatar) and either registers a device or
 * updates an existing user, working through RegisterDevViewModel and its regDevUserInfo LiveData,
 * which the layout binds through vm. init reads the launch extras and, in update mode, seeds
 * regDevUserInfo; the OK button validates the email and then calls registerDev or updateUserInfo.
 * Avatar picking goes through a camera/album dialog, a square crop and an upload whose result path
 * is written back into regDevUserInfo. Result observers hide the loading indicator, update cached
 * data and ask ShadowalkService to refresh device info.
 */
package com.quariza.shadowalk.ui.register.userinfo

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.teldavex.base.app.getAppContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getString
import com.teldavex.base.ext.isEmail
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.acivitymsg.get
import com.gyf.immersionbar.ImmersionBar
import com.quariza.shadowalk.R
import com.quariza.shadowalk.databinding.ActivityCompleteUserInfoBinding
import com.quariza.shadowalk.ext.hiddenLoading
import com.quariza.shadowalk.ext.showLoading
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.net.entity.DeviceUserInfo
import com.quariza.shadowalk.service.ShadowalkService
import com.quariza.shadowalk.ui.register.RegisterDevViewModel
import com.quariza.shadowalk.ui.widget.WeChatPresenter
import com.quariza.shadowalk.utils.UploadFileUtil
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import kotlinx.coroutines.launch
import java.io.File

class CompleteUserInfoActivity : BaseDbVmActivity<ActivityCompleteUserInfoBinding, RegisterDevViewModel>(getString(
    R.string.complete_user_info
)
) {


    /**
     * Set once in init from the "isUpdate" extra (false when absent) and read by the OK button to
     * choose between updating and registering.
     */
    private var isUpdate: Boolean = false
    /**
     * From the "host" extra, empty when absent; it is used only by registerDev, together with
     * mCookie.
     */
    private var mQrPath: String = ""
    private var mCookie: String = ""
    /**
     * Filled only in update mode; while null, init posts nothing and regDevUserInfo keeps whatever
     * value the view model already holds.
     */
    private var deviceUserInfo: DeviceUserInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    /**
     * Hides any loading indicator when the screen pauses, for example when a picker opens or after
     * getDevInfo was started, so it is not left showing.
     */
    override fun onPause() {
        super.onPause()
        hiddenLoading()
    }

    override fun init() {

        ImmersionBar.with(this).statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true).init()
        binding.vm=mViewModel
        mQrPath = intent.get("host", "") ?: ""
        mCookie = intent.get("cookie", "") ?: ""

        isUpdate = intent.getBooleanExtra("isUpdate",false)

        if (isUpdate){
            // Yields null when the extra is missing, in which case the let below is skipped.
            deviceUserInfo = intent.getParcelableExtra<DeviceUserInfo>("devUserInfo")
        }

        deviceUserInfo?.let {
            mViewModel.regDevUserInfo.postValue(it)
        }
    }

    override fun initClick() {

        binding.ivAvatar.setOnClickListener {
            showListDialog()
        }
        binding.btnOk.setOnClickListener {

            // Requires regDevUserInfo to hold a value when the button is pressed.
            mViewModel.regDevUserInfo.value!!.let {u->

                if (u.email.isNotEmpty()&&!u.email.isEmail()){
                    // An empty email passes; only a non-empty, invalid one (e.g. "abc") shows this
                    // toast and stops the submit.
                    toast(getString(R.string.email_is_incorrect))
                    return@setOnClickListener
                }
                if (!isUpdate){
                    //注册
                    mViewModel.registerDev(
                        mQrPath,
                        mCookie
                    )

                }else{ //修改用户信息
                    mViewModel.updateUserInfo()

                }
            }
        }
    }

    override fun initObserver() {




        // The result value is ignored; any emission records REGISTER_SUCCESS in the cache, then
        // starts a device-info refresh under a loading indicator. If getInstance returns null the
        // refresh is skipped and the indicator stays until onPause.
        mViewModel.regResultLiveData.observe(this){ result->


            hiddenLoading()
            CacheUtil.save("REGISTER_SUCCESS",true)

            showLoading(this@CompleteUserInfoActivity,
                "Loadding...")

            ShadowalkService.getInstance()?.getDevInfo()

        }
        mViewModel.updateUserInfoResult.observe(this){

            hiddenLoading()
            // A false result only hides the loading indicator; no cache change or refresh happens.
            if (it){

                mViewModel.regDevUserInfo.value?.let { value ->
                    //更新本地缓存数据

                    val data1 =
                        CacheUtil.getParcelable("devUserInfo", DevBySnInfo::class.java)
                    // Patches the cached DevBySnInfo in place, copying the edited fields into both
                    // the device name and its deviceUser, then saves it under the same key. With
                    // nothing cached, nothing is saved.
                    data1?.let {

                        it.devices.name = value.name

                        it.devices.deviceUser.name = value.name
                        it.devices.deviceUser.email = value.email
                        it.devices.deviceUser.phone = value.phone
                        it.devices.deviceUser.avatarUrl = value.avatarUrl
                    }

                    //重新缓存
                    data1?.let {u->
                        CacheUtil.save("devUserInfo", u)
                    }
                }
                //执行完成后通知网络更新本地缓存
                showLoading(this@CompleteUserInfoActivity,
                    "Loadding...")

                ShadowalkService.getInstance()?.getDevInfo()


            }
        }



    }

    override fun loadData() {

    }




    //显示dialog
    private fun showListDialog() {
        // Item order defines the indexes in the when below: 0 is capture, 1 is album.
        val listItems =
            arrayOf(     getString(R.string.capture), getString(R.string.album))
        val listDialog = AlertDialog.Builder(this)
        listDialog.setTitle(getString(R.string.upload_avatar))
        listDialog.setItems(listItems) { dialog, which ->
            // which 下标从0开始
            when (which) {
                0 -> {
                    // The camera path asks for CAMERA plus storage permissions; the album path
                    // asks only for storage.
                    requestPermission(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ){



                        //拍照
                        ImagePicker.takePhotoAndCrop(
                            this@CompleteUserInfoActivity,
                            WeChatPresenter(), CropConfig().apply {
                                isCircle = false
                                cropRectMargin = 0
                                cropStyle = 2
                                cropGapBackgroundColor = Color.TRANSPARENT
                                // A 1:1 ratio forces a square avatar crop, matching the album
                                // path's settings.
                                setCropRatio(1, 1)
                            }
                        ) { items ->


                            if (items!=null){
                                // Only the first returned item is uploaded.
                                val imgItem = items.first()


                              upload(imgItem.cropUrl)

                            }

                        }
                    }

                }
                1 -> {
                    requestPermission(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ){



                        //相册
                        ImagePicker.withMulti(WeChatPresenter())
                            .cropRectMinMargin(0)
                            .cropStyle(2)
                            .setCropRatio(1, 1)
                            .cropGapBackgroundColor(Color.TRANSPARENT)
                            .crop(this) { items ->

                                logD("裁剪 ${Uri.parse(items.first().cropUrl)}")


                                upload(items.first().cropUrl)

                            }
                    }

                }
            }
            // Dismisses right after the choice, without waiting for the permission result or the
            // picker.
            dialog.dismiss()
        }
        listDialog.show()
    }

    //上传
    fun upload(filePath: String) {
        // Shows loading with an empty message; the upload callback hides it on both success and
        // failure.
        showLoading(this@CompleteUserInfoActivity,"")
            lifecycleScope.launch {

                    // The callback's filePath shadows the parameter and is the path reported by
                    // the upload, which is what gets displayed and stored.
                    UploadFileUtil.uploadFileNoToken(0, filePath) { isUced, filePath, errorMsg, desUri ->
                        hiddenLoading()
                        logD("file path->$filePath")
                            if (isUced) {

                                val request = ImageRequest.Builder(binding.ivAvatar.context)
                                    .data(if (filePath.startsWith("http://") || filePath.startsWith("https://")) filePath else File(filePath))
                                    .target(binding.ivAvatar)
                                    .allowHardware(false)
                                    .build()
                                Coil.imageLoader(getAppContext()).enqueue(request)


                                // apply mutates the current object and reposts that same instance
                                // so observers and the binding refresh; if the value is null, null
                                // is posted.
                                mViewModel.regDevUserInfo.postValue( mViewModel.regDevUserInfo.value?.apply {
                                    avatarUrl = filePath
                                })

                            } else {
                                toast("$errorMsg")
                            }
                    }

                }

        }

}
