/*
 * Single-argument callback whose meaning depends on variant. Variant 0 wraps a String in
 * UpdateDraft and variant 1 wraps a Uri in SendImage, and each is passed to target as a Function1.
 * Any other variant treats its argument as a DrawScope and target as a State holding a Number, and
 * draws five dots whose positions and alphas follow that progress.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.net.Uri;

import app.im.util.ImUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PickerEventAdapter implements Function1 {
    public final int variant;
    /**
     * Must be a Function1 for variants 0 and 1 and a State of Number otherwise. The cast in invoke
     * throws ClassCastException if it is not.
     */
    public final Object target;

    public PickerEventAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) obj;
                    UpdateDraft action = new UpdateDraft(text);
                    ((Function1) target).invoke(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) obj;
                    SendImage action = new SendImage(uri);
                    ((Function1) target).invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Draws the animated dots for the current animation progress.
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                    float progress = ((Number) ((androidx.compose.runtime.State) target).getValue()).floatValue();
                    // Takes the float in the high 32 bits of the long drawSize returns and divides
                    // it by 24. For example, 48 gives a unit of 2, a radius of 4.4 and a centerY
                    // of 24.2.
                    float unit = Float.intBitsToFloat((int) (app.compose.jvm.DrawJvm.drawSize(drawScope) >> 32)) / 24.0f;
                    float radius = unit * 2.2f;
                    float centerY = unit * 12.1f;
                    // Alpha for the dot at 20.9 units: it stays 1 up to progress 0.4875 and falls
                    // to 0 by 0.5. For example, progress 0.49 gives 1 - 0.2 = 0.8.
                    float fadeAlpha = 1.0f
                            - ImUtils.coerceInFloat((progress - 0.4875f) / 0.012499988f, 0.0f, 1.0f);
                    long baseColor = DotAnimation.baseColor;
                    DotAnimation.drawDot(drawScope, unit * 20.9f, centerY, radius, baseColor, fadeAlpha);
                    float movingX = DotAnimation.interpolate(progress, 12.1f, 20.9f, 0.0f, 0.5f) * unit;
                    long accentColor = DotAnimation.accentColor;
                    DotAnimation.drawDot(drawScope, movingX, centerY, radius, accentColor, 1.0f);
                    // The dot at 3.2703 units is hidden below progress 0.5 and fully shown from
                    // 0.5 on.
                    DotAnimation.drawDot(drawScope, unit * 3.2703f, centerY, radius, baseColor, progress < 0.5f ? 0.0f : 1.0f);
                    DotAnimation.drawDot(drawScope, DotAnimation.interpolate(progress, 3.2703f, 12.1f, 0.5f, 1.0f) * unit, centerY, radius, accentColor, 1.0f);
                    DotAnimation.drawDot(drawScope,
                            (progress < 0.5f ? DotAnimation.interpolate(progress, 3.2703f, 12.1f, 0.0f, 0.5f)
                            : DotAnimation.interpolate(progress, 12.1f, 20.9f, 0.5f, 1.0f)) * unit, centerY, radius, baseColor, 1.0f);
                    return Unit.INSTANCE;
                }
        }
    }
}
