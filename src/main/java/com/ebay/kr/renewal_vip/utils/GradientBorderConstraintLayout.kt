/*
 * Draws a stroked rounded-rectangle border whose colour blends horizontally from startColor to
 * endColor. setBorderProperties stores the values, marks the gradient dirty and invalidates.
 * onDraw then rebuilds the shader if needed, fits the path inside the bounds and strokes it.
 * onSizeChanged rebuilds the shader because the gradient spans the current width. The border is
 * painted in onDraw, before the children, so child views draw over it.
 */
package com.ebay.kr.renewal_vip.utils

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
import kotlin.jvm.JvmOverloads

class GradientBorderConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPath = Path()
    private val borderRect = RectF()

    /**
     * Defaults to 1dp, converted to pixels with the system display density.
     */
    var borderWidth : Float = 1 * Resources.getSystem().displayMetrics.density
        private set

    var cornerRadiusTopLeft = 0f
        private set
    var cornerRadiusTopRight = 0f
        private set
    var cornerRadiusBottomLeft = 0f
        private set
    var cornerRadiusBottomRight = 0f
        private set

    var startColor = 0
        private set
    var endColor = 0
        private set
    /**
     * Set by each property change and cleared once onDraw has rebuilt the shader.
     */
    private var gradientDirty = false
        private set

    init {
        // Without this, the ViewGroup skips onDraw and no border appears.
        setWillNotDraw(false)
        borderPaint.style = Paint.Style.STROKE
    }

    private fun updateShader() {
        // The gradient runs from x=0 to x=width at a constant y. CLAMP extends the end colours
        // past those points.
        borderPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
            startColor, endColor, Shader.TileMode.CLAMP)
    }

    /**
     * Any argument left out keeps its current value. Widths and radii are in pixels.
     */
    fun setBorderProperties(
        borderWidth : Float = this.borderWidth,
        cornerRadiusTopLeft: Float = this.cornerRadiusTopLeft,
        cornerRadiusTopRight: Float = this.cornerRadiusTopRight,
        cornerRadiusBottomLeft: Float = this.cornerRadiusBottomLeft,
        cornerRadiusBottomRight: Float = this.cornerRadiusBottomRight,
        startColor: Int = this.startColor,
        endColor: Int = this.endColor) {

        this.borderWidth = borderWidth
        this.cornerRadiusTopLeft = cornerRadiusTopLeft
        this.cornerRadiusTopRight = cornerRadiusTopRight
        this.cornerRadiusBottomLeft = cornerRadiusBottomLeft
        this.cornerRadiusBottomRight = cornerRadiusBottomRight

        this.startColor = startColor
        this.endColor = endColor

        gradientDirty = true
        invalidate()
    }

    /**
     * Applies one radius to all four corners. Width and colours behave as in setBorderProperties.
     */
    fun setUniformBorderProperties(
        borderWidth : Float = this.borderWidth,
        radius: Float,
        startColor: Int = this.startColor,
        endColor: Int = this.endColor) {

        setBorderProperties(borderWidth, radius, radius, radius, radius, startColor, endColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A startColor of 0 suppresses the border entirely, whatever endColor is.
        if (startColor != 0) {
            if (gradientDirty) {
                updateShader()
                gradientDirty = false
            }

            // The stroke is centred on the path, so the rect is inset by half the width to keep it
            // inside the view. For example, width 3 on a 100x50 view gives 1.5,1.5 to 98.5,48.5.
            borderRect[borderWidth/2, borderWidth/2, width - borderWidth/2] = height - borderWidth/2
            borderPath.reset()
            // The radii are x,y pairs, clockwise from top-left: TL, TR, BR, BL.
            borderPath.addRoundRect(borderRect, floatArrayOf(
                cornerRadiusTopLeft, cornerRadiusTopLeft,
                cornerRadiusTopRight, cornerRadiusTopRight,
                cornerRadiusBottomRight, cornerRadiusBottomRight,
                cornerRadiusBottomLeft, cornerRadiusBottomLeft), Path.Direction.CW)

            borderPaint.strokeWidth = borderWidth
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new width moves the gradient's end point, so the shader is rebuilt here regardless of
        // the dirty flag.
        updateShader()
    }
}
