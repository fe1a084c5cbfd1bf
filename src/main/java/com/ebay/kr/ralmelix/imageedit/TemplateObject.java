package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A photo slot of a collage template: empty until a photo is taken (touching the slot's right
 * half) or picked from the gallery (its left half); the photo is fitted to cover the slot and
 * drawn clipped to it.
 */
public class TemplateObject extends CanvasObject implements ImageResultListener {
    private final Paint slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TemplateObject(Context context, ImageEditLayout layout, Paint paint) {
        super(context, layout, paint);
        type = 6;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Puts [bitmap] in the slot, scaled to cover it and centred. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.angle = 0f;
        if (bitmap == null || region == null) return;
        Rect bounds = region.getBounds();
        float cover = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        scale = cover;
        position.set(bounds.centerX() - bitmap.getWidth() * cover / 2, bounds.centerY() - bitmap.getHeight() * cover / 2);
    }

    /** Whether [x], [y] is on the slot's camera half (its right half). */
    public boolean isCameraHit(float x, float y) {
        if (region == null) return false;
        Rect bounds = region.getBounds();
        return bounds.contains((int) x, (int) y) && x >= bounds.centerX();
    }

    @Override
    public CanvasObject hitTest(float x, float y) {
        if (region != null) {
            return region.contains((int) x, (int) y) ? this : null;
        }
        return super.hitTest(x, y);
    }

    @Override
    public void drawTemplate(Canvas canvas, boolean showFrame, boolean bitmapOnly, int selectedTemplate) {
        if (region == null) {
            super.drawTemplate(canvas, showFrame, bitmapOnly, selectedTemplate);
            return;
        }
        Rect bounds = region.getBounds();
        canvas.save();
        canvas.clipRect(bounds);
        if (bitmap != null) {
            drawContent(canvas);
        } else if (!bitmapOnly) {
            slotPaint.setStyle(Paint.Style.FILL);
            slotPaint.setColor(Color.LTGRAY);
            canvas.drawRect(bounds, slotPaint);
        }
        if (showFrame && !bitmapOnly) {
            slotPaint.setStyle(Paint.Style.STROKE);
            slotPaint.setStrokeWidth(selected ? 4f : 2f);
            slotPaint.setColor(selected ? Color.WHITE : Color.GRAY);
            canvas.drawRect(bounds, slotPaint);
        }
        canvas.restore();
    }

    @Override
    public int getLayoutWidth() {
        return region != null ? region.getBounds().width() : 0;
    }

    @Override
    public int getLayoutHeight() {
        return region != null ? region.getBounds().height() : 0;
    }

    /** A photo for the slot: it fills the slot, and the layout redraws and updates its tooltip. */
    @Override
    public void onImageResult(Bitmap bitmap) {
        setBitmap(bitmap);
        layout.updateTooltipVisibility();
        layout.invalidate();
    }
}
