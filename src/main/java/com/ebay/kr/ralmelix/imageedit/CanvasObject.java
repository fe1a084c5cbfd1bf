package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * One object on the image edit canvas: a bitmap drawn at a position, scale and rotation. The
 * selected object shows a border with a resize handle (bottom right) and a rotate handle (top
 * right). Kinds (type): 0 background photo, 1 photo, 2 text balloon, 3 drawing, 4 control
 * thumbnail, 5 frame, 6 template slot.
 */
public class CanvasObject {
    /** Half the side of a handle's touch square, in pixels. */
    protected static final float HANDLE_RADIUS = 30f;

    public int type = 1;

    protected final Context context;
    protected final ImageEditLayout layout;
    protected final Paint paint;

    protected Bitmap bitmap;
    protected float scale = 1.0f;
    protected PointF position = new PointF();
    protected Region region;
    /** Rotation around the object's centre, in degrees. */
    protected float angle = 0f;
    protected boolean selected = false;
    protected boolean borderVisible = true;
    protected int alpha = 255;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasObject(Context context, ImageEditLayout layout, Paint paint) {
        this.context = context;
        this.layout = layout;
        this.paint = paint;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
    }

    /** Places [bitmap] (may be null) at [position] with [scale]; [region] bounds a template slot. */
    public void setup(Bitmap bitmap, float scale, PointF position, Region region) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.position = position != null ? new PointF(position.x, position.y) : new PointF();
        this.region = region;
        this.angle = 0f;
    }

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = new PointF(position.x, position.y);
    }

    public Region getRegion() {
        return region;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBorderVisible(boolean visible) {
        this.borderVisible = visible;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    protected float getWidth() {
        if (bitmap != null) return bitmap.getWidth() * scale;
        return region != null ? region.getBounds().width() : 0f;
    }

    protected float getHeight() {
        if (bitmap != null) return bitmap.getHeight() * scale;
        return region != null ? region.getBounds().height() : 0f;
    }

    /** The object's unrotated bounds. */
    protected RectF getBounds() {
        return new RectF(position.x, position.y, position.x + getWidth(), position.y + getHeight());
    }

    protected PointF getCenter() {
        RectF bounds = getBounds();
        return new PointF(bounds.centerX(), bounds.centerY());
    }

    /** [x], [y] turned back by the object's rotation, so they can be tested against the unrotated bounds. */
    protected PointF toLocal(float x, float y) {
        PointF center = getCenter();
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        inverse.setRotate(-angle, center.x, center.y);
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public void draw(Canvas canvas, boolean showHandles) {
        PointF center = getCenter();
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        drawContent(canvas);
        if (selected && showHandles && borderVisible) {
            RectF bounds = getBounds();
            canvas.drawRect(bounds, borderPaint);
            canvas.drawCircle(bounds.right, bounds.bottom, HANDLE_RADIUS / 2, borderPaint);
            canvas.drawCircle(bounds.right, bounds.top, HANDLE_RADIUS / 2, borderPaint);
        }
        canvas.restore();
    }

    /** Draws the object's own picture inside its bounds (the bitmap, scaled). */
    protected void drawContent(Canvas canvas) {
        if (bitmap == null) return;
        int oldAlpha = paint.getAlpha();
        paint.setAlpha(alpha);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(position.x, position.y);
        canvas.drawBitmap(bitmap, matrix, paint);
        paint.setAlpha(oldAlpha);
    }

    /** Draws a template slot; other objects draw as usual. */
    public void drawTemplate(Canvas canvas, boolean showFrame, boolean bitmapOnly, int selectedTemplate) {
        draw(canvas, showFrame && !bitmapOnly);
    }

    /** This object when [x], [y] falls inside it, else null. */
    public CanvasObject hitTest(float x, float y) {
        PointF local = toLocal(x, y);
        return getBounds().contains(local.x, local.y) ? this : null;
    }

    /** Handles show on the selected object. */
    public boolean hasHandles() {
        return selected;
    }

    /** This object when [x], [y] is on its resize handle (bottom right corner), else null. */
    public CanvasObject resizeHandleAt(float x, float y) {
        PointF local = toLocal(x, y);
        RectF bounds = getBounds();
        return near(local, bounds.right, bounds.bottom) ? this : null;
    }

    /** This object when [x], [y] is on its rotate handle (top right corner), else null. */
    public CanvasObject rotateHandleAt(float x, float y) {
        PointF local = toLocal(x, y);
        RectF bounds = getBounds();
        return near(local, bounds.right, bounds.top) ? this : null;
    }

    private static boolean near(PointF point, float x, float y) {
        return Math.abs(point.x - x) <= HANDLE_RADIUS && Math.abs(point.y - y) <= HANDLE_RADIUS;
    }

    /** Turns the object by the angle between [from] and [to] as seen from its centre. */
    public void rotate(PointF from, PointF to) {
        PointF center = getCenter();
        double before = Math.atan2(from.y - center.y, from.x - center.x);
        double after = Math.atan2(to.y - center.y, to.x - center.x);
        angle += (float) Math.toDegrees(after - before);
    }

    public void translate(float dx, float dy) {
        position.offset(dx, dy);
    }

    /**
     * Scales the object by how far two fingers moved apart ([now] against [before]), about its
     * centre; a scale below a tenth is not taken.
     */
    public void pinch(PointF[] now, PointF[] before) {
        if (now == null || before == null || now.length < 2 || before.length < 2
                || now[0] == null || now[1] == null || before[0] == null || before[1] == null) {
            return;
        }
        float previous = distance(before[0], before[1]);
        if (previous <= 0f) return;
        float factor = distance(now[0], now[1]) / previous;
        float newScale = scale * factor;
        if (newScale < 0.1f) return;
        PointF center = getCenter();
        scale = newScale;
        position.set(center.x - getWidth() / 2, center.y - getHeight() / 2);
    }

    private static float distance(PointF a, PointF b) {
        float dx = a.x - b.x, dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
