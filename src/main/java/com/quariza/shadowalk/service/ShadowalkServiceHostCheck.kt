package com.quariza.shadowalk.service

private fun ShadowalkService.checkHostAvailability() {
    mViewModel?.checkAvailable(HostAvailableUpdater(this))
}
