package com.teldavex.base.bind

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldavex.base.ext.load

/**
 * 布局中使用的 BindingAdapter
 */
object ViewBindAdapter {

    /**
     * 把 [config] 应用到列表：布局管理器（布局或页面已设置的保留）、间隔和 adapter。
     * 同一个 adapter 已在列表上时不再重复设置
     */
    @JvmStatic
    @BindingAdapter("bindConfig")
    fun bindConfig(recyclerView: RecyclerView, config: RecyclerViewConfig<*, *>?) {
        if (config == null || recyclerView.adapter === config.adapter) return
        val context = recyclerView.context
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = if (config.spanCount > 1) {
                GridLayoutManager(context, config.spanCount)
            } else {
                LinearLayoutManager(context)
            }
        }
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is DividerDecoration) recyclerView.removeItemDecorationAt(i)
        }
        if (config.dividerWidth > 0f) {
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, config.dividerWidth, context.resources.displayMetrics
            ).toInt()
            recyclerView.addItemDecoration(DividerDecoration(width, config.dividerColor, config.spanCount > 1))
        }
        recyclerView.adapter = config.adapter
    }

    /**
     * true 显示，false 隐藏（GONE）
     */
    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 加载图片，[placeholder]、[error] 为 drawable 资源 id，[radius] 为圆角（dp），[circle] 为圆形
     */
    @JvmStatic
    @BindingAdapter("imageUrl2", "placeholder", "error", "radius", "circle")
    fun imageUrl2(view: ImageView, url: String?, placeholder: Int, error: Int, radius: Float, circle: Boolean) {
        view.load(
            url ?: "",
            placeHolder = ContextCompat.getDrawable(view.context, placeholder),
            errorImg = ContextCompat.getDrawable(view.context, error),
            roundRadius = radius,
            isCircle = circle
        )
    }

    /**
     * 条目下方（网格时还有右侧）留出 [width] 像素的间隔并以 [color] 填充
     */
    private class DividerDecoration(
        private val width: Int,
        color: Int,
        private val isGrid: Boolean
    ) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, if (isGrid) width else 0, width)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                c.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    (child.right + if (isGrid) width else 0).toFloat(), (child.bottom + width).toFloat(), paint
                )
                if (isGrid) {
                    c.drawRect(
                        child.right.toFloat(), child.top.toFloat(),
                        (child.right + width).toFloat(), child.bottom.toFloat(), paint
                    )
                }
            }
        }
    }
}
