package com.quariza.shadowalk.service

import com.quariza.shadowalk.utils.SyncServerTimeManager

private suspend fun syncServiceTime() {
    SyncServerTimeManager.syncTimeWithServer()
}
