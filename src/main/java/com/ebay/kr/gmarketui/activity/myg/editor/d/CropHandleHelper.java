package com.ebay.kr.gmarketui.activity.myg.editor.d;

import android.util.Pair;

import com.ebay.kr.gmarketui.activity.myg.editor.c.CropGuidelines;

/**
 * Finds what part of the crop frame a touch grabs, and how far the touch is from that part.
 */
public final class CropHandleHelper {
    private CropHandleHelper() {
    }

    /**
     * A corner within the radius wins, then an edge within the radius along its length, then the
     * inside of the frame; a touch elsewhere grabs nothing (null).
     */
    public static CropGuidelines getPressedHandle(float x, float y, float left, float top, float right, float bottom, float radius) {
        if (near(x, y, left, top, radius)) return CropGuidelines.TOP_LEFT;
        if (near(x, y, right, top, radius)) return CropGuidelines.TOP_RIGHT;
        if (near(x, y, left, bottom, radius)) return CropGuidelines.BOTTOM_LEFT;
        if (near(x, y, right, bottom, radius)) return CropGuidelines.BOTTOM_RIGHT;
        if (x > left && x < right && Math.abs(y - top) <= radius) return CropGuidelines.TOP;
        if (x > left && x < right && Math.abs(y - bottom) <= radius) return CropGuidelines.BOTTOM;
        if (y > top && y < bottom && Math.abs(x - left) <= radius) return CropGuidelines.LEFT;
        if (y > top && y < bottom && Math.abs(x - right) <= radius) return CropGuidelines.RIGHT;
        if (x > left && x < right && y > top && y < bottom) return CropGuidelines.CENTER;
        return null;
    }

    /**
     * What to add to the touch position to get the grabbed part's own position, so the frame does
     * not jump when the drag starts.
     */
    public static Pair<Float, Float> getOffset(CropGuidelines handle, float x, float y, float left, float top, float right, float bottom) {
        float dx = 0f;
        float dy = 0f;
        switch (handle) {
            case TOP_LEFT:
                dx = left - x;
                dy = top - y;
                break;
            case TOP_RIGHT:
                dx = right - x;
                dy = top - y;
                break;
            case BOTTOM_LEFT:
                dx = left - x;
                dy = bottom - y;
                break;
            case BOTTOM_RIGHT:
                dx = right - x;
                dy = bottom - y;
                break;
            case LEFT:
                dx = left - x;
                break;
            case TOP:
                dy = top - y;
                break;
            case RIGHT:
                dx = right - x;
                break;
            case BOTTOM:
                dy = bottom - y;
                break;
            case CENTER:
                dx = (left + right) / 2f - x;
                dy = (top + bottom) / 2f - y;
                break;
        }
        return new Pair<Float, Float>(dx, dy);
    }

    private static boolean near(float x, float y, float px, float py, float radius) {
        return Math.abs(x - px) <= radius && Math.abs(y - py) <= radius;
    }
}
