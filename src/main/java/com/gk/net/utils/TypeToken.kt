package com.gk.net.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a full generic type such as `List<Rule>`: a subclass (`object : TypeToken<X>() {}`)
 * keeps X in its generic superclass, where erasure does not reach.
 */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
