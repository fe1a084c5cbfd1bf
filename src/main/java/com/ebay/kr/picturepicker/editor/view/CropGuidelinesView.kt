package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.ebay.kr.picturepicker.editor.model.EdgeItem

/**
 * The crop frame the picture editor draws over its image ([ImageTransformView]): the image outside
 * the frame dimmed, the frame's border, its corner marks and, by [setGuidelinesMode], a grid of
 * thirds. The frame is the shared [EdgeItem] coordinates (the editor reads the crop from them); a
 * drag near an edge or a corner moves those edges, a drag inside moves the whole frame, always
 * inside the image's rect ([setBitmapRect]) and, with a fixed aspect ratio, keeping it.
 */
class CropGuidelinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Whether drags keep the frame at [aspectRatioX]:[aspectRatioY]. */
    var fixedAspectRatio = false
        private set

    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var guidelinesMode = GUIDELINES_ON_TOUCH
    private var bitmapRect: Rect? = null

    private val metrics = context.resources.displayMetrics
    private val touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics)
    private val snapMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, metrics)
    private val cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics)

    private val overlayPaint = Paint().apply { color = 0xB0000000.toInt() }
    private val borderPaint = Paint().apply {
        color = 0xAAFFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
    }
    private val guidelinePaint = Paint().apply {
        color = 0xAAFFFFFF.toInt()
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
    }
    private val cornerPaint = Paint().apply {
        color = 0xFFFFFFFF.toInt()
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics)
    }

    /** The edges being dragged (empty while the whole frame moves), null when no drag runs. */
    private var draggedEdges: List<EdgeItem>? = null
    private var lastX = 0f
    private var lastY = 0f

    private val aspectRatio: Float
        get() = aspectRatioX.toFloat() / aspectRatioY

    /** Keeps [rect] by reference: the image's rect inside this view, which bounds the frame. */
    fun setBitmapRect(rect: Rect) {
        bitmapRect = rect
    }

    fun setAspectRatioX(x: Int) {
        require(x > 0) { "가로 종횡비에 0이하의 값이 전달되었습니다." }
        aspectRatioX = x
    }

    fun setAspectRatioY(y: Int) {
        require(y > 0) { "세로 종횡비에 0이하의 값이 전달되었습니다." }
        aspectRatioY = y
    }

    fun setFixedAspectRatio(fixed: Boolean) {
        fixedAspectRatio = fixed
    }

    /** [GUIDELINES_OFF], [GUIDELINES_ON_TOUCH] (the grid shows while a drag runs) or [GUIDELINES_ON]. */
    fun setGuidelinesMode(mode: Int) {
        require(mode in GUIDELINES_OFF..GUIDELINES_ON) { "가이드라인값은 0~2사이의 값이어야 합니다." }
        guidelinesMode = mode
        invalidate()
    }

    /**
     * Puts the frame back on the image: the whole image with a free ratio, else the largest frame
     * of the ratio centred in it. Nothing happens before the image's rect is known.
     */
    fun syncEdges() {
        val rect = bitmapRect ?: return
        if (rect.isEmpty) return
        if (!fixedAspectRatio) {
            EdgeItem.LEFT.coordinate = rect.left.toFloat()
            EdgeItem.TOP.coordinate = rect.top.toFloat()
            EdgeItem.RIGHT.coordinate = rect.right.toFloat()
            EdgeItem.BOTTOM.coordinate = rect.bottom.toFloat()
        } else if (rect.width().toFloat() / rect.height() > aspectRatio) {
            val width = rect.height() * aspectRatio
            EdgeItem.TOP.coordinate = rect.top.toFloat()
            EdgeItem.BOTTOM.coordinate = rect.bottom.toFloat()
            EdgeItem.LEFT.coordinate = rect.exactCenterX() - width / 2
            EdgeItem.RIGHT.coordinate = rect.exactCenterX() + width / 2
        } else {
            val height = rect.width() / aspectRatio
            EdgeItem.LEFT.coordinate = rect.left.toFloat()
            EdgeItem.RIGHT.coordinate = rect.right.toFloat()
            EdgeItem.TOP.coordinate = rect.exactCenterY() - height / 2
            EdgeItem.BOTTOM.coordinate = rect.exactCenterY() + height / 2
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = bitmapRect ?: return
        val left = EdgeItem.LEFT.coordinate
        val top = EdgeItem.TOP.coordinate
        val right = EdgeItem.RIGHT.coordinate
        val bottom = EdgeItem.BOTTOM.coordinate

        // The image outside the frame is dimmed: full-width bands above and below, side bands
        // between them.
        canvas.drawRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), top, overlayPaint)
        canvas.drawRect(rect.left.toFloat(), bottom, rect.right.toFloat(), rect.bottom.toFloat(), overlayPaint)
        canvas.drawRect(rect.left.toFloat(), top, left, bottom, overlayPaint)
        canvas.drawRect(right, top, rect.right.toFloat(), bottom, overlayPaint)

        val showGrid = guidelinesMode == GUIDELINES_ON || (guidelinesMode == GUIDELINES_ON_TOUCH && draggedEdges != null)
        if (showGrid && right - left >= EdgeItem.MIN_GUIDELINE_AREA_PX && bottom - top >= EdgeItem.MIN_GUIDELINE_AREA_PX) {
            val third = (right - left) / 3
            canvas.drawLine(left + third, top, left + third, bottom, guidelinePaint)
            canvas.drawLine(right - third, top, right - third, bottom, guidelinePaint)
            val thirdHeight = (bottom - top) / 3
            canvas.drawLine(left, top + thirdHeight, right, top + thirdHeight, guidelinePaint)
            canvas.drawLine(left, bottom - thirdHeight, right, bottom - thirdHeight, guidelinePaint)
        }

        canvas.drawRect(left, top, right, bottom, borderPaint)

        // An L-shaped mark on each corner.
        canvas.drawLine(left, top, left + cornerLength, top, cornerPaint)
        canvas.drawLine(left, top, left, top + cornerLength, cornerPaint)
        canvas.drawLine(right, top, right - cornerLength, top, cornerPaint)
        canvas.drawLine(right, top, right, top + cornerLength, cornerPaint)
        canvas.drawLine(left, bottom, left + cornerLength, bottom, cornerPaint)
        canvas.drawLine(left, bottom, left, bottom - cornerLength, cornerPaint)
        canvas.drawLine(right, bottom, right - cornerLength, bottom, cornerPaint)
        canvas.drawLine(right, bottom, right, bottom - cornerLength, cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                draggedEdges = pressedEdges(event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
                return draggedEdges != null
            }
            MotionEvent.ACTION_MOVE -> {
                val edges = draggedEdges ?: return false
                // A pager around the editor must not take the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                if (edges.isEmpty()) moveFrame(event.x - lastX, event.y - lastY) else moveEdges(edges, event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                draggedEdges = null
                invalidate()
                return true
            }
        }
        return false
    }

    /** The edges within reach of (x, y): one or two near the border, none inside, null outside. */
    private fun pressedEdges(x: Float, y: Float): List<EdgeItem>? {
        val left = EdgeItem.LEFT.coordinate
        val top = EdgeItem.TOP.coordinate
        val right = EdgeItem.RIGHT.coordinate
        val bottom = EdgeItem.BOTTOM.coordinate
        if (x < left - touchRadius || x > right + touchRadius || y < top - touchRadius || y > bottom + touchRadius) return null
        val edges = ArrayList<EdgeItem>(2)
        if (Math.abs(x - left) <= touchRadius) edges.add(EdgeItem.LEFT) else if (Math.abs(x - right) <= touchRadius) edges.add(EdgeItem.RIGHT)
        if (Math.abs(y - top) <= touchRadius) edges.add(EdgeItem.TOP) else if (Math.abs(y - bottom) <= touchRadius) edges.add(EdgeItem.BOTTOM)
        return edges
    }

    private fun moveEdges(edges: List<EdgeItem>, x: Float, y: Float) {
        val rect = bitmapRect ?: return
        val ratio = if (fixedAspectRatio) aspectRatio else 1f
        val before = EdgeItem.values().map { it.coordinate }
        for (edge in edges) {
            edge.adjustCoordinate(x, y, rect, snapMargin, ratio)
        }
        if (fixedAspectRatio) {
            // The edge next to the first dragged one follows it to keep the ratio; a move that
            // would push that edge off the image is undone.
            val dependent = when (edges.first()) {
                EdgeItem.LEFT, EdgeItem.RIGHT -> if (edges.contains(EdgeItem.TOP)) EdgeItem.TOP else EdgeItem.BOTTOM
                EdgeItem.TOP, EdgeItem.BOTTOM -> if (edges.contains(EdgeItem.LEFT)) EdgeItem.LEFT else EdgeItem.RIGHT
            }
            dependent.adjustCoordinate(ratio)
            val outside = when (dependent) {
                EdgeItem.LEFT -> dependent.coordinate < rect.left
                EdgeItem.TOP -> dependent.coordinate < rect.top
                EdgeItem.RIGHT -> dependent.coordinate > rect.right
                EdgeItem.BOTTOM -> dependent.coordinate > rect.bottom
            }
            if (outside) {
                EdgeItem.values().forEachIndexed { index, edge -> edge.coordinate = before[index] }
            }
        }
    }

    /** Moves the whole frame by (dx, dy), stopping at the image's border. */
    private fun moveFrame(dx: Float, dy: Float) {
        val rect = bitmapRect ?: return
        val moveX = maxOf(rect.left - EdgeItem.LEFT.coordinate, minOf(dx, rect.right - EdgeItem.RIGHT.coordinate))
        val moveY = maxOf(rect.top - EdgeItem.TOP.coordinate, minOf(dy, rect.bottom - EdgeItem.BOTTOM.coordinate))
        EdgeItem.LEFT.offset(moveX)
        EdgeItem.RIGHT.offset(moveX)
        EdgeItem.TOP.offset(moveY)
        EdgeItem.BOTTOM.offset(moveY)
    }

    companion object {
        const val GUIDELINES_OFF = 0
        const val GUIDELINES_ON_TOUCH = 1
        const val GUIDELINES_ON = 2
    }
}
