/*
 * Success handler with an empty body, so the response and message are ignored.
 */
package com.quariza.shadowalk.service

/**
 * 上传应用列表成功
 */
internal object UpdateAppListOnSuccess : (Any?, String?) -> Unit {
    override fun invoke(p1: Any?, p2: String?) {
    }
}
