package com.quariza.shadowalk.utils

import android.os.Handler
import android.os.Looper

/**
 * Repeating timers by name, run on the main thread, so a block may touch views.
 */
object TimerUtil {
    private val handler = Handler(Looper.getMainLooper())
    private val timers = HashMap<String, Runnable>()

    /**
     * Runs block after delayMs, then every periodMs until stop(tag). A timer already running
     * under tag is stopped first.
     */
    fun start(tag: String, delayMs: Long, periodMs: Long, block: () -> Unit) {
        stop(tag)
        val runnable = object : Runnable {
            override fun run() {
                // Scheduled before the block, so a stop(tag) inside the block ends the timer.
                handler.postDelayed(this, periodMs)
                block()
            }
        }
        synchronized(timers) { timers[tag] = runnable }
        handler.postDelayed(runnable, delayMs)
    }

    /**
     * Stops the timer named tag; an unknown tag does nothing.
     */
    fun stop(tag: String) {
        val runnable = synchronized(timers) { timers.remove(tag) } ?: return
        handler.removeCallbacks(runnable)
    }
}
