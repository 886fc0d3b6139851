package com.quariza.shadowalk.service

import com.quariza.shadowalk.net.DomainManager
import kotlinx.coroutines.Job

private class HostAvailableCheck(
    private val checkBlock: () -> Job
) : (((Boolean) -> Unit) -> Unit) {

    override fun invoke(callback: (Boolean) -> Unit) {

        if (DomainManager.getDomain().isNotBlank()) {

            checkBlock()

        }

        callback(true)
    }
}
