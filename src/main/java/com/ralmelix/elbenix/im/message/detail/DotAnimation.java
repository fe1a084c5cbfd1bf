package com.ralmelix.elbenix.im.message.detail;

/**
 * The answer-preparing dots (AnswerPreparingIndicator) under the names PickerEventAdapter's
 * drawing variant reads them by: the light base colour, the dark accent colour of the moving dots,
 * the dot drawing and the eased interpolation.
 */
public final class DotAnimation {
    public static final long baseColor = AnswerPreparingIndicator.lightColor;
    public static final long accentColor = AnswerPreparingIndicator.darkColor;

    private DotAnimation() {
    }

    /** Draws a dot of the radius at (x, y) in the colour with the alpha; nothing when alpha is not positive. */
    public static void drawDot(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, float x, float y, float radius, long color, float alpha) {
        AnswerPreparingIndicator.drawDot(drawScope, x, y, radius, color, alpha);
    }

    /** from..to at the eased fraction of progress between start and end (clamped to that range). */
    public static float interpolate(float progress, float from, float to, float start, float end) {
        return AnswerPreparingIndicator.interpolateFraction(progress, from, to, start, end);
    }
}
