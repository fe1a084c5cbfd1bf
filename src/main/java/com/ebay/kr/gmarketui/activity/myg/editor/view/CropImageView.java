package com.ebay.kr.gmarketui.activity.myg.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge;

/**
 * One page of the photo editor: the picture, fitted into the view, with the crop frame
 * ({@link CropGuidelinesView}) over it while the crop tool is on. It rotates and flips the
 * picture it shows, and cuts out the framed part in the picture's own pixels. Other views (the
 * mosaic layer) can be laid over it with addView.
 */
public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private final CropGuidelinesView guidelinesView;
    private Bitmap imageBitmap;
    private boolean changed = true;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private final Rect bitmapRect = new Rect();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(false);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guidelinesView = new CropGuidelinesView(context);
        guidelinesView.setVisibility(View.GONE);
        guidelinesView.setBitmapRect(bitmapRect);
        addView(guidelinesView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The crop frame's grid: CropGuidelinesView.GUIDELINES_OFF, _ON_TOUCH or _ON. */
    public void setGuidelines(int mode) {
        guidelinesView.setGuidelinesMode(mode);
    }

    public void setAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        guidelinesView.setAspectRatioX(x);
        guidelinesView.setAspectRatioY(y);
        if (guidelinesView.getVisibility() == View.VISIBLE) {
            refreshFrame();
        }
    }

    public void setFixedAspectRatio(boolean fixed) {
        guidelinesView.setFixedAspectRatio(fixed);
        if (guidelinesView.getVisibility() == View.VISIBLE) {
            refreshFrame();
        }
    }

    /** Shows the crop frame over the picture's shown area, or hides it. */
    public void setCropGuidelinesEnabled(boolean enabled) {
        guidelinesView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            if (getWidth() == 0) {
                post(this::refreshFrame);
            } else {
                refreshFrame();
            }
        }
    }

    private void refreshFrame() {
        updateBitmapRect();
        guidelinesView.refreshCrop();
    }

    public CropGuidelinesView getCropGuidelinesView() {
        return guidelinesView;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        if (guidelinesView.getVisibility() == View.VISIBLE) {
            post(this::refreshFrame);
        }
    }

    /** Marks the page for reloading from its file (the pager reloads a changed page when it shows it). */
    public void setIsChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }

    /** Where the fitted picture lies in this view (the area the crop frame may cover). */
    private void updateBitmapRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || imageBitmap == null) {
            bitmapRect.set(0, 0, getWidth(), getHeight());
            return;
        }
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        int left = imageView.getLeft() + Math.round(values[Matrix.MTRANS_X]);
        int top = imageView.getTop() + Math.round(values[Matrix.MTRANS_Y]);
        int right = left + Math.round(drawable.getIntrinsicWidth() * scaleX);
        int bottom = top + Math.round(drawable.getIntrinsicHeight() * scaleY);
        bitmapRect.set(Math.max(left, 0), Math.max(top, 0), Math.min(right, getWidth()), Math.min(bottom, getHeight()));
    }

    /** The framed area in the picture's own pixels. */
    public RectF getActualCropRect() {
        updateBitmapRect();
        float inset = com.ebay.kr.gmarketui.activity.myg.editor.d.DensityUtil.dpToPx(CropEdge.INSET_DP, getContext());
        float frameLeft = CropEdge.LEFT.getCoordinate() + inset;
        float frameTop = CropEdge.TOP.getCoordinate() + inset;
        float frameRight = CropEdge.RIGHT.getCoordinate() - inset;
        float frameBottom = CropEdge.BOTTOM.getCoordinate() - inset;
        if (imageBitmap == null || bitmapRect.width() == 0 || bitmapRect.height() == 0) {
            return new RectF(frameLeft, frameTop, frameRight, frameBottom);
        }
        float scaleX = imageBitmap.getWidth() / (float) bitmapRect.width();
        float scaleY = imageBitmap.getHeight() / (float) bitmapRect.height();
        float left = Math.max(0f, (frameLeft - bitmapRect.left) * scaleX);
        float top = Math.max(0f, (frameTop - bitmapRect.top) * scaleY);
        float right = Math.min(imageBitmap.getWidth(), (frameRight - bitmapRect.left) * scaleX);
        float bottom = Math.min(imageBitmap.getHeight(), (frameBottom - bitmapRect.top) * scaleY);
        return new RectF(left, top, right, bottom);
    }

    /** The framed part of the shown picture (or of source when none is shown); null when nothing is framed. */
    public Bitmap getCroppedBitmap(Context context, Bitmap source) {
        Bitmap bitmap = imageBitmap != null ? imageBitmap : source;
        if (bitmap == null) return null;
        RectF rect = getActualCropRect();
        int left = Math.round(rect.left);
        int top = Math.round(rect.top);
        int width = Math.min(Math.round(rect.width()), bitmap.getWidth() - left);
        int height = Math.min(Math.round(rect.height()), bitmap.getHeight() - top);
        if (width <= 0 || height <= 0) return null;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** Turns the shown picture clockwise by degrees and shows the result, which it returns. */
    public Bitmap rotate(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return transform(matrix);
    }

    /** Mirrors the shown picture left to right and shows the result, which it returns. */
    public Bitmap flipHorizontal() {
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);
        return transform(matrix);
    }

    private Bitmap transform(Matrix matrix) {
        if (imageBitmap == null) return null;
        Bitmap result = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
        setImageBitmap(result);
        return result;
    }
}
