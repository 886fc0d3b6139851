package com.teldavex.base.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.teldavex.base.app.appContext
import java.io.File
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 加载图片，可自己自定义参数
 *
 */
fun ImageView.load(
    uri: String?,
    imageLoader: ImageLoader = Coil.imageLoader(appContext),
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable = imageLoader.enqueue(
    ImageRequest.Builder(this.context)
        .data(uri?.let { if (it.startsWith("http://") || it.startsWith("https://")) it else File(it) })
        .target(this)
        .apply(builder)
        .build()
)

/**
 * file 加载图片，可自己自定义参数
 */
fun ImageView.loadFile(
    file: File?,
    imageLoader: ImageLoader = Coil.imageLoader(appContext),
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable = imageLoader.enqueue(
    ImageRequest.Builder(this.context)
        .data(file)
        .target(this)
        .apply(builder)
        .build()
)

/**
 * 加载图片，使用简单参数
 * */
fun ImageView.load(
    uri: String? = "",
    imageLoader: ImageLoader = Coil.imageLoader(appContext),
    placeHolder: Drawable? = null,
    errorImg: Drawable? = null,
    roundRadius: Float = 0f,
    isCircle: Boolean = false,
): Disposable = imageLoader.enqueue(
    ImageRequest.Builder(this.context)
        .data(uri?.let { if (it.startsWith("http://") || it.startsWith("https://")) it else File(it) })
        .target(this)
        .apply {
            // A circle crop wins over rounding. roundRadius is in dp and is converted to pixels
            // for the current screen, then applied equally to all four corners. A value of 0 means
            // no corner transform.
            if (isCircle)
                transformations(CircleCropTransformation())
            else if (roundRadius != 0f) {
                val radius = AutoSizeUtils.dp2px(this@load.context, roundRadius).toFloat()
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            // Placeholder and error drawables are set only when supplied.
            placeHolder?.let {
                placeholder(it)
            }
            errorImg?.let {
                error(it)
            }
            crossfade(true)
            // This fades the loaded image in over 200 ms.
            crossfade(200)
        }.build()
)
