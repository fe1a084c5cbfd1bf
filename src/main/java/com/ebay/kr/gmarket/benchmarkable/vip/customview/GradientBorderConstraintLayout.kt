/*
 * Draws a rounded gradient border over this layout's own drawing. setBorderProperties stores the
 * width, corner radii and colors, marks the shader stale and invalidates. onDraw rebuilds the
 * horizontal gradient if it is stale, then strokes a rounded path inset by half the stroke.
 * onSizeChanged also rebuilds the shader, because the gradient spans the current width. While
 * startColor is 0, no border is drawn.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.customview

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

class GradientBorderConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * One paint is reused for every frame; onDraw refreshes its shader and stroke width before
     * drawing.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val borderRect = RectF()
    private val borderPath = Path()
    /**
     * Defaults to one density-independent pixel at the system density, so 3 pixels on a 3x screen.
     */
    var borderWidth: Float = 1f * Resources.getSystem().displayMetrics.density
        private set
    var cornerRadiusTopLeft: Float = 0f
        private set
    var cornerRadiusTopRight: Float = 0f
        private set
    var cornerRadiusBottomLeft: Float = 0f
        private set
    var cornerRadiusBottomRight: Float = 0f
        private set
    var startColor: Int = 0
        private set
    var endColor: Int = 0
        private set

    /**
     * setBorderProperties sets this and onDraw clears it after rebuilding the shader, so new
     * colors reach the paint on the next frame.
     */
    private var gradientDirty = false

    init {
        // ViewGroups skip onDraw by default, so without this the border would never be painted.
        setWillNotDraw(false)
    }

    private fun updateShader() {
        borderPaint.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }

    /**
     * 테두리 속성을 설정합니다.
     * @param borderWidth 테두리 두께
     * @param cornerRadiusTopLeft 좌측 상단 모서리 반경
     * @param cornerRadiusTopRight 우측 상단 모서리 반경
     * @param cornerRadiusBottomLeft 좌측 하단 모서리 반경
     * @param cornerRadiusBottomRight 우측 하단 모서리 반경
     * @param startColor 그라디언트 시작 색상 (Int)
     * @param endColor 그라디언트 끝 색상 (Int)
     */
    fun setBorderProperties(
        borderWidth: Float = this.borderWidth,
        cornerRadiusTopLeft: Float = this.cornerRadiusTopLeft,
        cornerRadiusTopRight: Float = this.cornerRadiusTopRight,
        cornerRadiusBottomLeft: Float = this.cornerRadiusBottomLeft,
        cornerRadiusBottomRight: Float = this.cornerRadiusBottomRight,
        startColor: Int = this.startColor,
        endColor: Int = this.endColor
    ) {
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
     * 간편 버전 - 네 모서리에 동일한 반경을 적용합니다.
     */
    fun setBorderProperties(
        borderWidth: Float = this.borderWidth,
        radius: Float,
        startColor: Int = this.startColor,
        endColor: Int = this.endColor
    ) {
        setBorderProperties(
            borderWidth,
            radius,
            radius,
            radius,
            radius,
            startColor,
            endColor
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (startColor != 0) {
            if (gradientDirty) {
                updateShader()
                gradientDirty = false
            }
            // 테두리 그리기 영역 설정
            val halfStroke = borderWidth / 2f
            // The stroke is centered on the path, so insetting by half of it keeps the stroke
            // inside the bounds. A width of 2 on a 100 by 40 view gives a rect from 1,1 to 99,39.
            borderRect.set(halfStroke, halfStroke, width - halfStroke, height - halfStroke)

            // 개별 모서리에 다른 반경 적용
            borderPath.reset()
            // The radii are x,y pairs in clockwise order from the top-left, which is the order
            // addRoundRect reads, so bottom-right comes before bottom-left.
            borderPath.addRoundRect(
                borderRect,
                floatArrayOf(
                    cornerRadiusTopLeft, cornerRadiusTopLeft,        // 좌측 상단
                    cornerRadiusTopRight, cornerRadiusTopRight,      // 우측 상단
                    cornerRadiusBottomRight, cornerRadiusBottomRight, // 우측 하단
                    cornerRadiusBottomLeft, cornerRadiusBottomLeft   // 좌측 하단
                ),
                Path.Direction.CW
            )
            borderPaint.strokeWidth = borderWidth
            // This runs after super.onDraw and before the children are drawn, so the children
            // paint over the border.
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient's end point is tied to the width, so it is rebuilt on every size change
        // even when nothing is marked stale.
        updateShader()
    }
}
