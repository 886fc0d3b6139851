package com.quariza.shadowalk.service

/**
 * Does nothing and returns Unit at once.
 */
internal suspend fun noOpReceiverAction() = Unit
