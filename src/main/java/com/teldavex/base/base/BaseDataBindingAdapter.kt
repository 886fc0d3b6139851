/*
 * Shows each list item by handing it to the row's data binding under the variableId given at
 * construction.
 */
package com.teldavex.base.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 使用DataBinding的Adapter封装
 */
open class BaseDataBindingAdapter<T, B : ViewDataBinding>(layoutResId: Int, data: MutableList<T>, private var variableId: Int) : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId,data) {

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.apply {
            setVariable(variableId, item)
            // Applies the binding at once, so a recycled row does not show its previous item for a
            // frame.
            executePendingBindings()
        }
    }

}
