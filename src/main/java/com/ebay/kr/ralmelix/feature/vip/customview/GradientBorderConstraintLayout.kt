/*
 * Draws a rounded-rectangle outline over a ConstraintLayout, colored with a left-to-right linear
 * gradient from startColor to endColor. The gradient shader is built when the size changes, and
 * again at the next draw whenever needsUpdate has been set. Each draw rebuilds the path from the
 * current four corner radii and stroke width. Setting a radius only stores the value and does not
 * by itself request a redraw.
 */
package com.ebay.kr.ralmelix.feature.vip.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class GradientBorderConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {
    var startColor = 0
        set
    var endColor = 0
        set
    /**
     * Stroke width in pixels, taken as one dp at the system display density; at density 3.0 it is
     * 3px.
     */
    var borderWidth =
        (1 * Resources.getSystem().displayMetrics.density) // 1dp를 픽셀로 변환
        set
    var cornerRadiusTopLeft = 0f
        private set
    var cornerRadiusTopRight = 0f
        private set
    var cornerRadiusBottomLeft = 0f
        private set
    var cornerRadiusBottomRight = 0f
        private set
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPath = Path()
    private val borderRect = RectF()
    private var shaderDirty = false

    init {
        // ViewGroups skip onDraw by default, so without this call the border would never be
        // painted.
        setWillNotDraw(false)

        // STROKE paints only the outline, so the children stay visible inside it.
        borderPaint.style = Paint.Style.STROKE


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A start color of 0 (fully transparent) means no border is drawn at all, even when
        // endColor is set.
        if (startColor == 0) return


        if (shaderDirty) {
            // Horizontal gradient across the current width; CLAMP holds the end colors past the
            // edges.
            borderPaint.shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
            shaderDirty = false
        }


        // The stroke is centered on the path, so insetting by half the width keeps it inside the
        // view. With a 3px border the rect starts at 1.5px and the stroke covers 0 to 3px.
        borderRect.set(
            borderWidth / 2,
            borderWidth / 2,
            width - borderWidth / 2,
            height - borderWidth / 2
        )


        borderPath.reset()
        // Each corner gets equal x and y radii, listed top-left, top-right, bottom-right,
        // bottom-left, which is the order addRoundRect expects.
        borderPath.addRoundRect(
            borderRect,
            floatArrayOf(
                cornerRadiusTopLeft, cornerRadiusTopLeft,
                cornerRadiusTopRight, cornerRadiusTopRight,
                cornerRadiusBottomRight, cornerRadiusBottomRight,
                cornerRadiusBottomLeft, cornerRadiusBottomLeft
            ),
            Path.Direction.CW
        )

        borderPaint.strokeWidth = borderWidth
        canvas.drawPath(borderPath, borderPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt here so a new width stretches the gradient without needsUpdate being set; it
        // uses whatever colors are set at this moment.
        borderPaint.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }

    /** The corner radii under the names the price area view holder reads and writes. */
    var topLeftRadius: Float
        get() = cornerRadiusTopLeft
        set(value) {
            cornerRadiusTopLeft = value
        }
    var topRightRadius: Float
        get() = cornerRadiusTopRight
        set(value) {
            cornerRadiusTopRight = value
        }
    var bottomLeftRadius: Float
        get() = cornerRadiusBottomLeft
        set(value) {
            cornerRadiusBottomLeft = value
        }
    var bottomRightRadius: Float
        get() = cornerRadiusBottomRight
        set(value) {
            cornerRadiusBottomRight = value
        }

    /** Set to rebuild the gradient shader at the next draw (after a size or radius change). */
    var needsUpdate: Boolean
        get() = shaderDirty
        set(value) {
            shaderDirty = value
        }
}
