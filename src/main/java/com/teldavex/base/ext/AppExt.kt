/*
 * Keeps a process-wide list of live Activity instances, newest last, so any code can read the top
 * page or finish pages by instance, by class or all at once. currentActivity stays accurate only
 * if addActivity and the remove functions are called as pages open and close. The list has no
 * synchronization.
 */
package com.teldavex.base.ext

import android.app.Activity
import java.util.LinkedList

/**
 * 保存页面 Activity 实例
 */
val activityList: LinkedList<Activity> = LinkedList()

/**
 * 当前 Activity 实例
 */
val currentActivity: Activity?
    get() = if (activityList.isEmpty()) {
        null

    } else {
        activityList.last
    }

/**
 * 添加页面 Activity 实例
 */
fun addActivity(activity: Activity) {
    // Duplicate adds are ignored, so each Activity appears at most once.
    if (activityList.none { it == activity }) {
        activityList.add(activity)
    }
}

/**
 * 移除页面 Activity 实例
 */
fun removeActivity(activity: Activity) {
    try {
        activity.finish()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    activityList.remove(activity)
}

/**
 * Only the first entry whose exact runtime class equals cls is finished and removed. Subclasses do
 * not match, and an absent class does nothing.
 */
fun removeActivity(cls: Class<*>) {
    val index = activityList.indexOfFirst {
        it.javaClass == cls
    }
    if (index == -1) {
        return
    }
    if (!activityList[index].isFinishing)
        activityList[index].finish()
    activityList.removeAt(index)
}

/**
 * 移除全部页面 Activity 实例
 */
fun removeAllActivity() {
    activityList.forEach {
        logD("removeAllActivity for act ${it.javaClass.simpleName}")
        it.finish()
    }
    activityList.clear()
}

var isAppForeground: Boolean = false

/**
 * [isAppForeground] 的函数写法
 */
@JvmName("isAppForegroundOf")
fun isAppForeground(): Boolean = isAppForeground

/**
 * [currentActivity] 的函数写法
 */
@JvmName("currentActivityOf")
fun getCurrentActivity(): Activity? = currentActivity
