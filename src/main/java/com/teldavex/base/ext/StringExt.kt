/*
 * String helpers for tagged logging, toasts, email checks, MD5 hashing and resource lookup, plus
 * top-level function forms of them. Every log call first checks isDebug, which is false, so
 * nothing reaches Logger.
 */
package com.teldavex.base.ext

import android.util.Patterns
import android.widget.Toast
import com.teldavex.base.app.appContext
import com.gk.net.utils.toJson
import com.orhanobut.logger.Logger
import java.security.MessageDigest

/**
 * 打印的TAG
 */
var TAG = "MDM"

val isDebug = false

/**
 * This logs at error level.
 */
fun String.log() {
    if (!isDebug) return
    this.logE()
}

/**
 * 打印日志  String 用 Logger.d() Any 用 toJson().Logd()
 */
fun Any.logD() {
    if (!isDebug) return
    // Strings go straight to String.logD; other objects are converted with toJson first.
    if (this is String) return this.logD()
    toJson().logD()
}

/**
 * 打印日志
 */
fun String.logD() {
    if (!isDebug) return
    Logger.t(TAG).d(this)
}

/**
 * 打印错误级别日志
 */
fun String.logE() {
    if (!isDebug) return
    Logger.t(TAG).e(this)
}

/**
 * 打印警告级别日志
 */
fun String.logW() {
    if (!isDebug) return
    Logger.t(TAG).w(this)
}

fun String.toast() {
    // Blank messages are skipped.
    if (this.isBlank()) return
    Toast.makeText(appContext, this, Toast.LENGTH_SHORT).show()
}

/**
 * 函数写法 logD("...")、logE("...")、toast("...")、md5("...")，与接收者写法相同
 */
@JvmName("logDOf")
fun logD(msg: String) = msg.logD()

@JvmName("logEOf")
fun logE(msg: String) = msg.logE()

@JvmName("toastOf")
fun toast(msg: String) = msg.toast()

@JvmName("md5Of")
fun md5(str: String): String = str.md5()

/**
 * 是否为邮箱地址
 */
fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * 计算字符串的 MD5 摘要
 *
 * @return 十六进制小写字符串
 */
fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val results: ByteArray = digest.digest(this.toByteArray())
    val sb = StringBuilder(results.size * 2)
    for (b in results) {
        var temp = Integer.toHexString(b.toInt())
        // b is signed, so negative bytes also get the prefix. substring then keeps only the last
        // two hex digits: byte -1 gives ffffffff, then ff, and byte 10 gives a, then 0a.
        if (b < 16) {
            temp = "0$temp"
        }
        sb.append(temp.substring(temp.length - 2))
    }
    return sb.toString()
}

fun getString(idRes: Int): String {
    return appContext.getString(idRes)
}
