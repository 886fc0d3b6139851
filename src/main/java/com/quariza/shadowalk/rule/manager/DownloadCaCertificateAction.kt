/*
 * Downloads the CA certificate named in a Wi-Fi config rule, checks its MD5 and installs it
 * through the device policy manager. It then hands control to one of two caller-supplied
 * continuations: the user-certificate download when bothDown is true, otherwise save. The
 * downloaded path goes into the shared rootCertificateFilePath cell, which the later save step
 * reads.
 */
package com.quariza.shadowalk.rule.manager

import android.net.Uri
import com.teldavex.base.ext.logD
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.download.DownloadUtil
import com.quariza.shadowalk.utils.CertificateUtils
import com.quariza.shadowalk.utils.DevicePolicyUtil
import com.quariza.shadowalk.utils.FileUtil
import java.io.File
import kotlin.jvm.internal.Ref

class DownloadCaCertificateAction(
    private val wifiConfigEntity: RuleWifiConfigEntity,
    private val rootCertificateFilePath: Ref.ObjectRef<String>,
    private val bothDown: Boolean,
    private val downUserCertificate: () -> Unit,
    private val save: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // With no CA certificate configured, nothing runs, including the continuations.
        wifiConfigEntity.caCertificate?.also {
            val url = it.url
            val toUri = Uri.parse(url)
            val path = "${app.filesDir.absolutePath}/certificate"
            val fileName = toUri.getQueryParameter("fileName") ?: ""
            // The file name comes from the URL's fileName query parameter, so it is confined to
            // the certificate directory before any file is created or deleted.
            if (!isInsideDir(path, fileName)) {
                logD("rejected certificate fileName $fileName")
                return@also
            }
            FileUtil.createDir("$path/")
            FileUtil.delFile("$path/$fileName")
            DownloadUtil.downloadFileAsync(url, path, fileName) {
                rootCertificateFilePath.element = "$path/$fileName"
                logD("rootCertificateFilePath ${rootCertificateFilePath.element}")
                // Both hashes are uppercased, so hex case does not matter; on a mismatch neither
                // continuation is called and the chain stops.
                if (RuleWifiConfigManager.md5(File(rootCertificateFilePath.element))
                        .uppercase() == it.md5.uppercase()
                ) {
                    var proceeded = false
                    try {
                        CertificateUtils.installCertificate(
                            DevicePolicyUtil.mDpm,
                            DevicePolicyUtil.deviceAdmin,
                            File(rootCertificateFilePath.element),
                        ) { result: Boolean ->
                            proceeded = true
                            val logMessage = "安装结果<CA> $result}"

                            if (bothDown) {
                                downUserCertificate()
                            } else {
                                save()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The flag keeps the next step from running twice when the exception is
                        // thrown after the install callback has already run.
                        if (!proceeded) {
                            if (bothDown) downUserCertificate() else save()
                        }
                    }
                }

            }
        }
    }

    /**
     * Canonical paths resolve ".." segments: with base files/certificate, fileName "../x.pem"
     * becomes files/x.pem and is rejected, and the trailing separator keeps a sibling such as
     * files/certificate2/x from passing the prefix test.
     */
    private fun isInsideDir(base: String, fileName: String): Boolean {
        val dir = File(base).canonicalFile
        val target = File(dir, fileName).canonicalFile
        return target == dir || target.path.startsWith(dir.path + File.separator)
    }

}
