/*
 * Paints finger strokes as transparent holes into the bitmap behind mosaicCanvas and layers a top
 * bitmap over a bottom bitmap at an offset. Touch events build a smoothed path in bitmap
 * coordinates. Each draw pass strokes that path onto mosaicCanvas, then draws bottom and top over
 * a black fill. Each finished gesture is also kept as its own Path in strokes, with strokeIndex
 * marking the history position and the listener told whether undo and redo are possible. Nothing
 * is drawn until both bitmaps are set.
 */
package com.ebay.kr.picturepicker.editor.view;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.d_2;

import com.ebay.kr.picturepicker.editor.ImageTransformActivity;

import java.util.ArrayList;

public final class MosaicEditorView extends View {

    @Nullable
    public Canvas mosaicCanvas;

    @Nullable
    public Bitmap sourceBitmap;

    @Nullable
    public Bitmap topBitmap;

    @Nullable
    public Bitmap bottomBitmap;

    public d_2 historyListener;

    /**
     * Where the bitmaps sit inside the view. Touch points are shifted by these into bitmap
     * coordinates, and getMosaicBitmap crops by them on both sides.
     */
    public float offsetX, offsetY;

    public float lastX, lastY;

    public float downX, downY;

    @NonNull
    public final Path drawnPath;

    @NonNull
    public final Paint strokePaint;

    @NonNull
    public Path currentPath;

    @NonNull
    public final ArrayList<Path> strokes;

    /**
     * -1 means no recorded strokes. After each recorded gesture it is the index of the newest kept
     * stroke.
     */
    public int strokeIndex;

    public MosaicEditorView(@NonNull ImageTransformActivity context) {
        super(context);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        // Alpha 0 with DST_IN keeps the destination scaled by the source alpha, so every covered
        // pixel becomes fully transparent. The 60 px round stroke clears a wide band with rounded
        // ends.
        strokePaint.setAlpha(0);
        strokePaint.setStrokeWidth(60f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        drawnPath = new Path();
        currentPath = new Path();
        strokes = new ArrayList<>();
        strokeIndex = -1;
    }

    @NonNull
    public final Bitmap getMosaicBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        // draw runs onDraw, so exporting also commits the current path to mosaicCanvas.
        draw(canvas);
        // Crops equal margins of offsetX and offsetY from every side, which matches the image only
        // when it is centred. For example, a 1080x1920 view with offsetY 360 yields a 1080x1200
        // bitmap starting at y 360. The view must be laid out, since a zero width or height makes
        // createBitmap throw.
        return Bitmap.createBitmap(bitmap, (int) offsetX, (int) offsetY, (int) (getWidth() - 2 * offsetX), (int) (getHeight() - 2 * offsetY));
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        Bitmap top = topBitmap;
        Bitmap bottom = bottomBitmap;
        // Until both bitmaps exist nothing is drawn, not even the black fill.
        if (top == null || bottom == null) return;
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bottom, offsetX, offsetY, null);
        Canvas mosaic = mosaicCanvas;
        if (mosaic != null) {
            // drawnPath holds only the current gesture. Pixels it clears on mosaicCanvas stay
            // cleared after the path is reset on the next touch-down.
            mosaic.drawPath(drawnPath, strokePaint);
        }
        canvas.drawBitmap(top, offsetX, offsetY, null);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        // Shifting into bitmap coordinates makes paths line up with mosaicCanvas. A null event
        // leaves action null and only triggers a redraw.
        float x = (event != null) ? event.getX() - offsetX : 0;
        float y = (event != null) ? event.getY() - offsetY : 0;
        Integer action = (event != null) ? event.getAction() : null;
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            drawnPath.reset();
            drawnPath.moveTo(x, y);
            // A fresh Path per gesture keeps entries already in strokes from being altered by
            // later drawing.
            Path path = new Path();
            path.moveTo(x, y);
            currentPath = path;
            lastX = x;
            lastY = y;
            downX = x;
            downY = y;
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(x - lastX);
            float dy = Math.abs(y - lastY);
            // Moves under 5 px on both axes are ignored. The curve bends at the last point and
            // ends at the midpoint: last (10,10) and new (20,14) add quadTo(10,10,15,12).
            if (dx >= 5 || dy >= 5) {
                drawnPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
            }
        } else if (action != null && action == MotionEvent.ACTION_UP) {
            float dx = Math.abs(x - downX);
            float dy = Math.abs(y - downY);
            // Gestures ending within 5 px of the down point on both axes add no history entry.
            if (dx > 5 || dy > 5) {
                drawnPath.lineTo(lastX, lastY);
                currentPath.lineTo(lastX, lastY);
                // Drop the strokes after the current history position before adding the new one
                if (strokeIndex < strokes.size() - 1) {
                    int lastIndex = strokes.size() - 1;
                    int targetIndex = strokeIndex + 1;
                    if (targetIndex <= lastIndex) {
                        // Removes from the end down to strokeIndex + 1, so indices of the
                        // remaining items never shift. With size 5 and strokeIndex 2 it removes 4
                        // then 3, and the new stroke lands at index 3.
                        for (int i = lastIndex; i != targetIndex - 1; i--) {
                            strokes.remove(i);
                        }
                    }
                }
                strokeIndex++;
                strokes.add(currentPath);
                d_2 listener = historyListener;
                if (listener != null) {
                    // After the truncation, strokeIndex equals the last index whenever it started
                    // within the list, so this reports undo true and redo false.
                    boolean hasUndo = strokeIndex > -1;
                    boolean hasRedo = strokeIndex < strokes.size() - 1;
                    ((Function2) listener.b).invoke(hasUndo, hasRedo);
                }
            }
        }
        invalidate();
        // Returning true consumes ACTION_DOWN, which is needed to keep receiving the move and up
        // events of the same gesture.
        return true;
    }

    public final void setOnHistoryListener(Function2<? super Boolean, ? super Boolean, kotlin.Unit> listener) {
        historyListener = new d_2(listener, 15);
    }

}
