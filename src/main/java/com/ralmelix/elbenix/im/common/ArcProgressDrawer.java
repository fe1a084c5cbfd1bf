/*
 * Draws a vertical scrollbar thumb for a ScrollState, as a Function1 that Compose calls with a
 * DrawScope. invoke reads the canvas height and width from the packed draw size. It derives the
 * thumb's length and top offset from the scroll range and current value. It then paints the thumb
 * as a rounded rectangle one stroke wide against the right edge, and draws nothing when there is
 * no usable scroll range or height.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.foundation.ScrollState;

import com.ralmelix.elbenix.impl.push.RangeUtils;

import kotlin.jvm.functions.Function1;
import app.compose.jvm.DrawJvm;
import app.compose.jvm.DpJvm;

public final class ArcProgressDrawer implements Function1 {
    public final ScrollState state;
    public final float minGap;
    public final float strokeWidth;
    public final long color;

    public ArcProgressDrawer(float minGap, float strokeWidth, long color, ScrollState state) {
        this.state = state;
        this.minGap = minGap;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    // Draws a rounded thumb along the right edge, sized and offset by the scroll state.
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        // The height comes from the low 32 bits of the packed draw size; the high 32 bits hold the
        // width, used for the left edge below.
        float f = Float.intBitsToFloat((int) (DrawJvm.drawSize(scope) & 0xFFFFFFFFL));
        int maxValue = state.getMaxValue();
        int currentValue = state.getValue();
        float minGapPx = DpJvm.toPx(scope, minGap);
        ScrollbarThumbMetrics thumb;
        // A thumb is built only when maxValue is positive, is not Integer.MAX_VALUE, and the
        // height is above zero; otherwise thumb stays null and nothing is drawn.
        if (maxValue > 0 && maxValue != Integer.MAX_VALUE && !(f <= 0.0f)) {
            // The length is the visible share of the total content; e.g. height 400 and maxValue
            // 600 give 160000 / 1000 = 160.
            float desiredThumbLength = (f * f) / (f + ((float) maxValue));
            // The lower bound is minGap in pixels, capped at the height so the range stays valid;
            // the upper bound is the full height.
            float thumbLength = RangeUtils.coerceIn(desiredThumbLength, minGapPx > f ? f : minGapPx, f);
            float progress = RangeUtils.coerceIn(((float) currentValue) / ((float) maxValue), 0.0f, 1.0f);
            // The top moves over the free track in proportion to progress; e.g. value 300 of 600
            // gives 0.5, so the top is (400 - 160) * 0.5 = 120.
            thumb = new ScrollbarThumbMetrics((f - thumbLength) * progress, thumbLength);
        } else {
            thumb = null;
        }
        if (thumb != null) {
            float strokePx = DpJvm.toPx(scope, strokeWidth);
            float left = Float.intBitsToFloat((int) (DrawJvm.drawSize(scope) >> 32)) - strokePx;
            // x goes in the high 32 bits and y in the low 32 bits, the same layout as the draw
            // size.
            long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(thumb.top) & 0xFFFFFFFFL);
            long size = (((long) Float.floatToRawIntBits(strokePx)) << 32) | (Float.floatToRawIntBits(thumb.length) & 0xFFFFFFFFL);
            float cap = strokePx / 2.0f;
            // The same radius on both axes, half the stroke, rounds each end of the thumb into a
            // full semicircle.
            long cornerRadius = (((long) Float.floatToRawIntBits(cap)) << 32) | (Float.floatToRawIntBits(cap) & 0xFFFFFFFFL);
            DrawJvm.drawRoundRect(scope, color, topLeft, size, cornerRadius, 240);
        }
        return kotlin.Unit.INSTANCE;
    }
}
