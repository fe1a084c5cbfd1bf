/*
 * Draws the base balloon picture, then the text centred in the object's bounds with a separate
 * paint carrying the object's colour, size and alpha.
 */
package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/** A text balloon on the image edit canvas: its balloon picture with the text, colour and size the user picks. */
public class TextObject extends CanvasObject {
    public int color = Color.BLACK;
    public int textSize = 40;
    private String text = "";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextObject(Context context, ImageEditLayout layout, Paint paint) {
        super(context, layout, paint);
        type = 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null becomes empty, so drawContent can call isEmpty without a null check.
        this.text = text != null ? text : "";
    }

    @Override
    protected void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        if (text.isEmpty()) return;
        textPaint.setColor(color);
        // Set after setColor, because setColor also replaces the paint's alpha with the colour's.
        textPaint.setAlpha(alpha);
        textPaint.setTextSize(textSize);
        RectF bounds = getBounds();
        // Ascent is negative, so with ascent -30 and descent 10 the baseline sits at centerY + 10,
        // which centres the glyphs vertically on the bounds.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }
}
