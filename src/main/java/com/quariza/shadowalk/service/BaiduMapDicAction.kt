package com.quariza.shadowalk.service

class BaiduMapDicAction(
    private val model: ServiceViewModel,
    private val service: ShadowalkService
) : () -> Unit {


    override fun invoke() {
        // Start of the chain. Each action passes the next one as its callback.
        model.getBaiduMapDicData(MobileBackRightAction(model,service))
    }

}
