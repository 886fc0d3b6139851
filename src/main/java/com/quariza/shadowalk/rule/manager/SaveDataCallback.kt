package com.quariza.shadowalk.rule.manager

internal object SaveDataCallback : (Boolean) -> Unit {
    /**
     * The save result is ignored, whether true or false.
     */
    override fun invoke(result: Boolean) {

    }
}
