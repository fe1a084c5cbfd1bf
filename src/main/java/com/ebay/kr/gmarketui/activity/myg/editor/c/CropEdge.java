package com.ebay.kr.gmarketui.activity.myg.editor.c;

import android.content.Context;
import android.graphics.Rect;

import com.ebay.kr.gmarketui.activity.myg.editor.d.DensityUtil;

/**
 * The four edges of the crop frame. Their coordinates are shared by every crop view, and so are
 * the smallest crop length and the smallest area that shows the grid, which the view sets from its
 * display scale. The frame is drawn {@link #INSET_DP} inside the edge coordinates.
 */
public enum CropEdge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    public static final float INSET_DP = 9.0f;

    public static int MIN_CROP_LENGTH_PX = 40;
    public static int MIN_GUIDELINE_AREA_PX = 100;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public void offset(float distance) {
        coordinate += distance;
    }

    /** Width of the drawn frame, inside the insets. */
    public static float getWidth(Context context) {
        return RIGHT.coordinate - LEFT.coordinate - 2 * DensityUtil.dpToPx(INSET_DP, context);
    }

    /** Height of the drawn frame, inside the insets. */
    public static float getHeight(Context context) {
        return BOTTOM.coordinate - TOP.coordinate - 2 * DensityUtil.dpToPx(INSET_DP, context);
    }

    /**
     * Moves this edge to the given position, kept inside the image and at least the smallest crop
     * length away from the opposite edge; a position within the snap radius of the image's border
     * snaps onto it.
     */
    public void adjustCoordinate(float position, Rect imageRect, float snapRadius) {
        switch (this) {
            case LEFT:
                if (position - imageRect.left < snapRadius) position = imageRect.left;
                coordinate = Math.max(imageRect.left, Math.min(position, RIGHT.coordinate - MIN_CROP_LENGTH_PX));
                break;
            case TOP:
                if (position - imageRect.top < snapRadius) position = imageRect.top;
                coordinate = Math.max(imageRect.top, Math.min(position, BOTTOM.coordinate - MIN_CROP_LENGTH_PX));
                break;
            case RIGHT:
                if (imageRect.right - position < snapRadius) position = imageRect.right;
                coordinate = Math.min(imageRect.right, Math.max(position, LEFT.coordinate + MIN_CROP_LENGTH_PX));
                break;
            case BOTTOM:
                if (imageRect.bottom - position < snapRadius) position = imageRect.bottom;
                coordinate = Math.min(imageRect.bottom, Math.max(position, TOP.coordinate + MIN_CROP_LENGTH_PX));
                break;
        }
    }

    /** True when this edge lies outside the image. */
    public boolean isOutside(Rect imageRect) {
        switch (this) {
            case LEFT:
                return coordinate < imageRect.left;
            case TOP:
                return coordinate < imageRect.top;
            case RIGHT:
                return coordinate > imageRect.right;
            default:
                return coordinate > imageRect.bottom;
        }
    }
}
