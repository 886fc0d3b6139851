/*
 * Deletes the logo folder under the app's files directory, then launches syncApp. The returned Job
 * is ignored and not awaited.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.utils.FileUtil
import kotlinx.coroutines.Job

//清空Logos缓存
internal class UpdateAppListClearLogo(
    private val syncApp: () -> Job
) : () -> Unit {
    override fun invoke() {
        FileUtil.delFile(app.filesDir.toString() + "/logo/")
        syncApp.invoke()
    }
}
