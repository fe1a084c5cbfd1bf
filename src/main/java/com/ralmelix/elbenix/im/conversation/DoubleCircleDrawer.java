/*
 * Draws two circles of equal size, centered horizontally in the draw area, at vertical positions
 * set by an animated progress value and two boolean states. It runs as a Function1 over a
 * DrawScope and returns Unit. The geometry is recomputed on every call from the current draw size,
 * so it follows resizes. isForward chooses both the set of positions used and the order in which
 * the two colors are drawn, while isFlipped only matters in forward mode.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class DoubleCircleDrawer implements kotlin.jvm.functions.Function1 {

    public final long firstColor;
    public final float gap;

    /**
     * Read only in forward mode; in reverse mode the circles always use the spaced-out positions.
     */
    public final MutableState isFlipped;

    public final MutableState isForward;
    public final Animatable progress;

    public final long secondColor;
    public final float strokeWidth;

    public DoubleCircleDrawer(float strokeWidth, float gap, Animatable progress, long firstColor, long secondColor, MutableState isForward, MutableState isFlipped) {
        this.strokeWidth = strokeWidth;
        this.gap = gap;
        this.progress = progress;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.isForward = isForward;
        this.isFlipped = isFlipped;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The draw size is packed as width in the high 32 bits and height in the low 32 bits.
        float centerX = Float.intBitsToFloat((int) (app.compose.jvm.DrawJvm.drawSize(drawScope) >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (app.compose.jvm.DrawJvm.drawSize(drawScope) & 4294967295L)) / 2.0f;
        float strokeWidth = this.strokeWidth;
        // The radius is half the stroke width, so each circle's diameter equals strokeWidth.
        float radius = strokeWidth / 2.0f;
        // upperY and lowerY are one radius from the center, so circles placed there touch with no
        // gap; with strokeWidth 8 they sit at centerY-4 and centerY+4.
        float upperY = centerY - radius;
        float lowerY = centerY + radius;
        // topY and bottomY leave exactly gap between the circle edges: with strokeWidth 8 and gap
        // 4, offset is 6 and the circles span up to centerY-2 and from centerY+2.
        float offset = (strokeWidth + this.gap) / 2.0f;
        float topY = centerY - offset;
        float bottomY = centerY + offset;
        // The progress is read fresh from the Animatable on each draw.
        float progressValue = ((Number) this.progress.getValue()).floatValue();
        float secondCircleY;
        float firstCircleY;
        if (((Boolean) this.isForward.getValue()).booleanValue()) {
            // When not flipped, the touching positions are replaced by the spaced-out ones, so
            // forward mode uses touching circles only when flipped.
            if (!((Boolean) this.isFlipped.getValue()).booleanValue()) {
                upperY = topY;
            }
            if (!((Boolean) this.isFlipped.getValue()).booleanValue()) {
                lowerY = bottomY;
            }
            secondCircleY = C_2.r(bottomY, upperY, progressValue, upperY);
            firstCircleY = C_2.r(topY, lowerY, progressValue, lowerY);
        } else {
            secondCircleY = C_2.r(topY, bottomY, progressValue, bottomY);
            firstCircleY = C_2.r(bottomY, topY, progressValue, topY);
        }
        // The draw order matches the mode: forward paints the first color and then the second, and
        // reverse paints them the other way round.
        if (((Boolean) this.isForward.getValue()).booleanValue()) {
            long color = this.firstColor;
            DoubleCircleRefreshIndicatorKt.drawCircle(drawScope, centerX, firstCircleY, radius, color);
            long color2 = this.secondColor;
            DoubleCircleRefreshIndicatorKt.drawCircle(drawScope, centerX, secondCircleY, radius, color2);
        } else {
            long color3 = this.secondColor;
            DoubleCircleRefreshIndicatorKt.drawCircle(drawScope, centerX, secondCircleY, radius, color3);
            long color4 = this.firstColor;
            DoubleCircleRefreshIndicatorKt.drawCircle(drawScope, centerX, firstCircleY, radius, color4);
        }
        return Unit.INSTANCE;
    }
}
