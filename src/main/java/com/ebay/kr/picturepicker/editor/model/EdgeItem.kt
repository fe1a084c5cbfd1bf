package com.ebay.kr.picturepicker.editor.model

import android.content.Context
import android.graphics.Rect

/**
 * The four edges of the editor's crop frame, in view pixels. Their coordinates are shared by the
 * crop views and the resize handlers, and so are the smallest crop length and the smallest area
 * that shows the grid, which the editor sets from its display scale.
 */
enum class EdgeItem {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    var coordinate: Float = 0f

    fun offset(distance: Float) {
        coordinate += distance
    }

    /**
     * Moves this edge to the pointer (x for LEFT and RIGHT, y for TOP and BOTTOM), kept inside the
     * image and far enough from the opposite edge that neither side of the frame, at the given
     * width/height ratio, gets shorter than the smallest crop length. A pointer within the margin
     * of the image's border snaps onto it.
     */
    fun adjustCoordinate(x: Float, y: Float, rect: Rect, margin: Float, ratio: Float) {
        val minWidth = maxOf(MIN_CROP_LENGTH_PX.toFloat(), MIN_CROP_LENGTH_PX * ratio)
        val minHeight = maxOf(MIN_CROP_LENGTH_PX.toFloat(), MIN_CROP_LENGTH_PX / ratio)
        coordinate = when (this) {
            LEFT -> maxOf(rect.left.toFloat(), minOf(if (x - rect.left < margin) rect.left.toFloat() else x, RIGHT.coordinate - minWidth))
            TOP -> maxOf(rect.top.toFloat(), minOf(if (y - rect.top < margin) rect.top.toFloat() else y, BOTTOM.coordinate - minHeight))
            RIGHT -> minOf(rect.right.toFloat(), maxOf(if (rect.right - x < margin) rect.right.toFloat() else x, LEFT.coordinate + minWidth))
            BOTTOM -> minOf(rect.bottom.toFloat(), maxOf(if (rect.bottom - y < margin) rect.bottom.toFloat() else y, TOP.coordinate + minHeight))
        }
    }

    /**
     * Sets this edge from the other three so the frame keeps the given width/height ratio.
     */
    fun adjustCoordinate(ratio: Float) {
        coordinate = coordinateForRatio(LEFT.coordinate, TOP.coordinate, RIGHT.coordinate, BOTTOM.coordinate, ratio)
    }

    /**
     * True when snapping [edge] onto the image's border would make this edge, set from the ratio,
     * fall outside the image.
     */
    fun isNewRectangleOutOfBounds(edge: EdgeItem, rect: Rect, ratio: Float): Boolean {
        val snapped = edge.borderOf(rect)
        val newCoordinate = coordinateForRatio(
            if (edge == LEFT) snapped else LEFT.coordinate,
            if (edge == TOP) snapped else TOP.coordinate,
            if (edge == RIGHT) snapped else RIGHT.coordinate,
            if (edge == BOTTOM) snapped else BOTTOM.coordinate,
            ratio
        )
        return when (this) {
            LEFT -> newCoordinate < rect.left
            TOP -> newCoordinate < rect.top
            RIGHT -> newCoordinate > rect.right
            BOTTOM -> newCoordinate > rect.bottom
        }
    }

    /**
     * True when this edge is closer than the margin to the image's border on its side, or past it.
     */
    fun isOutsideMargin(rect: Rect, margin: Float): Boolean = when (this) {
        LEFT -> coordinate - rect.left < margin
        TOP -> coordinate - rect.top < margin
        RIGHT -> rect.right - coordinate < margin
        BOTTOM -> rect.bottom - coordinate < margin
    }

    /**
     * Puts this edge on the image's border and returns how far it moved.
     */
    fun snapToRect(rect: Rect): Float {
        val old = coordinate
        coordinate = borderOf(rect)
        return coordinate - old
    }

    private fun borderOf(rect: Rect): Float = when (this) {
        LEFT -> rect.left.toFloat()
        TOP -> rect.top.toFloat()
        RIGHT -> rect.right.toFloat()
        BOTTOM -> rect.bottom.toFloat()
    }

    private fun coordinateForRatio(left: Float, top: Float, right: Float, bottom: Float, ratio: Float): Float = when (this) {
        LEFT -> right - (bottom - top) * ratio
        TOP -> bottom - (right - left) / ratio
        RIGHT -> left + (bottom - top) * ratio
        BOTTOM -> top + (right - left) / ratio
    }

    companion object {
        @JvmField
        var MIN_CROP_LENGTH_PX = 40

        @JvmField
        var MIN_GUIDELINE_AREA_PX = 100

        /** Width of the crop frame. */
        @JvmStatic
        fun getViewWidth(context: Context): Float = RIGHT.coordinate - LEFT.coordinate

        /** Height of the crop frame. */
        @JvmStatic
        fun getViewHeight(context: Context): Float = BOTTOM.coordinate - TOP.coordinate

        /** Width of the crop frame, measured from the left edge. */
        @JvmStatic
        fun leftSize(context: Context): Float = getViewWidth(context)

        /** Height of the crop frame, measured from the top edge. */
        @JvmStatic
        fun topSize(context: Context): Float = getViewHeight(context)
    }
}
