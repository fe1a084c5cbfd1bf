package com.ebay.kr.gmarketui.activity.myg.editor.c;

import android.graphics.Rect;

import com.ebay.kr.gmarketui.activity.myg.editor.d.CropMath;

/**
 * The part of the crop frame being dragged: a corner, an edge or the whole frame. Dragging moves
 * the edges it holds to the touch position, kept inside the image; with a fixed aspect ratio the
 * other edges follow so the ratio holds.
 */
public enum CropGuidelines {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER;

    /** Free dragging: each held edge goes to the touch position. */
    public void updateCropGuidelines(float x, float y, Rect imageRect, float snapRadius) {
        switch (this) {
            case TOP_LEFT:
                CropEdge.LEFT.adjustCoordinate(x, imageRect, snapRadius);
                CropEdge.TOP.adjustCoordinate(y, imageRect, snapRadius);
                break;
            case TOP_RIGHT:
                CropEdge.RIGHT.adjustCoordinate(x, imageRect, snapRadius);
                CropEdge.TOP.adjustCoordinate(y, imageRect, snapRadius);
                break;
            case BOTTOM_LEFT:
                CropEdge.LEFT.adjustCoordinate(x, imageRect, snapRadius);
                CropEdge.BOTTOM.adjustCoordinate(y, imageRect, snapRadius);
                break;
            case BOTTOM_RIGHT:
                CropEdge.RIGHT.adjustCoordinate(x, imageRect, snapRadius);
                CropEdge.BOTTOM.adjustCoordinate(y, imageRect, snapRadius);
                break;
            case LEFT:
                CropEdge.LEFT.adjustCoordinate(x, imageRect, snapRadius);
                break;
            case TOP:
                CropEdge.TOP.adjustCoordinate(y, imageRect, snapRadius);
                break;
            case RIGHT:
                CropEdge.RIGHT.adjustCoordinate(x, imageRect, snapRadius);
                break;
            case BOTTOM:
                CropEdge.BOTTOM.adjustCoordinate(y, imageRect, snapRadius);
                break;
            case CENTER:
                moveFrame(x, y, imageRect);
                break;
        }
    }

