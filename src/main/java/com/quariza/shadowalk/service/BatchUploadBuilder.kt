/*
 * Sets up a batch-upload ResultBuilder: on success, returned URLs are copied into the app-info map
 * and finish runs, while a failure is only logged.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.utils.AppListManager

internal class BatchUploadBuilder(private val finish: () -> Unit, private val uuidFileMap: Map<String, AppListManager.AppInfo>): Function1<ResultBuilder<Map<String, String>>, Unit> {
   override fun invoke(request: ResultBuilder<Map<String, String>>) {
      request.apply {
         onSuccess = BatchUploadSuccess(finish, uuidFileMap)
         onFailed = BatchUploadFailed
      }
   }
}
