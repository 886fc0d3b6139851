/*
 * Makes a lockdown rule's HTML page available in filesDir and parses it. A null rule returns at
 * once. A cached file is parsed immediately, then downloaded again with parse run in the callback,
 * so a cached page can be parsed twice. Exceptions are only printed.
 */
package com.quariza.shadowalk.ui.launcher

import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity
import com.quariza.shadowalk.download.DownloadUtil

internal suspend fun LauncherActivity.loadHtmlLockdown(ruleLockdown: RuleCustomDesktopEntity?) {
    try {
        val desktopData = ruleLockdown ?: return
        // Use the URL's file name when it points at an .html file, otherwise build one from the rule
        val fileName = if (desktopData.lockdownUrl.endsWith(".html", true)) {
            // For example, a URL ending in "/pages/lock.html" gives the file name "lock.html".
            desktopData.lockdownUrl.split("/").last()
        } else {
            "${desktopData.ruleId}_${desktopData.ruleRealStatus.target.pushTime}.html"
        }

        val alreadyDownloaded = filesDir.listFiles()?.any {
            it.name == fileName
        }

        if (alreadyDownloaded == true) {
            parse(desktopData, fileName)
        }

        DownloadUtil.downloadFileAsync(desktopData.lockdownUrl ?: "", filesDir.toString() + "/", fileName) {
            parse(desktopData, fileName)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
