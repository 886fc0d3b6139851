/*
 * Resolves an implicit service intent through the package manager and returns a copy aimed at the
 * single matching service.
 */
package com.quariza.shadowalk.ext

import android.content.ComponentName
import android.content.Context
import android.content.Intent

fun Context.getExplicitIntent(intent: Intent?): Intent? {
    val packageManager = packageManager
    val resolveInfoList = packageManager.queryIntentServices(intent!!, 0)
    // Zero or several matching services yield null rather than a guess.
    if (resolveInfoList.size != 1) {
        return null
    }

    val serviceInfo = resolveInfoList[0]
    val componentName = ComponentName(
        serviceInfo.serviceInfo.packageName,
        serviceInfo.serviceInfo.name
    )

    val explicitIntent = Intent(intent)
    explicitIntent.component = componentName

    return explicitIntent
}
