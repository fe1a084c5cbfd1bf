package app.text.style;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextPaintTypefaces {
    /**
     * The null check covers paint only. tf.getStyle() runs regardless, so a null tf throws even
     * when paint is null.
     */
    public static final void applyTypeface(TextPaintTypefaces unused, TextPaint paint, Typeface tf) {
        Typeface old = paint == null ? null : paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Styles of the old typeface that the new one lacks are faked on the paint
        int need = oldStyle & (~tf.getStyle());
        // Example: the old style is BOLD_ITALIC (3) and the new style is ITALIC (2), so need is 1
        // and only bold is faked. Fake bold and skew are never cleared here.
        if ((need & 1) != 0 && paint != null) {
            paint.setFakeBoldText(true);
        }
        if ((need & 2) != 0 && paint != null) {
            paint.setTextSkewX(-0.25f);
        }
        if (paint != null) {
            paint.setTypeface(tf);
        }
    }
}
