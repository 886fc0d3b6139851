package com.quariza.shadowalk.service

class GetLocationCallback(private val getDevLocation: () -> Unit) :
    ((Boolean) -> Unit) -> Unit {

    /**
     * Always reports true once getDevLocation returns without throwing.
     */
    override fun invoke(callback: (Boolean) -> Unit) {
        getDevLocation.invoke()
        callback.invoke(true)
    }
}
