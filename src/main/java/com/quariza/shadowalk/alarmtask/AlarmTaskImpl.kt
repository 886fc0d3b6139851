/*
 * Runs named tasks on AlarmManager alarms that fire broadcasts, which are caught by receivers
 * registered at run time. addTask stores a task's block and receiver under its name. start or
 * startDailyTasks then registers that receiver for an action equal to the name, builds a
 * PendingIntent carrying the run type, and arms the alarm. When the broadcast arrives,
 * AlarmReceiver takes a partial wake lock and calls the block, whose complete callback re-arms
 * cyclic and daily tasks or stops one-shot ones. The three maps, all keyed by task name, are the
 * shared state, so addTask must come before start.
 */
package com.quariza.shadowalk.alarmtask

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log

import com.quariza.shadowalk.app.app

import java.util.concurrent.ConcurrentHashMap

class AlarmTaskImpl(private var context: Context) : IAlarmTask {
    private val TAG = "AlarmTaskImpl"
    /**
     * Holds the armed PendingIntent for each task. A present key means the task is still active,
     * which the receiver checks before re-arming.
     */
    internal val mTaskIntentMap = ConcurrentHashMap<String, PendingIntent>()
    /**
     * One receiver per task, created in addTask and reused across starts.
     */
    private val mTaskReceiverMap = ConcurrentHashMap<String, AlarmReceiver>()
    /**
     * Task bodies: each receives a complete callback and must call it with a success flag to
     * release the wake lock and trigger re-arming or stopping.
     */
    private val mTaskBlockMap =
        ConcurrentHashMap<String, (complete: (Boolean) -> Unit) -> Unit>()

    override fun addTask(taskName: String, block: (complete: (Boolean) -> Unit) -> Unit) {
        Log.d("AlarmTaskImpl add", "广播($taskName)")
        if (mTaskReceiverMap.containsKey(taskName)) {
            stop(taskName)
        }
        // Existing entries are kept, so a new block replaces an old one only if stop removed it,
        // and stop does that only when the task had an armed intent.
        if (!mTaskBlockMap.containsKey(taskName)) mTaskBlockMap[taskName] = block
        if (!mTaskReceiverMap.containsKey(taskName)) mTaskReceiverMap[taskName] =
            AlarmReceiver(taskName)
        that = this@AlarmTaskImpl
    }

    override fun start(taskName: String, delayInMilliseconds: Long, cycle: Boolean) {

        mTaskReceiverMap.map { it.value.name }.joinToString("/")
        Log.d("AlarmTaskImpl start", "广播($taskName)")
        // Unregistering first avoids a duplicate registration when start runs again from the
        // receiver's own callback; the error for a receiver not yet registered is caught.
        try {
            app.unregisterReceiver(mTaskReceiverMap[taskName]!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The filter matches only broadcasts whose action equals the task name. A missing
            // receiver, from start being called without addTask, is swallowed here.
            app.registerReceiver(mTaskReceiverMap[taskName]!!, IntentFilter(taskName))
        } catch (_: Exception) {
        }
        val intent =
            Intent(taskName).apply {
                putExtra("type", "normal")
                putExtra("delayInMilliseconds", delayInMilliseconds)
                putExtra("cycle", cycle)
            }
        // Request code 0 is shared, but PendingIntents differ by action, so each task name gets
        // its own. FLAG_UPDATE_CURRENT replaces the extras of an existing one for the same name.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Must be stored before schedule, which reads it with !!.
        mTaskIntentMap[taskName] = pendingIntent
        schedule(taskName, delayInMilliseconds)
    }

    /**
     * Arms a single exact alarm that may fire in Doze. It does not repeat, so cycling depends on
     * the receiver calling start again. Times are on the elapsed-since-boot clock: at
     * elapsedRealtime 5,000,000 with a delay of 30,000 it fires at 5,030,000. Needs an intent
     * stored by start, otherwise the !! throws.
     */
    override fun schedule(
        taskName: String,
        delayInMilliseconds: Long
    ) {
        // 计算理论触发时间
        val triggerAtMillis = SystemClock.elapsedRealtime() + delayInMilliseconds
        Log.d(TAG, "Schedule next alarm [$taskName] at $triggerAtMillis")
        // 获取 AlarmManager 实例
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        Log.d(TAG, "Alarm schedule using setExactAndAllowWhileIdle, [$taskName] next: $delayInMilliseconds,(${delayInMilliseconds / 1000}s)")
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            triggerAtMillis,
            mTaskIntentMap[taskName]!!
        )
    }

    /**
     * triggerTime is an absolute elapsedRealtime value, not a delay; the receiver passes now plus
     * 86,400,000. The inexact set is used, so the system may defer delivery.
     */
    override fun startDailyTasks(taskName: String, triggerTime: Long) {
        Log.d("AlarmTaskImpl start", "广播($taskName)")
        try {
            app.unregisterReceiver(mTaskReceiverMap[taskName]!!)
        } catch (_: Exception) {
        }
        try {
            app.registerReceiver(mTaskReceiverMap[taskName]!!, IntentFilter(taskName))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent =
            Intent(taskName).apply {
                // No delay or cycle extras: the daily type always re-arms 24 hours later.
                putExtra("type", "daily")
            }
        mTaskIntentMap[taskName] =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        Log.d(
            TAG,
            "Alarm schedule using setAlarmClock, [$taskName], 首次触发时间:${triggerTime / 1000}s后，周期86400s"
        )
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, mTaskIntentMap[taskName]!!)
    }

