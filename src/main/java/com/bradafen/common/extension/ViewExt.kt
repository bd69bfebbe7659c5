/*
 * Sets a view's background from one of three sources, in order of priority: a non-empty URL loaded
 * asynchronously by Coil, then a color string that passes validation, then a drawable resource.
 * For a URL, the view keeps its current background until the Target callback fires. A failed load
 * falls back to defaultResId, not to the color.
 */
package com.bradafen.common.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.bradafen.common.utils.RegularUtils

/**
 * 设置背景 （支持url） 使用（Coil 异步加载）
 * 优先级：图片链接 > 色值 > 默认占位图
 * @param context 上下文
 * @param url 背景图片URL（可选）
 * @param color 背景色值（可选）
 * @param defaultResId 默认占位图资源ID（可选）
 * @param gradient 是否需要渐变（当仅设置色值的时候有效，默认为false）
 */
fun View.loadBg(
    context: Context,
    url: String?,
    color :String ?,
    defaultResId: Int?,
    gradient: Boolean = false
) {
    when {
        // A non-empty URL wins even when a color is also given, and a failing URL never falls
        // through to the color.
        !url.isNullOrEmpty() -> {
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {

                    }

                    override fun onSuccess(result: Drawable) {
                        background = result
                    }

                    override fun onError(error: Drawable?) {
                        defaultResId?.let { this@loadBg.setBackgroundResource(it) }
                    }
                })
                .build()
            // A new ImageLoader is made for each call; enqueue returns at once and the result
            // arrives later through the target.
            ImageLoader(context).enqueue(request)
        }
        // Validation comes first because Color.parseColor throws on formats it does not recognise.
        !(color).isNullOrEmpty() && RegularUtils.isValidColor(color) -> {
           // 使用系统色值
            if (gradient) {
                // setColor on the existing GradientDrawable keeps its corners and stroke; if the
                // background is not a GradientDrawable, or is null, the cast throws and the catch
                // sets a plain color instead.
                try {
                    //使用渐变赋值
                    (background as GradientDrawable).setColor(Color.parseColor(color))
                } catch (e: Exception) {
                    //直接赋值
                    this@loadBg.setBackgroundColor(Color.parseColor(color))
                }
            } else {
                //直接赋值
                this@loadBg.setBackgroundColor(Color.parseColor(color))
            }
        }

        else -> {
            // 设置默认占位图（如果提供）
            defaultResId?.let { setBackgroundResource(it) }
        }
    }
}
