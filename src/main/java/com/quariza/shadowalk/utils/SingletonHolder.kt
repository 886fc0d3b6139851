/*
 * Builds a single T lazily from the first argument passed to getInstance, using double-checked
 * locking on the volatile field, then drops the creator so later arguments are ignored.
 */
package com.quariza.shadowalk.utils

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {

        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also { instance = it; creator = null }
        }
    }
}
