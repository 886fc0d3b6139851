package com.quariza.shadowalk.db

import android.content.Context
import com.quariza.shadowalk.db.entity.MyObjectBox
import io.objectbox.BoxStore

/**
 * The app's ObjectBox store, opened once at start in the app's files dir.
 */
object ObjectBox {
    lateinit var store: BoxStore
        private set

    /** Opens the store on the first call only: the DAOs keep the boxes of the store they met first. */
    fun init(context: Context) {
        if (!::store.isInitialized) store = MyObjectBox.builder().androidContext(context).build()
    }
}
