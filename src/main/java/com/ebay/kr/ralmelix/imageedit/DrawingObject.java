package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.FileOutputStream;

/** A drawing area on the image edit canvas; it can save the part of the picture it covers to a file. */
public class DrawingObject extends CanvasObject {
    public DrawingObject(Context context, ImageEditLayout layout, Paint paint) {
        super(context, layout, paint);
        type = 3;
    }

    /**
     * Saves the part of [captured] (the whole canvas) under this object as a JPEG file named by
     * the layout, and returns its path; null when the area is empty or the file cannot be written.
     */
    public String exportToFile(Bitmap captured) {
        if (captured == null) return null;
        RectF bounds = getBounds();
        int left = Math.max(0, (int) bounds.left), top = Math.max(0, (int) bounds.top);
        int right = Math.min(captured.getWidth(), (int) bounds.right), bottom = Math.min(captured.getHeight(), (int) bounds.bottom);
        if (right <= left || bottom <= top) return null;
        String path = layout.getSaveFileName();
        if (path == null) return null;
        Bitmap part = Bitmap.createBitmap(captured, left, top, right - left, bottom - top);
        try (FileOutputStream out = new FileOutputStream(path)) {
            part.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return path;
        } catch (Exception e) {
            return null;
        }
    }
}
