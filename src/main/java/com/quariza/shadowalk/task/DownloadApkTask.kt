/*
 * Runs a caller-supplied block and hands it a callback that advances to the next task; the Boolean
 * passed to that callback is ignored.
 */
package com.quariza.shadowalk.task

import com.teldavex.base.ext.logD

class DownloadApkTask(private var block: (doNextTask: (Boolean) -> Unit) -> Unit) : OptimusTask() {
    override fun doTask() {
        block { doNextTask() }
    }

    override fun finishTask() {
        "finishTask-> $sequence".logD()
    }
}
