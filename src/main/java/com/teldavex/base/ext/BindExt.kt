/*
 * Builds a ViewBinding by reflection from the receiver's generic superclass. The first Class type
 * argument is taken as the binding class, and its static inflate method is called.
 */
package com.teldavex.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 反射实现ViewBinding
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.getViewBinding(inflater: LayoutInflater): VB {
    // The receiver's direct superclass must be parameterized with the binding class; otherwise the
    // cast or the [0] lookup throws.
    val type = this.javaClass.genericSuperclass as ParameterizedType
    val clazz =
        type.actualTypeArguments.filterIsInstance<Class<*>>()[0]
    val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, inflater) as VB
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
    val type = this.javaClass.genericSuperclass as ParameterizedType
    val clazz =
        type.actualTypeArguments.filterIsInstance<Class<*>>()[0]
    val method =
        clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
    // attachToParent is false, so the caller adds the root view to the container itself.
    return method.invoke(null, inflater, container, false) as VB
}