    /**
     * Cancels and forgets a task only if it has an armed intent; otherwise only its receiver is
     * unregistered, and the block and receiver entries stay.
     */
    override fun stop(taskName: String) {
        Log.d("AlarmTaskImpl stop", "广播($taskName)")
        try {
            app.unregisterReceiver(mTaskReceiverMap[taskName]!!)
        } catch (_: Exception) {
        }
        if (mTaskIntentMap.containsKey(taskName)) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                alarmManager.cancel(mTaskIntentMap[taskName]!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Removing the intent key is what stops a pending complete callback from re-arming the
            // task.
            mTaskIntentMap.remove(taskName)
            if (mTaskBlockMap.containsKey(taskName)) mTaskBlockMap.remove(taskName)
            try {
                Log.d("AlarmTaskImpl remove", "广播($taskName)")
                app.unregisterReceiver(mTaskReceiverMap[taskName]!!)
                if (mTaskReceiverMap.containsKey(taskName)) mTaskReceiverMap.remove(taskName)
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    /**
     * Unlike stop, clears entries in every map except the host-check task, whether or not an alarm
     * is armed.
     */
    override fun stopAll() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // 后端服务监控任务不停止
        val keepKey = AlarmTaskConstant.TASK_CHECK_HOST
        // ConcurrentHashMap allows removing entries while iterating over it.
        mTaskIntentMap.forEach {
            if (it.key != keepKey) {
                try {
                    alarmManager.cancel(it.value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mTaskIntentMap.remove(it.key)
            }
        }
        mTaskBlockMap.forEach {
            if (it.key != keepKey) {
                mTaskBlockMap.remove(it.key)
            }
        }
        mTaskReceiverMap.forEach {
            if (it.key != keepKey) {
                try {
                    app.unregisterReceiver(it.value)
                } catch (_: IllegalArgumentException) {
                }
                mTaskReceiverMap.remove(it.key)
            }
        }
    }

    /**
     * Inner class so it can reach the outer instance's maps through that.
     */
    inner class AlarmReceiver(var name: String) : BroadcastReceiver() {
        /**
         * One lock field per receiver; each delivery replaces it with a new lock.
         */
        private var wakelock: PowerManager.WakeLock? = null
        private val wakeLockTag: String = "alarm_task_"
        private fun acquireWakeLock(context: Context, taskName: String) {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The tag carries the task name, e.g. alarm_task_heart_beat.
            wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag + taskName)
            wakelock?.acquire()
        }

        private fun releaseWakeLock() {
            if (wakelock?.isHeld == true) {
                wakelock?.release()
            }
        }

        /**
         * Dispatches on the type extra; an unknown or missing type does nothing.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) {
                Log.e(TAG, "Invalid context or intent.")
                return
            }

            val taskName = intent.action ?: ""
            val type = intent.getStringExtra("type")
            try {
                when (type ?: "") {
                    "normal" -> handleNormalTask(context, intent, taskName)
                    "daily" -> handleDailyTask(context, taskName)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Task handling failed: ${e.message}")
            } finally {
                // Releases the lock once the handler returns or throws, so a complete call made
                // later finds it no longer held.
                releaseWakeLock()
            }
        }

        private fun handleNormalTask(context: Context, intent: Intent, taskName: String) {
            val cycle = intent.getBooleanExtra("cycle", false)
            // The default of 1000 ms applies only if the extra is missing.
            val delayInMilliseconds = intent.getLongExtra("delayInMilliseconds", 1000)

            acquireWakeLock(context, taskName)
            // With no block for the name, nothing runs and the task is neither re-armed nor
            // stopped.
            that?.mTaskBlockMap?.get(taskName)?.invoke {
                logAndReleaseLock(it, taskName, "normal")
                // A task stopped while its block ran has lost its intent key, so it is stopped
                // rather than restarted. Otherwise start re-registers the receiver and re-arms
                // with the same delay.
                if (cycle && that != null && that?.mTaskIntentMap?.containsKey(taskName) == true) {
                    that?.start(taskName = taskName, delayInMilliseconds)
                } else {
                    that?.stop(taskName = taskName)
                }
            }
        }

        private fun handleDailyTask(context: Context, taskName: String) {
            acquireWakeLock(context, taskName)
            that?.mTaskBlockMap?.get(taskName)?.invoke {
                logAndReleaseLock(it, taskName, "daily")
                // A daily task stopped meanwhile is simply not re-armed.
                if (that != null && that?.mTaskIntentMap?.containsKey(taskName) == true) {
                    // 24*60*60*1000 = 86,400,000 ms, which fits in an Int before being added to
                    // the Long clock value.
                    val triggerTime = SystemClock.elapsedRealtime() + 24 * 60 * 60 * 1000
                    that?.startDailyTasks(taskName, triggerTime)
                }
            }
        }

        /**
         * success changes only the log text; both paths release the lock the same way.
         */
        private fun logAndReleaseLock(success: Boolean, taskName: String, taskType: String) {
            if (success) {
                Log.d(TAG, "Success. Release lock($wakeLockTag$taskName):${SystemClock.elapsedRealtime()}")
            } else {
                Log.d(TAG, "Failure. Release lock($wakeLockTag$taskName):${SystemClock.elapsedRealtime()}")
            }
            releaseWakeLock()
        }
    }

    /**
     * Set at construction and again in addTask; the receivers read it to call back into the
     * scheduler.
     */
    private var that: AlarmTaskImpl? = this@AlarmTaskImpl
}
