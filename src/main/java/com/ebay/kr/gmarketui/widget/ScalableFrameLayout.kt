/*
 * Pinch-to-zoom container for its children. The scale detector updates a zoom factor clamped to
 * 1–3 and the pan bounds, a one-finger drag pans while zoomed, and a double tap resets the zoom.
 * dispatchDraw applies the shared translation and scale to every child draw. Sizes recorded in
 * onMeasure are the base for every scaled bound.
 */
package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import logging.AppLogger

class ScalableFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,

    ) : FrameLayout(context, attrs) {

    /**
     * True while a pinch is in progress, which stops one-finger panning in ACTION_MOVE and makes
     * it follow the pinch midpoint instead.
     */
    private var isScaling = false
    /**
     * Lowest allowed pan offset, equal to view size minus scaled size. At width 1000 and scale 2
     * it is -1000, so translateX is kept in [-1000, 0].
     */
    private var minTranslateX = 0f
    private var minTranslateY = 0f
    private var pointerDistance = 0f
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, DoubleTapListener())
    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    private var scaleFactor = 1f
    private val lastTouch = PointF()
    /**
     * Pinch focus in unscaled content coordinates, filled by computeMidPoint.
     */
    private val midPoint = PointF()
    private val maxScale = 3f
    private val minScale = 1f
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var scaledWidth = 0f
    private var scaledHeight = 0f
    /**
     * Gates pinch and pan handling only; double taps are still detected when false.
     */
    private var scalable = false
    private var translateX = 0f
    private var translateY = 0f

    inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(event: MotionEvent): Boolean {
            this@ScalableFrameLayout.setScaleFactor(minScale)
            // The base implementation returns false, so the double tap is not consumed and the
            // touch still reaches the children.
            return super.onDoubleTap(event)
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            isScaling = true
            // Multiplies by the per-frame factor, then clamps. For example, 2.5 × 1.4 = 3.5
            // becomes 3.
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(minScale, min(scaleFactor, maxScale))

            scaledWidth = viewWidth * scaleFactor
            scaledHeight = viewHeight * scaleFactor

            minTranslateX = viewWidth - scaledWidth
            minTranslateY = viewHeight - scaledHeight

            invalidate()
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Stops a scrolling parent from taking over the gesture while two fingers pinch; it is
            // released in onScaleEnd.
            this@ScalableFrameLayout.parent.requestDisallowInterceptTouchEvent(true)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            this@ScalableFrameLayout.parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Averages the two pointers, adds back the absolute pan offset (translation is never positive)
     * and divides by scale. For pointers at x 200 and 400, translateX -300 and scale 2: (600 +
     * 600) / 2 / 2 = 300.
     */
    private fun computeMidPoint(point: PointF, event: MotionEvent) {
        val x: Float = event.getX(0) + event.getX(1)
        val moveX = abs(translateX)
        val x1: Float = ((2 * moveX) + x) / scaleFactor / 2f
        val y: Float = event.getY(0) + event.getY(1)
        val moveY = abs(translateY)
        val y1: Float = ((2 * (moveY)) + y) / scaleFactor / 2f
        point.set(x1, y1)
        AppLogger.d("[scale] midPoint=${point.x}, ${point.y}, scale=${scaleFactor}")

    }

    private fun spacing(event: MotionEvent): Float {
        val x: Float = event.getX(0) - event.getX(1)
        val y: Float = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // From API 28 a plain save is used. Older versions call save with the MATRIX_SAVE_FLAG
        // constant by reflection, falling back to a plain save if that fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save()
        } else {
            try {
                val obj = Canvas::class.java.getDeclaredField("MATRIX_SAVE_FLAG").get(null)
                Canvas::class.java.getMethod("save", Int::class.javaPrimitiveType).invoke(canvas, obj)
            } catch (ex: Exception) {
                canvas.save()
            }
        }

        // At zoom 1 any leftover pan is dropped so the content sits unshifted.
        if (scaleFactor == 1f) {
            translateX = 0f
            translateY = 0f
        }

        // Translating before scaling keeps the offset in screen pixels while scaling about the
        // origin.
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return false
        try {
            // The double-tap detector sees every event first and would end dispatch if it consumed
            // one.
            if (gestureDetector.onTouchEvent(ev))
                return true

            if (scalable) {
                scaleDetector.onTouchEvent(ev)

                when (ev.action and MotionEvent.ACTION_MASK) {

                    MotionEvent.ACTION_DOWN -> {
                        // Stored multiplied by scale so the ACTION_MOVE delta is in the same units
                        // as the new position.
                        lastTouch.set(ev.x * scaleFactor, ev.y * scaleFactor)
                        isScaling = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!isScaling && scaleFactor > 1f) {
                            // Panning runs only when zoomed and not pinching. At scale 2, moving
                            // from x 100 to 110 adds 20 to translateX before the clamp.
                            translateX += ev.x * scaleFactor - lastTouch.x
                            translateY += ev.y * scaleFactor - lastTouch.y
                            translateX = max(minTranslateX, min(0f, translateX))

                            // 세로 위치는 확대 배율 기준 중앙 위치와 최소 이동값 중 큰 값으로 맞춤
                            translateY = max(floor(viewHeight / 2f - viewHeight * scaleFactor / 2f), minTranslateY)

                            lastTouch.set(ev.x * scaleFactor, ev.y * scaleFactor)
                            invalidate()
                        } else if (isScaling) {
                            // 보이는 화면기준으로 확대
                            translateX = midPoint.x - midPoint.x * scaleFactor
                            translateY = midPoint.y - midPoint.y * scaleFactor
                            translateX = max(minTranslateX, min(0f, translateX))
                            translateY =
                                max(floor(viewHeight / 2f - scaledHeight / 2f), minTranslateY)
                            // Returning here keeps move events from the children during a pinch.
                            // Redraw is left to onScale.
                            return true
                        }
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        pointerDistance = spacing(ev)
                        // The midpoint is recomputed only when the two fingers are more than 30
                        // pixels apart; otherwise the previous one is kept.
                        if (pointerDistance > 30f) {
                            computeMidPoint(midPoint, ev)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // Clearing the stored touch and pinch flag lets the next gesture start
                        // fresh.
                        lastTouch.set(0f, 0f)
                        isScaling = false
                        invalidate()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        lastTouch.set(0f, 0f)
                        isScaling = false
                        invalidate()
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: IllegalStateException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Records the spec sizes, not the final measured size, as the unscaled base for scaled
        // sizes and pan bounds.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setScalable(isScalable: Boolean) {
        scalable = isScalable
    }

    /**
     * Assigns without clamping. Any value other than 1 sets isScaling, so one-finger panning stays
     * off until the next ACTION_DOWN clears it.
     */
    fun setScaleFactor(scale: Float) {
        scaleFactor = scale
        if (scaleFactor == minScale) {
            translateX = 0f
            translateY = 0f
        }

        isScaling = scaleFactor != minScale
        invalidate()
    }
}
