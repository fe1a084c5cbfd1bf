/*
 * Shows a picture scaled to fit and centred in the view, and lets the finger paint strokes through
 * which a pixelated copy shows, via a BitmapShader on the stroke paint. Strokes are stored in the
 * picture's own pixels. onDraw maps them with the same translate and scale as the bitmap, and
 * getMosaicBitmap replays them unscaled on a copy of the original. setBitmaps must come first: it
 * resets both history stacks, sets the shader and computes the fit, and touches are ignored until
 * both bitmaps are set. Each change of the committed or undone stacks reports the undo and redo
 * state to the listener.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The photo editor's mosaic layer: shows the picture fitted into the page, and where the finger
 * draws, the pixelated copy of it shows through. Each stroke can be undone and redone;
 * {@link #getMosaicBitmap} gives the picture with the strokes applied at its own size.
 */
public class MosaicView extends View {

    /** Told whether an undo and a redo are possible after each change of the strokes. */
    public interface OnHistoryListener {
        void onHistoryChanged(boolean isUndoPossible, boolean isRedoPossible);
    }

    private Bitmap original;
    private Bitmap pixelated;
    private final RectF imageRect = new RectF();
    private float scale = 1f;
    /** Strokes in the picture's own pixels. */
    private final ArrayList<Path> strokes = new ArrayList<>();
    private final ArrayList<Path> undone = new ArrayList<>();
    private Path current;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float strokeWidthPx;
    private OnHistoryListener onHistoryListener;

    public MosaicView(Context context) {
        super(context);
        strokeWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The picture, its pixelated copy (same size) and the page's size it is fitted into. */
    public void setBitmaps(Bitmap original, Bitmap pixelated, int areaWidth, int areaHeight) {
        this.original = original;
        this.pixelated = pixelated;
        strokes.clear();
        undone.clear();
        if (pixelated != null) {
            // The shader samples the pixelated bitmap in its own coordinates, which match the
            // stroke coordinates because both bitmaps are the same size.
            strokePaint.setShader(new BitmapShader(pixelated, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        if (original != null && areaWidth > 0 && areaHeight > 0) {
            // Fit-inside scale, for example: an area of 1080x1920 and a picture of 2160x1440 give
            // min(0.5, 1.333) = 0.5, so the picture is drawn at 1080x720 with top = (1920-720)/2 =
            // 600.
            scale = Math.min(areaWidth / (float) original.getWidth(), areaHeight / (float) original.getHeight());
            float width = original.getWidth() * scale;
            float height = original.getHeight() * scale;
            float left = (areaWidth - width) / 2f;
            float top = (areaHeight - height) / 2f;
            imageRect.set(left, top, left + width, top + height);
        }
        // The paths are scaled by scale when drawn, so the width is divided to keep it 24dp on
        // screen. At density 3 that is 72px, which at scale 0.5 is 144 picture pixels. Without a
        // usable area, the previous scale is kept.
        strokePaint.setStrokeWidth(strokeWidthPx / scale);
        notifyHistory();
        invalidate();
    }

    public void setOnHistoryListener(OnHistoryListener listener) {
        this.onHistoryListener = listener;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (strokes.isEmpty()) return;
        // Undo and redo move strokes between the two stacks in last-in, first-out order.
        undone.add(strokes.remove(strokes.size() - 1));
        notifyHistory();
        invalidate();
    }

    public void redo() {
        if (undone.isEmpty()) return;
        strokes.add(undone.remove(undone.size() - 1));
        notifyHistory();
        invalidate();
    }

    private void notifyHistory() {
        if (onHistoryListener != null) {
            onHistoryListener.onHistoryChanged(canUndo(), canRedo());
        }
    }

    /** The picture with the strokes applied, at the picture's size; null without a picture. */
    public Bitmap getMosaicBitmap() {
        if (original == null) return null;
        // A mutable copy is needed for the Canvas, and drawing on it leaves original untouched.
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, strokePaint);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (original == null) return;
        canvas.save();
        canvas.translate(imageRect.left, imageRect.top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(original, 0f, 0f, bitmapPaint);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, strokePaint);
        }
        if (current != null) {
            canvas.drawPath(current, strokePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the down event means this view receives no more events of that
        // gesture.
        if (original == null || pixelated == null) return false;
        // This undoes onDraw's translate, then scale, to turn view coordinates into picture
        // pixels.
        float x = (event.getX() - imageRect.left) / scale;
        float y = (event.getY() - imageRect.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                // Gives the path a zero-length segment, so a tap without movement can still draw a
                // dot with the round cap.
                current.lineTo(x, y);
                // Stops a parent, such as a scrolling container, from taking over the gesture
                // while the user paints.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    strokes.add(current);
                    // A new stroke makes the undone strokes unreachable, so redo is no longer
                    // possible.
                    undone.clear();
                    current = null;
                    notifyHistory();
                    invalidate();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }
}
