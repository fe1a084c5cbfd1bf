/*
 * Draws its children zoomed and panned: dispatchDraw shifts the canvas by translateX and
 * translateY, then scales it by scaleFactor before drawing them. dispatchTouchEvent gives each
 * event to the double-tap detector first. Only while scalable is true does it then pass the event
 * to the pinch detector and its own down, move, pointer-down, up and cancel handling. A one-finger
 * drag moves the offsets while zoomed in. During a pinch (scaled true), the offsets are computed
 * from midPoint so that point stays in place. Every state change ends in invalidate, so the next
 * draw uses it.
 */
package com.ebay.kr.ralmelix.feature.vip.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import log.LogDispatcher

class ScalableFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Sees every event first; when it reports the event consumed, the pinch and pan handling is
     * skipped.
     */
    private val gestureDetector = GestureDetectorCompat(context, DoubleTapListener(this, 0))

    private val scaleDetector = ScaleGestureDetector(context, ScalableZoomListener(this))

    /**
     * Scale applied to the canvas; at exactly 1 the offsets are reset to 0 on the next draw.
     */
    @JvmField var scaleFactor = 1f
    /**
     * True while a pinch is in progress: setScaleFactor sets it for any scale other than 1, and
     * down, up and cancel clear it. While it is true, MOVE places the content by midPoint instead
     * of panning.
     */
    @JvmField var scaled = false

    /**
     * Last touch position multiplied by scaleFactor, the reference for each pan step; reset to (0,
     * 0) on up or cancel.
     */
    private val lastTouch = PointF()
    /**
     * Raw sizes from the measure specs, stored before super.onMeasure whatever the spec mode.
     */
    @JvmField var measuredHeight = 0f
    @JvmField var measuredWidth = 0f
    @JvmField val minScale = 1.0f
    /**
     * Pinch focus in unscaled content coordinates, recorded on pointer-down.
     */
    private val midPoint = PointF()

    /**
     * Pan and pinch clamp the offsets into [minTranslateX, 0], so content never moves right of or
     * below its origin; while this stays 0, no horizontal pan is possible.
     */
    @JvmField
    var minTranslateX = 0f
    @JvmField
    var minTranslateY = 0f
    /**
     * Gates all pinch and pan handling; when false, events that pass the double-tap detector go
     * straight to the children.
     */
    var scalable = false
    /**
     * Neither bound is applied to scaleFactor inside this class.
     */
    @JvmField val maxScale = 3.0f
    private var translateX = 0f
    private var translateY = 0f

    /**
     * Adds twice the absolute offset to the two pointer positions, divides by the scale and halves
     * the result. For example, pointers at x 100 and 300, translateX -200 and scale 2 give (100 +
     * 300 + 400) / 2 / 2 = 200.
     */
    private fun computeMidPoint(f: PointF, motionEvent: MotionEvent) {
        f[((motionEvent.getX(0) + motionEvent.getX(1) + Math.abs(this.translateX) * 2.0f) / this.scaleFactor) / 2.0f] = ((Math.abs(
            this.translateY
        ) * 2.0f + (motionEvent.getY(
            0
        ) + motionEvent.getY(1))) / this.scaleFactor) / 2.0f
        LogDispatcher.instance.logDebug("[scale] midPoint=" + f.x + ", " + f.y + ", scale=" + this.scaleFactor)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        this.measuredWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        this.measuredHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.save()
        } else {
            // Before API 28 only the matrix is saved, through the hidden flag
            try {
                // Reads the static flag by reflection; any failure falls back to a plain save.
                val saveFlag = Canvas::class.java.getDeclaredField("MATRIX_SAVE_FLAG")[null]
                Canvas::class.java.getMethod("save", Int::class.javaPrimitiveType).invoke(canvas, saveFlag)
            } catch (e: Exception) {
                canvas.save()
            }
        }
        // Back at scale 1, any leftover pan offset is dropped.
        if (scaleFactor == 1.0f) {
            this.translateX = 0.0f
            this.translateY = 0.0f
        }
        // Translating before scaling keeps the offset in screen pixels, not multiplied by
        // scaleFactor.
        canvas.translate(this.translateX, this.translateY)
        canvas.scale(this.scaleFactor, this.scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        var doesProcessEvent = false
        try {
            val event = event ?: return false
            if (this.gestureDetector.onTouchEvent(event)) return true
            if (this.scalable) {
                this.scaleDetector.onTouchEvent(event)

                // The mask keeps the action code and drops the pointer index of multi-touch
                // actions.
                when (event.action and 255) {
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        this.lastTouch[0.0f] = 0.0f
                        this.scaled = false
                        invalidate()
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Distance between the first two pointers; a new focus is recorded only
                        // when they start more than 30 px apart. Otherwise the previous midPoint
                        // stays.
                        val sqrt = sqrt(
                            ((event.getX(0) - event.getX(1)) * (event.getX(
                                0
                            ) - event.getX(1)) + ((event.getY(
                                0
                            ) - event.getY(1)) * (event.getY(0) - event.getY(1)))).toDouble()
                        ).toFloat()
                        if (sqrt > 30.0f) {
                            computeMidPoint(this.midPoint, event)
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // Stored pre-scaled so the later MOVE deltas use the same units.
                        this.lastTouch[event.x * scaleFactor] = event.y * scaleFactor
                        this.scaled = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Pan example: at scale 2 with lastTouch.x 200 (finger at 100), moving the
                        // finger to 90 adds 180 - 200 = -20 to translateX, which is then clamped.
                        if (!this.scaled && this.scaleFactor > 1.0f) {
                            this.translateX =
                                event.x * this.scaleFactor - this.lastTouch.x + this.translateX
                            this.translateY =
                                event.y * this.scaleFactor - this.lastTouch.y + this.translateY
                            this.translateX = max(this.minTranslateX, min(0.0f, this.translateX))
                            translateY = max(this.minTranslateY, min(0.0f, this.translateY))
                            this.lastTouch[event.x * this.scaleFactor] = event.y * this.scaleFactor
                            invalidate()
                        } else if (this.scaled) {
                            // Keeps midPoint fixed on screen: midPoint.x 200 at scale 2 gives 200
                            // - 400 = -200.
                            this.translateX =
                                this.midPoint.x - (this.scaleFactor * this.midPoint.x)
                            this.translateY =
                                this.midPoint.y - (this.scaleFactor * this.midPoint.y)
                            this.translateX = max(this.minTranslateX, min(0.0f, this.translateX))
                            this.translateY = max(this.minTranslateY, min(0.0f, this.translateY))
                            // Marks the event handled, so the children do not get this MOVE.
                            doesProcessEvent = true
                        }
                    }
                }
            }
            // Pan moves and all other actions still reach the children; only a handled pinch move
            // stops here.
            return doesProcessEvent || super.dispatchTouchEvent(event)
        } catch (e: java.lang.IllegalStateException) {
            return false
        } catch (e: java.lang.IllegalArgumentException) {
            return false
        }
    }

    /**
     * No clamping to minScale or maxScale happens here. Any value other than exactly 1 marks a
     * pinch, so the next MOVE positions the content by midPoint.
     */
    fun setScaleFactor(scale: Float) {
        scaleFactor = scale
        if (scaleFactor == 1.0f) {
            translateX = 0.0f
            translateY = 0.0f
        }
        this.scaled = !(scaleFactor == 1.0f)
        invalidate()
    }
}
