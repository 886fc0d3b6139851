package com.quariza.shadowalk.service

class MobileBackRightAction(
    private val model: ServiceViewModel,
    private val service: ShadowalkService
) : () -> Unit {


    override fun invoke() {
        // Second link of the chain. It hands DevInstallInfoAction on as the next step.
        model.getMobileBackRightData(DevInstallInfoAction(model, service))
    }

}
