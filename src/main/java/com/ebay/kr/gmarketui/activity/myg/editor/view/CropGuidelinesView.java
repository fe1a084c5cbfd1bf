/*
 * Draws an interactive crop frame over an image shown in the view and lets the user drag it. The
 * four crop sides are held in the static CropEdge sides. updateCropRect seeds them from the image
 * rectangle; with a fixed ratio it makes a centered frame of that ratio instead. During a drag,
 * the handle returned by CropHandleHelper moves them. Every draw and hit test uses those sides
 * inset by 9dp each, painting a dimmed overlay outside the frame, optional one-third grid lines, a
 * border, four corner handle icons and a label giving the crop size in image pixels. The image
 * rectangle must be set before the first draw, and changes to it, to the ratio or to the fixed
 * flag move the frame only after refreshCrop. CropEdge and its minimum lengths are static, so all
 * instances of this view read and write the same frame.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge;
import com.ebay.kr.gmarketui.activity.myg.editor.c.CropGuidelines;
import com.ebay.kr.gmarketui.activity.myg.editor.d.CropHandleHelper;
import com.ebay.kr.gmarketui.activity.myg.editor.d.CropMath;
import com.ebay.kr.gmarketui.activity.myg.editor.d.DensityUtil;

public class CropGuidelinesView extends View {
    private static final int GUIDELINE_HANDLE_OFFSET_DP = 6;
    /**
     * Minimum span in raw pixels, not dp, that both crop sides need before any grid lines are
     * drawn.
     */
    private static final float MIN_GRID_SIZE_PX = 100.0f;
    private static final int HANDLE_TOUCH_RADIUS_DP = 36;
    /**
     * Distance in dp that the drawn frame, its handles and its touch targets sit inside the stored
     * CropEdge coordinates on each side; setDisplayScale counts it twice in the minimum guideline
     * area.
     */
    public static final int EDGE_INSET_DP = 9;
    /**
     * Values for guidelinesMode: 0 never shows the grid, 1 shows it only while a handle is being
     * dragged, 2 always shows it.
     */
    public static final int GUIDELINES_OFF = 0;
    public static final int GUIDELINES_ON_TOUCH = 1;
    public static final int GUIDELINES_ON = 2;
    /**
     * On-screen rectangle of the image. It bounds the dimmed overlay, seeds the crop sides and
     * limits drags, and it must be set before the first draw because drawOverlay reads its fields.
     */
    private Rect bitmapRect;
    private Paint borderPaint;
    /**
     * Handle grabbed by the current touch, or null when no drag is in progress; move events are
     * ignored while it is null.
     */
    private CropGuidelines cropGuidelines;
    private boolean fixedAspectRatio;
    private float guidelineHandleOffset;
    /**
     * Upward shift, 4dp in pixels, applied to every handle icon on top of the quarter-size lift in
     * drawHandles.
     */
    private float handleOffset;
    /**
     * Radius in pixels around each inset corner within which a press grabs that handle.
     */
    private float handleTouchRadius;
    private Paint guidelinePaint;
    private int guidelinesMode;
    private Paint labelBackgroundPaint;
    private Paint labelTextPaint;
    private Paint overlayPaint;
    /**
     * Offset between the finger and the grabbed handle, captured on touch down. It is added to
     * every move so the handle keeps its grab point instead of jumping under the finger.
     */
    private Pair<Float, Float> touchOffset;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    /**
     * Width over height of the fixed ratio. The ratio setters recompute it, and updateCropRect
     * overwrites it when the minimum crop length wins.
     */
    private float aspectRatio = (float) this.aspectRatioX / this.aspectRatioY;
    /**
     * Screen pixels per image pixel; drawSizeText divides by it, and setDisplayScale derives the
     * minimum crop lengths from it.
     */
    private float displayScale = 1.0f;

    public CropGuidelinesView(Context context) {
        super(context);
        this.fixedAspectRatio = false;
        // Starts in the mode that shows the grid only while dragging.
        this.guidelinesMode = 1;
        initPaints(context);
    }

    public CropGuidelinesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.fixedAspectRatio = false;
        this.guidelinesMode = 1;
        initPaints(context);
    }

    /**
     * Dims the image outside the inset frame with four bands: full-width strips above and below
     * the frame, then left and right strips only between them, so no area is painted twice.
     */
    private void drawOverlay(Canvas canvas, Rect rect) {
        float coordinate = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate2 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate3 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        float coordinate4 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        canvas.drawRect((float) rect.left, (float) rect.top, (float) rect.right, coordinate2, this.overlayPaint);
        canvas.drawRect((float) rect.left, coordinate4, (float) rect.right, (float) rect.bottom, this.overlayPaint);
        canvas.drawRect((float) rect.left, coordinate2, coordinate, coordinate4, this.overlayPaint);
        canvas.drawRect(coordinate3, coordinate2, (float) rect.right, coordinate4, this.overlayPaint);
    }

    private void drawHandles(Canvas canvas) {
        float coordinate = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate2 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate3 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        float coordinate4 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        // Each corner gets a 14dp icon centered horizontally on the corner and lifted by
        // handleOffset plus a quarter of its size, using integer division. At density 3 that is a
        // 42px icon drawn 21px left of the corner and 12 + 10 = 22px above it.
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, getResources().getDisplayMetrics());
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cropadjust);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, applyDimension, applyDimension, false);
        Paint paint = new Paint(1);
        canvas.drawBitmap(createScaledBitmap, coordinate - ((float) (applyDimension / 2)), (coordinate2 - this.handleOffset) - ((float) (applyDimension / 4)), paint);
        canvas.drawBitmap(createScaledBitmap, coordinate3 - ((float) (applyDimension / 2)), (coordinate2 - this.handleOffset) - ((float) (applyDimension / 4)), paint);
        canvas.drawBitmap(createScaledBitmap, coordinate - ((float) (applyDimension / 2)), (coordinate4 - this.handleOffset) - ((float) (applyDimension / 4)), paint);
        canvas.drawBitmap(createScaledBitmap, coordinate3 - ((float) (applyDimension / 2)), (coordinate4 - this.handleOffset) - ((float) (applyDimension / 4)), paint);
    }

    private void drawGrid(Canvas canvas) {
        float coordinate = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate2 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate3 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        float coordinate4 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        // Vertical lines sit one third of CropEdge.getWidth inward from the inset left and right
        // sides; the horizontal lines below do the same with getHeight from the inset top and
        // bottom.
        float width = CropEdge.getWidth(getContext()) / 3.0f;
        canvas.drawLine(coordinate + width, coordinate2, coordinate + width, coordinate4, this.guidelinePaint);
        canvas.drawLine(coordinate3 - width, coordinate2, coordinate3 - width, coordinate4, this.guidelinePaint);
        float height = CropEdge.getHeight(getContext()) / 3.0f;
        canvas.drawLine(coordinate, coordinate2 + height, coordinate3, coordinate2 + height, this.guidelinePaint);
        canvas.drawLine(coordinate, coordinate4 - height, coordinate3, coordinate4 - height, this.guidelinePaint);
    }

    private void drawLabelBackground(Canvas canvas) {
        float coordinate = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate2 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        // Filled 66×22dp box anchored at the inset top-left corner, sized to sit behind the text
        // that drawSizeText centers in it.
        canvas.drawRect(new RectF(coordinate, coordinate2, coordinate + ((float) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66.0f, getResources().getDisplayMetrics()))), coordinate2 + ((float) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0f, getResources().getDisplayMetrics())))), this.labelBackgroundPaint);
    }

    /**
     * Labels the crop with its size in image pixels: the on-screen spans from CropEdge are divided
     * by displayScale and truncated to ints, the first value horizontal and the second vertical.
     */
    private void drawSizeText(Canvas canvas) {
        int dpToPx;
        int width;
        float f2;
        float f3;
        if (CropMath.aspectRatio(this.bitmapRect) > this.aspectRatio) {
            float coordinate = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate();
            float coordinate2 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate();
            dpToPx = (int) (((float) CropEdge.getWidth(getContext())) / this.displayScale);
            width = (int) (((float) CropEdge.getHeight(getContext())) / this.displayScale);
            f3 = coordinate2;
            f2 = coordinate;
        } else {
            float coordinate3 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate();
            float coordinate4 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate();
            dpToPx = (int) (((float) CropEdge.getWidth(getContext())) / this.displayScale);
            width = (int) (((float) CropEdge.getHeight(getContext())) / this.displayScale);
            f3 = coordinate4;
            f2 = coordinate3;
        }
        // Each side is raised to at least 480, so the label never shows less than 480 on either
        // side.
        int i2 = dpToPx < 480 ? 480 : dpToPx;
        if (width < 480) {
            width = 480;
        }
        int dpToPx2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66.0f, getResources().getDisplayMetrics());
        int dpToPx3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.0f, getResources().getDisplayMetrics());
        int dpToPx4 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        // When either side sits at the 480 floor, the horizontal value becomes 640 if aspectRatioX
        // is 4, or else the vertical value does if aspectRatioY is 4. For example, displayScale
        // 0.375 and spans of 240 by 179.6 screen px give 640 and 478; the height clamps to 480,
        // and with a 4:3 ratio the label reads 640 X 480.
        if (i2 <= 480 || width <= 480) {
            if (this.aspectRatioX == 4) {
                i2 = 640;
            } else if (this.aspectRatioY == 4) {
                width = 640;
            }
        }
        // Snap off-by-one rounding results to the standard sizes
        if (Math.abs(i2 - 480) == 1) {
            i2 = 480;
        } else if (Math.abs(i2 - 640) == 1) {
            i2 = 640;
        } else if (Math.abs(i2 - 1440) == 1) {
            i2 = 1440;
        }
        String str = String.valueOf(i2) + " X ";
        if (Math.abs(width - 480) == 1) {
            width = 480;
        } else if (Math.abs(width - 640) == 1) {
            width = 640;
        } else if (Math.abs(width - 1440) == 1) {
            width = 1440;
        }
        // Centers the text in the label box: x is half the 66dp box past the inset left side, and
        // the baseline is half the 22dp box plus 4dp below the inset top.
        canvas.drawText(str + String.valueOf(width), (f2 + ((float) (dpToPx2 / 2))) + DensityUtil.dpToPx(9.0f, getContext()), f3 + ((float) (dpToPx3 / 2)) + ((float) dpToPx4) + DensityUtil.dpToPx(9.0f, getContext()), this.labelTextPaint);
    }

    /**
     * Converts every dp and sp size to pixels once for the current display density and builds the
     * paints; those created with flag 1 draw anti-aliased.
     */
    private void initPaints(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.handleTouchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0f, displayMetrics);
        this.guidelineHandleOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, displayMetrics);
        this.handleOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics);
        this.borderPaint = new Paint();
        this.borderPaint.setColor(-1426063361);
        this.borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, displayMetrics));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.guidelinePaint = new Paint();
        this.guidelinePaint.setColor(-1426063361);
        this.guidelinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, displayMetrics));
        this.overlayPaint = new Paint();
        this.overlayPaint.setColor(-1342177280);
        this.labelBackgroundPaint = new Paint(1);
        this.labelBackgroundPaint.setColor(-1728053248);
        this.labelBackgroundPaint.setStyle(Paint.Style.FILL);
        this.labelTextPaint = new Paint(1);
        this.labelTextPaint.setColor(-1);
        this.labelTextPaint.setTextAlign(Paint.Align.CENTER);
        this.labelTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.0f, displayMetrics));
    }

    /**
     * Resets the four CropEdge sides from bitmapRect, and does nothing while bitmapRect is null.
     */
    private void updateCropRect() {
        if (this.bitmapRect != null) {
            // Free ratio: the frame covers the whole image.
            if (!this.fixedAspectRatio) {
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.setCoordinate(this.bitmapRect.left);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.setCoordinate(this.bitmapRect.top);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.setCoordinate(this.bitmapRect.right);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.setCoordinate(this.bitmapRect.bottom);
            } else if (CropMath.aspectRatio(this.bitmapRect) > this.aspectRatio) {
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.setCoordinate(this.bitmapRect.top);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.setCoordinate(this.bitmapRect.bottom);
                float width = ((float) getWidth()) / 2.0f;
                float max = Math.max(CropEdge.MIN_CROP_LENGTH_PX, CropMath.widthFromHeight(com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate(), com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate(), this.aspectRatio));
                // When the minimum length wins, aspectRatio is rewritten to match the frame
                // actually set; 480 wide over 600 tall gives 0.8. Later drags and size labels then
                // use that value.
                if (max == ((float) CropEdge.MIN_CROP_LENGTH_PX)) {
                    this.aspectRatio = ((float) CropEdge.MIN_CROP_LENGTH_PX) / (com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate() - com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate());
                }
                float f = max / 2.0f;
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.setCoordinate(width - f);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.setCoordinate(width + f);
            } else {
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.setCoordinate(this.bitmapRect.left);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.setCoordinate(this.bitmapRect.right);
                float height = ((float) getHeight()) / 2.0f;
                float max2 = Math.max(CropEdge.MIN_CROP_LENGTH_PX, CropMath.heightFromWidth(com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate(), com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate(), this.aspectRatio));
                if (max2 == ((float) CropEdge.MIN_CROP_LENGTH_PX)) {
                    this.aspectRatio = (com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate() - com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate()) / ((float) CropEdge.MIN_CROP_LENGTH_PX);
                }
                float f2 = max2 / 2.0f;
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.setCoordinate(height - f2);
                com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.setCoordinate(height + f2);
            }
        }
    }

    /**
     * Static check on the shared CropEdge sides without the inset: both spans must be at least
     * 100px before onDraw draws any grid.
     */
    public static boolean isLargeEnough() {
        return !(Math.abs(com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() - com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate()) < MIN_GRID_SIZE_PX) && !(Math.abs(com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() - com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate()) < MIN_GRID_SIZE_PX);
    }

    /**
     * Hit-tests the inset corners within handleTouchRadius. On a hit it stores the handle and its
     * offset from the finger, then redraws so mode 1 shows the grid.
     */
    private void onTouchDown(float f, float f2) {
        float coordinate = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate2 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext());
        float coordinate3 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        float coordinate4 = com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext());
        this.cropGuidelines = CropHandleHelper.getPressedHandle(f, f2, coordinate, coordinate2, coordinate3, coordinate4, this.handleTouchRadius);
        if (this.cropGuidelines != null) {
            this.touchOffset = CropHandleHelper.getOffset(this.cropGuidelines, f, f2, coordinate, coordinate2, coordinate3, coordinate4);
            invalidate();
        }
    }

    private void onTouchMove(float f, float f2) {
        if (this.cropGuidelines != null) {
            // Applies the touch-down offset so the point handed on is where the handle itself
            // should go.
            float floatValue = f + this.touchOffset.first.floatValue();
            float floatValue2 = f2 + this.touchOffset.second.floatValue();
            // Only the fixed-ratio variant receives aspectRatio; both receive bitmapRect and
            // guidelineHandleOffset along with the target point.
            if (this.fixedAspectRatio) {
                this.cropGuidelines.updateCropGuidelines(floatValue, floatValue2, this.aspectRatio, this.bitmapRect, this.guidelineHandleOffset);
            } else {
                this.cropGuidelines.updateCropGuidelines(floatValue, floatValue2, this.bitmapRect, this.guidelineHandleOffset);
            }
            invalidate();
        }
    }

    /**
     * Releasing clears the grabbed handle, which hides the mode 1 grid on the redraw.
     */
    private void onTouchUp() {
        if (this.cropGuidelines != null) {
            this.cropGuidelines = null;
            invalidate();
        }
    }

    /**
     * Call this after changing bitmapRect, the ratio or the fixed flag, since those setters
     * neither move the crop sides nor redraw.
     */
    public void refreshCrop() {
        updateCropRect();
        invalidate();
    }

    /**
     * Sets grid mode, fixed flag and ratio together without moving the crop sides. Each failure
     * throws IllegalArgumentException. The mode and fixed flag are stored before the ratios are
     * checked, and a valid X is stored even if Y then fails.
     */
    public void setGuidelines(int i, boolean boolAspectRatio, int intAspectRatioX, int intAspectRatioY) {
        if (i < 0 || i > 2) {
            throw new IllegalArgumentException("가이드라인값은 0~2사이의 값이어야 합니다.");
        }
        this.guidelinesMode = i;
        this.fixedAspectRatio = boolAspectRatio;
        if (intAspectRatioX > 0) {
            this.aspectRatioX = intAspectRatioX;
            this.aspectRatio = (float) this.aspectRatioX / this.aspectRatioY;
            if (intAspectRatioY > 0) {
                this.aspectRatioY = intAspectRatioY;
                this.aspectRatio = (float) this.aspectRatioX / this.aspectRatioY;
                return;
            }
            throw new IllegalArgumentException("세로 종횡비에 0이하의 값이 전달되었습니다.");
        }
        throw new IllegalArgumentException("가로 종횡비에 0이하의 값이 전달되었습니다.");
    }

    /**
     * Stores the scale and recomputes the shared minimum lengths: 480 image pixels expressed in
     * screen pixels, plus two 9dp insets for the guideline area. Scale 0.5 at density 3 gives 240
     * and 240 + 54 = 294; both are static, so every crop view sees them.
     */
    public void setDisplayScale(float f, int i) {
        this.displayScale = f;
        float f2 = f * 480.0f;
        CropEdge.MIN_CROP_LENGTH_PX = Math.round(f2);
        CropEdge.MIN_GUIDELINE_AREA_PX = Math.round(f2 + DensityUtil.dpToPx(18.0f, getContext()));
    }

    /** {@link #setDisplayScale} under the name the photo editor calls: the picture's fit scale on its page. */
    public void setFitScale(float scale, int position) {
        setDisplayScale(scale, position);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order is overlay, grid, border, handles, label; each draws over the previous.
        drawOverlay(canvas, this.bitmapRect);
        // Below 100px per side no grid is drawn in any mode, and mode 0 has no case, so it never
        // draws one.
        if (isLargeEnough()) {
            switch (this.guidelinesMode) {
                case 1:
                    if (this.cropGuidelines != null) {
                        drawGrid(canvas);
                        break;
                    }
                    break;
                case 2:
                    drawGrid(canvas);
                    break;
            }
        }
        // The border traces the same inset frame that drawOverlay leaves undimmed.
        canvas.drawRect(com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.LEFT.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext()), com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.TOP.getCoordinate() + DensityUtil.dpToPx(9.0f, getContext()), com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.RIGHT.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext()), com.ebay.kr.gmarketui.activity.myg.editor.c.CropEdge.BOTTOM.getCoordinate() - DensityUtil.dpToPx(9.0f, getContext()), this.borderPaint);
        drawHandles(canvas);
        drawLabelBackground(canvas);
        drawSizeText(canvas);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled view consumes no touches, so no drag can start.
        if (!isEnabled()) {
            return false;
        }
        switch (motionEvent.getAction()) {
            // Returning true for the down event lets this view receive the rest of the gesture.
            case MotionEvent.ACTION_DOWN:
                onTouchDown(motionEvent.getX(), motionEvent.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel lift the no-intercept request made during moves, so the parent
                // handles touches again.
                getParent().requestDisallowInterceptTouchEvent(false);
                onTouchUp();
                return true;
            // getAction is not masked, so secondary-pointer actions match no case and fall to
            // default unconsumed.
            case MotionEvent.ACTION_MOVE:
                onTouchMove(motionEvent.getX(), motionEvent.getY());
                // Each move asks the parents not to intercept, so a scrolling or paging parent
                // cannot take over; this happens whether or not a handle was grabbed.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return false;
        }
    }

    /**
     * Recomputes aspectRatio with the current Y value; the frame follows only after refreshCrop.
     */
    public void setAspectRatioX(int i) {
        if (i > 0) {
            this.aspectRatioX = i;
            this.aspectRatio = (float) this.aspectRatioX / this.aspectRatioY;
            return;
        }
        throw new IllegalArgumentException("가로 종횡비에 0이하의 값이 전달되었습니다.");
    }

    public void setAspectRatioY(int i) {
        if (i > 0) {
            this.aspectRatioY = i;
            this.aspectRatio = (float) this.aspectRatioX / this.aspectRatioY;
            return;
        }
        throw new IllegalArgumentException("세로 종횡비에 0이하의 값이 전달되었습니다.");
    }

    /**
     * The overlay uses the new rectangle on the next draw, and the crop sides use it after
     * refreshCrop.
     */
    public void setBitmapRect(Rect rect) {
        this.bitmapRect = rect;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setGuidelinesMode(int i) {
        if (i < 0 || i > 2) {
            throw new IllegalArgumentException("가이드라인값은 0~2사이의 값이어야 합니다.");
        }
        this.guidelinesMode = i;
    }
}
