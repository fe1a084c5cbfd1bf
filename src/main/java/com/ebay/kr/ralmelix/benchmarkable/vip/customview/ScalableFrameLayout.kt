/*
 * Frame layout that lets its children be pinch-zoomed between 1x and 3x, panned while zoomed, and
 * reset by a double tap. dispatchTouchEvent feeds the gesture and scale detectors and updates the
 * shared scale, offset and pointer state. dispatchDraw then applies that state as a translate
 * followed by a scale before drawing the children. onMeasure records the view size that the scale
 * listener uses to work out how far the content may be panned. Pinch and pan handling only run
 * after setScalable(true).
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.GestureDetectorCompat
import logging.AppLogger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

@StabilityInferred(parameters = 0)
class ScalableFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var scalable = false

    private val gestureDetector = GestureDetectorCompat(context, GestureListener())
    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())

    private var offsetX = 0f
    private var offsetY = 0f
    private var minOffsetX = 0f
    private var minOffsetY = 0f

    private var scaleFactor = 1f

    /**
     * A value of 1 also clears the pan so the content snaps back to its origin. Any other value
     * marks the view as scaling until the next down, up or cancel event.
     */
    fun setScaleFactor(scale: Float) {
        scaleFactor = scale
        if(scale == 1f) {
            offsetX = 0f
            offsetY = 0f
        }
        scaling = scale != 1f
        invalidate()
    }

    /**
     * lastPoint holds the previous touch position multiplied by the scale, and midPoint holds the
     * pinch center in unscaled content coordinates.
     */
    private val lastPoint = PointF()
    private val midPoint = PointF()
    private val maxScale = 3.0f
    private val minScale = 1.0f

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var scaledWidth = 0f
    private var scaledHeight = 0f
    private var initialSpan = 0f

    private var scaling = false

    fun setScalable(isScalable: Boolean) {
        scalable = isScalable
    }

    /**
     * The save/restore pair keeps the translate and scale limited to the children's drawing. Below
     * API 28 the matrix-only save flag is looked up by reflection, and a plain save is used if
     * that fails.
     */
    override fun dispatchDraw(canvas : Canvas){
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.save()
        } else {
            try {
                val flag = Canvas::class.java.getDeclaredField("MATRIX_SAVE_FLAG").get(null)
                Canvas::class.java.getMethod("save", Int::class.javaPrimitiveType).invoke(canvas, flag)
            } catch (e: Exception) {
                canvas.save()
            }
        }

        if(scaleFactor == 1.0f) {
            offsetX = 0f
            offsetY = 0f
        }

        // Translating before scaling puts the offsets in screen pixels, so a child point x is
        // drawn at offsetX + x * scaleFactor.
        canvas.translate(offsetX, offsetY)
        canvas.scale(scaleFactor, scaleFactor)

        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * Returns false when the event is null or when one of the two caught exceptions is thrown.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            try {
                // The double-tap listener resets the zoom through this detector before any pan or
                // pinch handling.
                if(gestureDetector.onTouchEvent(ev)) return true

                if(scalable) {
                    scaleDetector.onTouchEvent(ev)

                    when(ev.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> {
                            lastPoint.set(ev.x * scaleFactor, ev.y * scaleFactor)
                            scaling = false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Panning happens only while zoomed and not mid-pinch, and the delta
                            // is measured in the same scaled units as lastPoint.
                            if(!scaling && scaleFactor > 1.0f) {
                                offsetX += ev.x * scaleFactor - lastPoint.x
                                offsetY += ev.y * scaleFactor - lastPoint.y
                                // Offsets stay within [minOffset, 0], so the scaled content always
                                // covers the view. Example: a width of 1000 at 2x gives minOffsetX
                                // -1000, which allows pans from 0 to -1000.
                                offsetX = Math.max(minOffsetX, Math.min(0f, offsetX))
                                offsetY = Math.max(minOffsetY, Math.min(0f, offsetY))
                                lastPoint.set(ev.x * scaleFactor, ev.y * scaleFactor)
                                invalidate()
                            } else if(scaling) {
                                // Keeps the pinch center fixed on screen: with midPoint.x 300 at
                                // 2x, offsetX becomes 300 - 600 = -300. Returning true consumes
                                // the event, so children see no move events during a pinch.
                                offsetX = midPoint.x - midPoint.x * scaleFactor
                                offsetY = midPoint.y - midPoint.y * scaleFactor
                                offsetX = Math.max(minOffsetX, Math.min(0f, offsetX))
                                offsetY = Math.max(minOffsetY, Math.min(0f, offsetY))
                                return true
                            }
                        }

                        MotionEvent.ACTION_POINTER_DOWN -> {
                            initialSpan = computeSpan(ev)
                            // A span of 30 pixels or less is treated as too small to locate a
                            // center, so the previous midPoint is kept.
                            if(initialSpan > 30f) {
                                computeMidPoint(midPoint, ev)
                            }
                        }

                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_UP,
                        -> {
                            lastPoint.set(0f, 0f)
                            scaling = false
                            invalidate()
                        }
                    }
                }
                return super.dispatchTouchEvent(ev)
            } catch (e: IllegalStateException) {
                // ignore
            } catch (e: IllegalArgumentException) {
                // ignore
            }
        }

        return false
    }

    /**
     * The sizes come straight from the measure specs, before the superclass resolves the final
     * dimensions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun computeMidPoint(point: PointF, event: MotionEvent) {
        // Averages the two pointers and converts the result to content coordinates. Offsets are
        // never positive, so abs(offset) equals -offset. Example: pointers at x 200 and 400 with
        // offsetX -100 at 2x give (200 + 400 + 200) / 2 / 2 = 200.
        val x = event.getX(0) + event.getX(1) + abs(offsetX) * 2
        val y = event.getY(0) + event.getY(1) + abs(offsetY) * 2
        point[x/ scaleFactor /2] = y / scaleFactor /2

        AppLogger.d("[scale] midPoint=${point.x}, ${point.y}, scale=${scaleFactor}")
    }

    private fun computeSpan(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)

        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            setScaleFactor(minScale)
            return super.onDoubleTap(e)
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Falls back to the laid-out height when no measure pass has recorded one yet.
            if(viewHeight == 0f) {
                viewHeight = height.toFloat()
            }

            scaling = true
            // Detector factors are ratios for each event, so they multiply into the running scale,
            // which is then clamped to 1..3.
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(minScale, min(scaleFactor, maxScale))

            scaledWidth = viewWidth * scaleFactor
            scaledHeight = viewHeight * scaleFactor
            // Recomputes the pan limits for the new scale; these are zero or negative.
            minOffsetX = viewWidth - scaledWidth
            minOffsetY = viewHeight - scaledHeight

            invalidate()
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Stops an enclosing scrolling parent from taking over the pinch, and onScaleEnd hands
            // interception back.
            parent.requestDisallowInterceptTouchEvent(true)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
