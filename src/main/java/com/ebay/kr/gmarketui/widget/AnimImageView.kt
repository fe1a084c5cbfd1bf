/*
 * Scales a bitmap to cover the view and slides it sideways across the part that overflows.
 * setImageBitmap records the drawable's intrinsic size and flags a rescale. The next onDraw
 * computes the cover scale and scrollOffset from it. startSlideAnimation then moves the image
 * matrix from 0 to -scrollOffset, so it should run after a draw has set both values.
 */
package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import kotlin.math.max

/**
 * 이미지를 뷰 크기에 맞춰 확대하고, 가로 방향으로 넘치는 길이(scrollOffset)를 계산함.
 */
class AnimImageView(context: Context, attrs: AttributeSet) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    var scrollOffset = 0f
    private var bitmapWidth = 0f
    private var bitmapHeight = 0f
    private var scale = 1f
    private var needsRescale = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (this.needsRescale) {
            this.needsRescale = false
            // Cover scale is the larger of the two ratios, so the image fills both sides; a
            // 300x200 view with a 400x200 bitmap gives max(0.75, 1.0) = 1.0.
            this.scale = max(this.width / this.bitmapWidth, this.height / this.bitmapHeight)
            // Horizontal overflow of the scaled image; in that example 1.0*400-300 = 100 px to
            // slide.
            this.scrollOffset = (this.scale * this.bitmapWidth - this.width)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bitmapWidth = drawable.intrinsicWidth.toFloat()
        bitmapHeight = drawable.intrinsicHeight.toFloat()
        needsRescale = true
        // The image matrix only takes effect in MATRIX scale type; this uses the scale left by the
        // last onDraw, as the new one comes at the next draw.
        if (scaleType == ImageView.ScaleType.MATRIX) {
            val scaleMatrix = Matrix()
            scaleMatrix.postScale(scale, scale)
            val translateMatrix = Matrix(scaleMatrix)
            translateMatrix.postTranslate(-0.0f, 0.0f)
            imageMatrix = translateMatrix
            postInvalidate()
        }
    }

    /**
     * Slides the scaled image from its left edge across its horizontal overflow ([scrollOffset])
     * in [durationMs] milliseconds (none when negative), then reports the end to [listener].
     */
    fun startSlideAnimation(durationMs: Int, listener: Animation.AnimationListener) {
        val slide = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val slideMatrix = Matrix()
                slideMatrix.postScale(scale, scale)
                // interpolatedTime runs from 0 to 1, so with an offset of 100 the image sits at
                // -50 px halfway.
                slideMatrix.postTranslate(-scrollOffset * interpolatedTime, 0.0f)
                imageMatrix = slideMatrix
            }
        }
        slide.duration = max(0, durationMs).toLong()
        // fillAfter keeps the last frame's matrix once the slide ends.
        slide.fillAfter = true
        slide.setAnimationListener(listener)
        startAnimation(slide)
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
