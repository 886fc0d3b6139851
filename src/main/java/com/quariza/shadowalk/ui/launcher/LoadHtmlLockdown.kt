package com.quariza.shadowalk.ui.launcher

import com.quariza.shadowalk.db.entity.RuleCustomDesktop
import com.quariza.shadowalk.download.DownloadUtil

internal suspend fun LauncherActivity.loadHtmlLockdown(ruleLockdown: RuleCustomDesktop?) {
    try {
        // A null rule returns early. Any exception below is only printed.
        val desktopData = ruleLockdown ?: return
        // Use the URL's file name when it points at an .html file, otherwise build one from the rule
        val fileName = if (desktopData.entity.lockdownUrl.endsWith(".html", true)) {
            // Example: a URL ending in /a/page.html gives page.html.
            desktopData.entity.lockdownUrl.split("/").last()
        } else {
            "${desktopData.entity.ruleId}_${desktopData.rule.pushTime}.html"
        }

        val alreadyDownloaded = filesDir.listFiles()?.any {
            it.name == desktopData.entity?.ruleId + ".html"
        }

        if (alreadyDownloaded != null) {
            parse(desktopData.entity, fileName)
        }

        // The download always starts, and parse runs again from its callback.
        DownloadUtil.downloadFileAsync(desktopData.entity.lockdownUrl ?: "", filesDir.toString() + "/", fileName) {
            parse(desktopData.entity, fileName)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
