package com.quariza.shadowalk.service

import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.utils.DataCollector

/**
 * Takes no arguments, so it fits wherever a () -> Unit is expected.
 */
object GetDevLocationAction : () -> Unit {


    override fun invoke() {
        DataCollector.getInstance(app).getLocation()
    }

}
