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

    /**
     * Opens the store once per process: the DAO objects keep the boxes of the store they first
     * see, and a rule entity's status row must come from the same store (an Application created
     * again in the same process, as Robolectric does for each test, keeps it).
     */
    fun init(context: Context) {
        if (!::store.isInitialized) store = MyObjectBox.builder().androidContext(context).build()
    }
}
