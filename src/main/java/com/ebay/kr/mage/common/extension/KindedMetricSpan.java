/*
 * Applies the same change to the TextPaint when measuring and when drawing, so layout and
 * rendering agree. value must be FontMetrics for kind 0, a String for 1 and a Typeface otherwise,
 * or the cast throws ClassCastException.
 */
package com.ebay.kr.mage.common.extension;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span which, by kind, shifts the baseline to the center of the given font metrics (0),
 * sets font feature settings (1) or sets a typeface (other).
 * @param value Instance of value
 * @param kind An ID of apply
 */
public final class KindedMetricSpan extends MetricAffectingSpan {

    public final int kind;
    public final Object value;

    public KindedMetricSpan(Object value, int kind) {
        super();
        this.kind=kind;
        this.value=value;

    }

    @Override
    public void updateDrawState(TextPaint tp) {switch(kind) {

        case 0:

            // The shift is added to any existing baselineShift, so nested spans accumulate.
            int baseline = tp.baselineShift;
            Paint.FontMetrics fontMetrics = tp.getFontMetrics();
            float currentMetrics = fontMetrics.ascent + fontMetrics.descent;
            float valueMetrics = ((Paint.FontMetrics) value).ascent + ((Paint.FontMetrics) value).descent;
            // Half of ascent + descent is the vertical center relative to the baseline. Example:
            // current metrics -40 and 10 give -15, and value metrics -20 and 5 give -7.5, so the
            // shift grows by (int) 7.5 = 7, truncated toward zero.
            tp.baselineShift = baseline + (int) (valueMetrics / 2.0F - currentMetrics / 2.0F);

    break;
        case 1:

            tp.setFontFeatureSettings((String) value);

    break;
        default:

            tp.setTypeface((Typeface) value);

    break;
    }
    }

    /**
     * Must stay identical to updateDrawState.
     */
    @Override
    public void updateMeasureState(TextPaint tp) {switch(kind) {

        case 0:

            int baseline = tp.baselineShift;
            Paint.FontMetrics fontMetrics = tp.getFontMetrics();
            float currentMetrics = fontMetrics.ascent + fontMetrics.descent;
            float valueMetrics = ((Paint.FontMetrics) value).ascent + ((Paint.FontMetrics) value).descent;
            tp.baselineShift = baseline + (int) (valueMetrics / 2.0F - currentMetrics / 2.0F);
            break;
        case 1:
            tp.setFontFeatureSettings((String) value);
            break;
        default:
            tp.setTypeface((Typeface) value);break;
    }

    }
}
