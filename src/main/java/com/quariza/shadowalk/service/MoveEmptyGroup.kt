package com.quariza.shadowalk.service

import com.quariza.shadowalk.remote.RemoteRspOperate

fun moveEmptyGroup() {
    // A new, empty list is passed on each call.
    RemoteRspOperate.moveGroup(arrayListOf())
}
