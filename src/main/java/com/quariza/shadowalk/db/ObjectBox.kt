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

    fun init(context: Context) {
        store = MyObjectBox.builder().androidContext(context).build()
    }
}
