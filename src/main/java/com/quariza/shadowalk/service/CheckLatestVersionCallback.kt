package com.quariza.shadowalk.service

private class CheckLatestVersionCallback(
    private val checkAction: () -> Unit
) : (((Boolean) -> Unit) -> Unit) {

    override fun invoke(callback: (Boolean) -> Unit) {

        checkAction()

        callback(true)
    }
}
