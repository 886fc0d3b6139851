package com.quariza.shadowalk.service

private val OtaStateCallback = { isFinish: Boolean ->
}
