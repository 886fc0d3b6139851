/*
 * Downloads the user certificate from a Wi-Fi config rule, verifies its MD5, installs it as a key
 * pair with its password, and then calls save. It writes the password and the downloaded file path
 * into shared cells that the save step reads, so it must finish before save is invoked.
 */
package com.quariza.shadowalk.rule.manager

import android.net.Uri
import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.utils.CertificateUtils
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.FileUtil
import java.io.File
import kotlin.jvm.internal.Ref

class DownloadUserCertificateAction(
    private val wifiConfigEntity: RuleWifiConfigEntity,
    private val userCertificatePwd: Ref.ObjectRef<String>,
    private val userCertificateFilePath: Ref.ObjectRef<String>,
    private val save: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        logE("download user 证书  ${wifiConfigEntity.userCertificate?.url}")
        // Without a user certificate nothing happens, and save is not called from here.
        wifiConfigEntity.userCertificate?.also {
            val url = it.url
            val toUri = Uri.parse(url)
            val path = "${app.filesDir.absolutePath}/certificate"
            val fileName = toUri.getQueryParameter("fileName") ?: ""
            if (!isInsideDir(path, fileName)) {
                logE("rejected certificate fileName $fileName")
                return@also
            }
            FileUtil.createDir("$path/")
            // The password is stored before the download starts, so it is set even when the
            // download or the checks later stop the chain.
            userCertificatePwd.element = it.pwd
            FileUtil.delFile("$path/$fileName")

            DownloadUtil.downloadFileAsync(url, path, fileName) {
                userCertificateFilePath.element = "$path/$fileName"
                logD("userCertificateFilePath ${userCertificateFilePath.element}")
                // A hash mismatch ends here without calling save.
                if (RuleWifiConfigManager.md5(File(userCertificateFilePath.element))
                        .uppercase() == it.md5.uppercase()
                ) {
                    try {
                        CertificateUtils.installKeyPair(
                            DevicePolicyUtil.mDpm,
                            DevicePolicyUtil.deviceAdmin, File(userCertificateFilePath.element),
                            it.pwd
                        ) { result: Boolean ->
                            if (result) {
                                save()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * This is the same containment check as in the CA action: the canonical target must equal the
     * directory or lie beneath it.
     */
    private fun isInsideDir(base: String, fileName: String): Boolean {
        val dir = File(base).canonicalFile
        val target = File(dir, fileName).canonicalFile
        return target == dir || target.path.startsWith(dir.path + File.separator)
    }
}
