/*
 * Custom view that draws a stored bitmap snapshot flipping around its horizontal axis, with a
 * graphics Camera giving the 3D rotation. Setting the angle redraws at once. Setting the snapshot
 * does not, so a new bitmap appears only on the next redraw. With no snapshot, nothing is drawn.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class ImageFlipView extends View {
    public float angle;
    public final Camera camera;
    public final RectF bounds;
    public Bitmap snapshot;
    public final Paint paint;
    public final Paint overlayPaint;

    public ImageFlipView(Context context) {
        super(context);
        Paint paint = new Paint(1);
        paint.setFilterBitmap(true);
        this.paint = paint;
        Paint overlayPaint = new Paint();
        // Half-transparent black, drawn over the snapshot when its back side is showing.
        overlayPaint.setColor(Color.argb(160, 0, 0, 0));
        this.overlayPaint = overlayPaint;
        this.camera = new Camera();
        this.bounds = new RectF();
    }

    public final float getAngle() {
        return angle;
    }

    public final Bitmap getSnapshot() {
        return snapshot;
    }

    // Rotates the snapshot around the X axis; past 90 degrees the back side is drawn dimmed
    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap snapshot = this.snapshot;
        if (snapshot == null) {
            return;
        }
        // Worked example: angle 120 is the back side, so the camera turns by -60 and the bitmap
        // reads the right way round instead of mirrored.
        boolean frontFacing = this.angle < 90.0f;
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        float currentAngle = this.angle;
        if (!frontFacing) {
            currentAngle -= 180.0f;
        }
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, getWidth(), getHeight());
        canvas.save();
        // Translating to the centre before the camera is applied, and back afterwards, makes the
        // flip pivot on the view's middle instead of its top-left corner.
        canvas.translate(centerX, centerY);
        Camera camera = this.camera;
        // Save and restore keep rotations from piling up in the camera across frames.
        camera.save();
        camera.rotateX(currentAngle);
        camera.applyToCanvas(canvas);
        camera.restore();
        canvas.translate(-centerX, -centerY);
        canvas.drawBitmap(snapshot, null, rectF, paint);
        if (!frontFacing) {
            canvas.drawRect(rectF, overlayPaint);
        }
        canvas.restore();
    }

    public final void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    public final void setSnapshot(Bitmap snapshot) {
        this.snapshot = snapshot;
    }
}
