/*
 * Generic data-access base over an ObjectBox Box: a subclass fixes the entity type, the
 * constructor resolves that type's box from the shared store, and each method forwards to that
 * box. Query-based reads and deletes build a query, run it once and close it before returning the
 * results.
 */
package com.quariza.shadowalk.db.dao

import com.quariza.shadowalk.db.ObjectBox
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import java.lang.reflect.ParameterizedType

/**
 * Must be subclassed with a concrete class as the type argument, such as class XDao :
 * BaseObjectBoxDao<DeviceUnlockEntity>(); otherwise the cast or the index lookup in init fails.
 */
open class BaseObjectBoxDao<T> {

    private val box: Box<T>

    init {
        // The entity type is taken from the subclass's generic argument
        @Suppress("UNCHECKED_CAST")
        val entityClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments
            .filterIsInstance<Class<*>>()[0] as Class<T>
        box = ObjectBox.store.boxFor(entityClass)
    }

    fun insert(t: T): Long {
        return box.put(t)
    }

    fun query(keyId: Long): T? {
        return box.get(keyId)
    }

    fun queryAll(): MutableList<T> {
        val query: Query<T> = box.query().build()
        val list: MutableList<T> = query.find()
        query.close()
        return list
    }

    fun query(query: QueryBuilder<T>.() -> Unit): MutableList<T> {
        val query = box.query().apply(query).build()
        val list: MutableList<T> = query.find()
        query.close()
        return list
    }

    fun delete(keyId: Long): Boolean {
        return box.remove(keyId)
    }

    fun delete(keyIds: List<Long>) {
        box.removeByIds(keyIds)
    }

    /**
     * Finds all matches first, then removes them one at a time through delete(t) before closing
     * the query.
     */
    fun delete(query: QueryBuilder<T>.() -> Unit) {
        val query = box.query().apply(query).build()
        val list: MutableList<T> = query.find()
        list.forEach {
            delete(it)
        }
        query.close()
    }

    fun delete(t: T) {
        box.remove(t)
    }

    fun deleteAll() {
        box.removeAll()
    }

    fun update(keyId: Long, t: T): Long {
        return box.put(t)
    }

    fun update(t: T): Long {
        return box.put(t)
    }

}
