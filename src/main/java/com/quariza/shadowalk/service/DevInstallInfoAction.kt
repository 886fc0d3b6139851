package com.quariza.shadowalk.service

/**
 * Third link: BaiduMapDic, MobileBackRight, DevInstallInfo, then ConnectOrSync.
 */
class DevInstallInfoAction(
    private val model: ServiceViewModel,
    private val service: ShadowalkService
) : () -> Unit {


    override fun invoke() {
        model.getDevInstallInfo(callback = ConnectOrSyncAction(model,service))
    }


}
