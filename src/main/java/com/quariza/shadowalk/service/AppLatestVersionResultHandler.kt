/*
 * Decides whether a newer build exists and reports it through hasNew. Non-null info is always
 * posted to the view model first. The comparison then depends on which package the response names
 * and, for the plugin service, on the device type.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logE
import com.quariza.shadowalk.Constant
import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.ext.isQuariza
import com.quariza.shadowalk.ext.isUrovo
import com.quariza.shadowalk.mq.bean.response.LatestVersionInfo
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.OSUtil

internal class AppLatestVersionResultHandler(private val viewModel: ServiceViewModel, private val hasNew: (Boolean) -> Unit): (LatestVersionInfo?, String?) -> Unit {
   override fun invoke(
      info: LatestVersionInfo?,
      msg: String?
   ) {
      // When info is null, hasNew gets false. For other packages, or for a plugin response on a
      // device matching neither branch, hasNew is never called.
      info?.let { data ->
         viewModel.apkVersionLivedata.postValue(data)
         if (data.packageName == Constant.PLUGIN_SERVICE_PKG_NAME) {
            // An uninstalled plugin counts as version 0, so any server build is newer: for
            // example, 5 > 0 gives true.
            val curVersionCode: Long = if (AppUtil.checkPackInfo(app, Constant.PLUGIN_SERVICE_PKG_NAME)) {
               AppUtil.getVersionCode(app, Constant.PLUGIN_SERVICE_PKG_NAME)
            } else 0
            if (isUrovo()) {
               val customCode = OSUtil.getCustomName()
               hasNew.invoke(data.versionCode > curVersionCode && data.customerCode == customCode)
            } else if (isQuariza()) {
               val dispId = App.DEV_MANAGER?.getSettingProperty("ro.build.display.id") ?: ""
               // the customer code is the third "_"-separated field of the build display id
               val customCode = dispId.split("_").getOrNull(2)
               logE(
                  "hasNew.invoke customCode【$customCode】${data.versionCode > curVersionCode && data.customerCode == customCode}"
               )
               hasNew.invoke(data.versionCode > curVersionCode && data.customerCode == customCode)
            }

         } else if (data.packageName == "com.quariza.shadowalk") {
            // Compared against a fixed code, so a server build of 10284 or more reports true.
            hasNew.invoke(data.versionCode > 10283)
         }

      } ?: hasNew.invoke(false)
   }
}
