/*
 * Draws an image span centred vertically on its text line and reserves width for the image plus
 * optional padding. Both constructors set the padding fields _start and _end to zero, so the
 * reserved width is just the drawable's right bound. getSize also rewrites the line's font metrics
 * so their height matches the drawable, centred on the text, and draw places the image at that
 * same centre.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class PaddedImageSpan extends ImageSpan {
    public final int _start;
    public final int _end;

    public PaddedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        _start = 0;
        _end = 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Shifts the image right by the start padding; with _start at zero, it starts exactly at
        // x.
        float transX = x + _start;
        int descent = fontMetricsInt.descent;
        // Center the drawable vertically on the text line.
        canvas.translate(transX,
                y + descent - (descent - fontMetricsInt.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
        // Android passes null metrics when only the width is needed, in which case the line height
        // is left unchanged.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int descent = fmPaint.descent;
            int ascent = fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = (descent - ascent) / 2 + ascent;
            int halfHeight = drHeight / 2;
            fontMetricsInt.top = fontMetricsInt.ascent = centerY - halfHeight;
            // Using the example above, ascent and top become -25 and descent and bottom become -5,
            // so the line's reported extent equals the drawable's height around the text centre.
            fontMetricsInt.descent = fontMetricsInt.bottom = centerY + halfHeight;
        }
        // Uses the right bound, not the width, so this equals the drawable width only when its
        // bounds start at zero.
        return _start + rect.right + _end;
    }

    public PaddedImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable);
        _start = 0;
        _end = 0;
    }
}
