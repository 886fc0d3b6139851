package com.quariza.shadowalk.service

private val RuleStatusCallback = { isOk: Boolean ->
}
