package com.teldavex.base.bind

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.teldavex.base.base.BaseDataBindingAdapter

/**
 * RecyclerView 的配置，由 [ViewBindAdapter.bindConfig] 应用到列表
 *
 * @param spanCount 大于 1 时为网格
 * @param dividerWidth 条目间隔（dp），0 为无间隔
 * @param dividerColor 间隔颜色
 */
class RecyclerViewConfig<T, B : ViewDataBinding> private constructor(
    val adapter: BaseDataBindingAdapter<T, B>,
    val spanCount: Int,
    val dividerWidth: Float,
    val dividerColor: Int
) {

    /**
     * 单列、无间隔的列表，条目布局 [layoutId] 的 data 变量（BR.data，id 2）绑定每一项
     */
    constructor(layoutId: Int) : this(BaseDataBindingAdapter(layoutId, mutableListOf(), 2), 1, 0f, Color.TRANSPARENT)

    /**
     * 替换列表数据
     */
    fun setList(list: List<T>) {
        adapter.setList(list)
    }

    class Builder<T, B : ViewDataBinding> {
        private var adapter: BaseDataBindingAdapter<T, B>? = null
        private var spanCount = 1
        private var dividerWidth = 0f
        private var dividerColor = Color.TRANSPARENT

        fun adapter(adapter: BaseDataBindingAdapter<T, B>) = apply { this.adapter = adapter }

        fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        fun dividerWidth(dividerWidth: Float) = apply { this.dividerWidth = dividerWidth }

        fun dividerColor(dividerColor: Int) = apply { this.dividerColor = dividerColor }

        /**
         * adapter 必须已设置
         */
        fun build() = RecyclerViewConfig(
            requireNotNull(adapter) { "RecyclerViewConfig.Builder needs an adapter" },
            spanCount,
            dividerWidth,
            dividerColor
        )
    }
}
