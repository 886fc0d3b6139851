package com.quariza.shadowalk.service

import com.quariza.swsipc.ISwsService

/**
 * Allows only word characters and @%+=:,./- (or an empty value), so each value stays a single
 * argument.
 */
private val PM_ARGUMENT = Regex("[\\w@%+=:,./-]*")

class RunPmCommandAction(
    private val operation: String,
    private val packageName: String,
    private val target: String,
    private val index: Int,
    private val permissions: List<String>,
    private val dpcPermissions: () -> Unit
) : (ISwsService) -> Unit {

    override fun invoke(swsService: ISwsService) {
        val callback = PmCommandCallback(operation, target, index, permissions, dpcPermissions)
        if (listOf(operation, packageName, target).any { !PM_ARGUMENT.matches(it) }) {
            // Rejections still go through the callback, so dpcPermissions can still fire.
            callback.onResult(false, null, "invalid pm argument")
            return
        }
        swsService.runCmd(
            "pm $operation $packageName $target",
            callback
        )
    }

}
