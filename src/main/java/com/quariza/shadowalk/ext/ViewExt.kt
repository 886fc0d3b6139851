/*
 * Queues a block on the view's message queue, with the view as receiver, optionally after a delay.
 */
package com.quariza.shadowalk.ext

import android.view.View

fun <T: View> T.postRun(exec: (T.() -> Unit)): Boolean {
    return post { exec() }
}

fun <T: View> T.postRun(exec: (T.() -> Unit), delayMillis: Long): Boolean {
    return postDelayed({ exec() }, delayMillis)
}
