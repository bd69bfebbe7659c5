/*
 * Clips the image to a rounded rectangle whose four radii come from one radius and a set of
 * corners. onDraw turns each corner into the radius or 0 and rebuilds a reused Path over the view
 * bounds. It then clips the canvas and draws the image between save and restore. The clip covers
 * only onDraw, so the background, drawn before it, stays square.
 */
package com.bradafen.ui.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bradafen.ui.R

/**
 * ImageView drawn inside a rounded rectangle. The radius (px) comes from the riv_corner_radius
 * attribute or cornerRadius; setRoundCorners limits the rounding to some corners.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * TOP, BOTTOM and ALL are shorthands for two or four single corners.
     */
    enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP, BOTTOM, ALL }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Defaults to rounding every corner.
     */
    private var roundCorners = setOf(Corner.ALL)
    /**
     * The Path and RectF are reused so onDraw allocates nothing.
     */
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        // The dimension is read in px; an absent attribute gives 0, which draws without clipping.
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        a.recycle()
    }

    fun setRoundCorners(vararg corners: Corner) {
        roundCorners = corners.toSet()
        invalidate()
    }

    /**
     * A corner is rounded if the set holds ALL, the corner or its side, e.g. setRoundCorners(TOP)
     * rounds top-left and top-right only.
     */
    private fun rounded(corner: Corner, side: Corner): Boolean =
        Corner.ALL in roundCorners || corner in roundCorners || side in roundCorners

    override fun onDraw(canvas: Canvas) {
        // A zero or negative radius skips all clipping.
        if (cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        val r = cornerRadius
        val tl = if (rounded(Corner.TOP_LEFT, Corner.TOP)) r else 0f
        val tr = if (rounded(Corner.TOP_RIGHT, Corner.TOP)) r else 0f
        val br = if (rounded(Corner.BOTTOM_RIGHT, Corner.BOTTOM)) r else 0f
        val bl = if (rounded(Corner.BOTTOM_LEFT, Corner.BOTTOM)) r else 0f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        // The array holds an x and y radius per corner, clockwise from top-left, so each value
        // appears twice.
        clipPath.addRoundRect(rect, floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW)
        // restoreToCount removes the clip, so later drawing on this canvas is not cut.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
