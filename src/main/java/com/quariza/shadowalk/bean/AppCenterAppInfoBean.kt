/*
 * Pairs an app-store entry with download progress, an icon and size text, and works out a status
 * code from them. getAppStatus checks the stored status first, then whether the package is
 * installed, then whether the apk on disk matches the entry's file size.
 */
package com.quariza.shadowalk.bean

import android.graphics.drawable.Drawable
import com.teldavex.base.app.getAppContext
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.utils.AppUtil
import com.quariza.shadowalk.utils.FileUtil
import java.io.File

class AppCenterAppInfoBean {
    var appInfo: RuleAppDeployEntity.AppStore? = null
    var downLoadProgress = 0
    var drawbale: Drawable? = null

    var apkSize: String = "0.0kb"

    /**
     * The first check that matches wins. With status 3 and the package installed, the result is 3,
     * but with ignoreIng true it is 4. A null appInfo gives 0.
     */
    fun getAppStatus(ignoreIng: Boolean = false): Int {
        if (appInfo != null) {
            // statuses 1 and 3 are reported as stored unless ignoreIng is set
            if (!ignoreIng) {
                if (appInfo!!.status == 1) return appInfo!!.status
                if (appInfo!!.status == 3) {
                    return appInfo!!.status
                }
            }

            // The local copy lets the null check smart-cast for the rest of the block.
            val info = appInfo
            if (info != null) {
                // 4: package is installed
                if (AppUtil.checkPackInfo(
                        getAppContext(),
                        info.packageName
                    )
                ) {
                    return 4
                }

                "file size  ${info.fileSize}   ${FileUtil.getFileSize(File(info.apkPath))}".logE()

                // 2: downloaded apk has the expected size
                if (info.fileSize == FileUtil.getFileSize(File(info.apkPath))) {
                    return 2
                }
            }
        }
        return 0
    }
}
