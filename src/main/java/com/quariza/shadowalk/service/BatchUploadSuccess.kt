/*
 * Writes each uuid's returned URL into the matching AppInfo as logoRemotePath, then calls finish.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.utils.AppListManager

internal class BatchUploadSuccess(
   private val finish: () -> Unit,
   private val uuidFileMap: Map<String, AppListManager.AppInfo>): (Map<String, String>?, String?) -> Unit {

   override fun invoke(
      response: Map<String, String>?,
      request: String?
   ) {
      response?.let {
         for ((uuid, url) in it) {
            // Uuids with no entry in uuidFileMap are skipped silently.
            uuidFileMap[uuid]?.apply {
               logoRemotePath = url
            }
         }
      }
      // Runs after the loop, and also when response is null.
      finish.invoke()

   }

}