    /** Dragging with a fixed aspect ratio (width / height). */
    public void updateCropGuidelines(float x, float y, float aspectRatio, Rect imageRect, float snapRadius) {
        switch (this) {
            case TOP_LEFT:
                CropEdge.LEFT.adjustCoordinate(x, imageRect, snapRadius);
                fitHeightFromBottom(aspectRatio, imageRect);
                CropEdge.LEFT.setCoordinate(CropEdge.RIGHT.getCoordinate()
                        - CropMath.widthFromHeight(CropEdge.TOP.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), aspectRatio));
                break;
            case TOP_RIGHT:
                CropEdge.RIGHT.adjustCoordinate(x, imageRect, snapRadius);
                fitHeightFromBottom(aspectRatio, imageRect);
                CropEdge.RIGHT.setCoordinate(CropEdge.LEFT.getCoordinate()
                        + CropMath.widthFromHeight(CropEdge.TOP.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), aspectRatio));
                break;
            case BOTTOM_LEFT:
                CropEdge.LEFT.adjustCoordinate(x, imageRect, snapRadius);
                fitHeightFromTop(aspectRatio, imageRect);
                CropEdge.LEFT.setCoordinate(CropEdge.RIGHT.getCoordinate()
                        - CropMath.widthFromHeight(CropEdge.TOP.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), aspectRatio));
                break;
            case BOTTOM_RIGHT:
                CropEdge.RIGHT.adjustCoordinate(x, imageRect, snapRadius);
                fitHeightFromTop(aspectRatio, imageRect);
                CropEdge.RIGHT.setCoordinate(CropEdge.LEFT.getCoordinate()
                        + CropMath.widthFromHeight(CropEdge.TOP.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), aspectRatio));
                break;
            case LEFT:
            case RIGHT: {
                CropEdge edge = this == LEFT ? CropEdge.LEFT : CropEdge.RIGHT;
                float previous = edge.getCoordinate();
                edge.adjustCoordinate(x, imageRect, snapRadius);
                if (!centerHeight(aspectRatio, imageRect)) {
                    edge.setCoordinate(previous);
                }
                break;
            }
            case TOP:
            case BOTTOM: {
                CropEdge edge = this == TOP ? CropEdge.TOP : CropEdge.BOTTOM;
                float previous = edge.getCoordinate();
                edge.adjustCoordinate(y, imageRect, snapRadius);
                if (!centerWidth(aspectRatio, imageRect)) {
                    edge.setCoordinate(previous);
                }
                break;
            }
            case CENTER:
                moveFrame(x, y, imageRect);
                break;
        }
    }

    private static void fitHeightFromBottom(float aspectRatio, Rect imageRect) {
        float height = CropMath.heightFromWidth(CropEdge.LEFT.getCoordinate(), CropEdge.RIGHT.getCoordinate(), aspectRatio);
        CropEdge.TOP.setCoordinate(Math.max(imageRect.top, CropEdge.BOTTOM.getCoordinate() - height));
    }

    private static void fitHeightFromTop(float aspectRatio, Rect imageRect) {
        float height = CropMath.heightFromWidth(CropEdge.LEFT.getCoordinate(), CropEdge.RIGHT.getCoordinate(), aspectRatio);
        CropEdge.BOTTOM.setCoordinate(Math.min(imageRect.bottom, CropEdge.TOP.getCoordinate() + height));
    }

    /** Sets the height from the width around the frame's vertical center; false if it won't fit. */
    private static boolean centerHeight(float aspectRatio, Rect imageRect) {
        float height = CropMath.heightFromWidth(CropEdge.LEFT.getCoordinate(), CropEdge.RIGHT.getCoordinate(), aspectRatio);
        float center = (CropEdge.TOP.getCoordinate() + CropEdge.BOTTOM.getCoordinate()) / 2f;
        float top = center - height / 2f;
        float bottom = center + height / 2f;
        if (top < imageRect.top) {
            bottom += imageRect.top - top;
            top = imageRect.top;
        }
        if (bottom > imageRect.bottom) {
            top -= bottom - imageRect.bottom;
            bottom = imageRect.bottom;
        }
        if (top < imageRect.top) return false;
        CropEdge.TOP.setCoordinate(top);
        CropEdge.BOTTOM.setCoordinate(bottom);
        return true;
    }

    /** Sets the width from the height around the frame's horizontal center; false if it won't fit. */
    private static boolean centerWidth(float aspectRatio, Rect imageRect) {
        float width = CropMath.widthFromHeight(CropEdge.TOP.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), aspectRatio);
        float center = (CropEdge.LEFT.getCoordinate() + CropEdge.RIGHT.getCoordinate()) / 2f;
        float left = center - width / 2f;
        float right = center + width / 2f;
        if (left < imageRect.left) {
            right += imageRect.left - left;
            left = imageRect.left;
        }
        if (right > imageRect.right) {
            left -= right - imageRect.right;
            right = imageRect.right;
        }
        if (left < imageRect.left) return false;
        CropEdge.LEFT.setCoordinate(left);
        CropEdge.RIGHT.setCoordinate(right);
        return true;
    }

    /** Moves the whole frame so its center follows the touch, without leaving the image. */
    private static void moveFrame(float x, float y, Rect imageRect) {
        float left = CropEdge.LEFT.getCoordinate();
        float top = CropEdge.TOP.getCoordinate();
        float right = CropEdge.RIGHT.getCoordinate();
        float bottom = CropEdge.BOTTOM.getCoordinate();
        float dx = x - (left + right) / 2f;
        float dy = y - (top + bottom) / 2f;
        dx = Math.max(imageRect.left - left, Math.min(dx, imageRect.right - right));
        dy = Math.max(imageRect.top - top, Math.min(dy, imageRect.bottom - bottom));
        CropEdge.LEFT.offset(dx);
        CropEdge.RIGHT.offset(dx);
        CropEdge.TOP.offset(dy);
        CropEdge.BOTTOM.offset(dy);
    }
}
