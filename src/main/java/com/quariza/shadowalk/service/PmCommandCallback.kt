package com.quariza.shadowalk.service

import com.teldavex.base.ext.logE
import com.quariza.swsipc.IExecuteCmdCallBack

class PmCommandCallback(
    private val operation: String,
    private val target: String,
    private val index: Int,
    private val permissions: List<String>,
    private val dpcPermissions: () -> Unit
) : IExecuteCmdCallBack.Stub() {

    override fun onResult(success: Boolean, s: String?, s1: String?) {
        "pm $operation $target $success $s $s1".logE()
        // Only the callback for the last permission index triggers dpcPermissions, whatever its
        // success. An empty list never triggers it.
        if (index == permissions.size - 1) {
            dpcPermissions.invoke()
        }
    }

}
