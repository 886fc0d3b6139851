/*
 * Holds a media server reply: status code, SDP text, server and session id.
 */
package com.quariza.screenshare

data class SrsResponseBean(
    val code: Int = 0,
    val sdp: String = "",
    val server: String = "",
    val sessionid: String = "",
)
