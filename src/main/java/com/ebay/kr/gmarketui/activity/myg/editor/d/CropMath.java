package com.ebay.kr.gmarketui.activity.myg.editor.d;

import android.graphics.Rect;

/**
 * Aspect ratio arithmetic of the crop frame; a ratio is width divided by height.
 */
public final class CropMath {
    private CropMath() {
    }

    public static float aspectRatio(Rect rect) {
        return (float) rect.width() / (float) rect.height();
    }

    public static float aspectRatio(float left, float top, float right, float bottom) {
        return (right - left) / (bottom - top);
    }

    public static float widthFromHeight(float top, float bottom, float aspectRatio) {
        return (bottom - top) * aspectRatio;
    }

    public static float heightFromWidth(float left, float right, float aspectRatio) {
        return (right - left) / aspectRatio;
    }
}
