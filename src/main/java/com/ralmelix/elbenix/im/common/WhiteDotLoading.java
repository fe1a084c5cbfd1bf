/*
 * A composable that shows a looping white dot loading indicator. An infinite transition animates a
 * progress value from 0 to 1 with linear easing, restarting each cycle. A remembered draw lambda
 * (HomeWidgetLambda kind 12) reads that progress on a Canvas of fixed size. The remaining static
 * methods are math and drawing helpers for single dots: eased interpolation, clamped segment
 * progress, and a dot draw that skips invisible dots. A restart is scheduled through
 * DotLoadingLambda case 0.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ralmelix.elbenix.impl.push.RangeUtils;

import kotlin.jvm.functions.Function1;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.DrawJvm;

public abstract class WhiteDotLoading {

    public static final androidx.compose.animation.core.CubicBezierEasing easing = new androidx.compose.animation.core.CubicBezierEasing(0.333f, 0.0f,
            0.667f, 1.0f);

    public static final float loadingWidth;

    static {
        loadingWidth = 48;
    }

    public static final void WhiteDotLoading(androidx.compose.ui.Modifier modifier2, float width,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        // The group key opened here is closed by endRestartGroup after either branch.
        composer2.startRestartGroup(1618413194);
        // 0x36 sets bits 1 and 4, so (i2 & 0x13) equals 18 exactly when bit 0 is clear; the body
        // then runs only when forced or when the composer is not skipping.
        int i2 = changed | 0x36;
        if (composer2.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Inside the body the modifier is reset to Modifier.Companion and the width to
            // loadingWidth; these reassigned values are also what the restart lambda captures.
            modifier2 = androidx.compose.ui.Modifier.Companion;
            // RepeatMode.Restart makes the value jump from 1 back to 0 at the end of each 1333
            // tween cycle.
            androidx.compose.runtime.State progress = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("white_dot_loading", composer2, 0, 0), 0.0f, 1.0f,
                    AnimationJvm.infiniteRepeatable(AnimationJvm.tween(1333, 2,
                    androidx.compose.animation.core.EasingKt.getLinearEasing()), RepeatMode.Restart, 0L, 4), "white_dot_loading_progress",
                    composer2, 29112, 0);
            width = loadingWidth;
            androidx.compose.ui.Modifier modifier = SizeJvm.size(modifier2, width);
            // The draw lambda is rebuilt only when the progress State object changes or nothing is
            // stored yet, so Canvas keeps the same Function1 across recompositions.
            boolean progressChanged = composer2.changed(progress);
            Object it = composer2.rememberedValue();
            if (progressChanged || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = new HomeWidgetLambda(progress, 12);
                composer2.updateRememberedValue(it);
            }
            androidx.compose.foundation.CanvasKt.Canvas(modifier, (Function1) it, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart; otherwise the lambda
        // reruns this function with the caller's changed value.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DotLoadingLambda(modifier2, width, changed, 0));
        }
    }

    public static final void drawDot(androidx.compose.ui.graphics.drawscope.DrawScope scope, float x, float y, float radius,
            float alpha) {
        // A dot with alpha at or below zero is not drawn at all.
        if (alpha <= 0.0f) {
            return;
        }
        // The centre packs x into the high 32 bits and y into the low 32 bits.
        DrawJvm.drawCircle(scope, ColorJvm.WHITE, radius,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, alpha, null, 112);
    }

    // Interpolates between startValue and endValue with the easing curve over [startTime, endTime].
    public static final float easedLerp(float time, float startValue, float endValue, float startTime, float endTime) {
        // Before startTime the result is startValue, and after endTime it is endValue; e.g. time
        // 0.5 over [0, 1] gives progress 0.5, the symmetric curve maps it to 0.5, and lerp(10, 20,
        // 0.5) = 15.
        return androidx.compose.ui.util.MathHelpersKt.lerp(startValue, endValue, easing.transform(segmentProgress(time, startTime, endTime)));
    }

    public static final float segmentProgress(float value, float start, float end) {
        // Example: value 0.3 over [0.2, 0.6] gives 0.1 / 0.4 = 0.25, while 0.7 gives 1.25, clamped
        // to 1.
        return RangeUtils.coerceIn((value - start) / (end - start), 0.0f, 1.0f);
    }

    /** [segmentProgress] under the name the loading dots' draw lambda (HomeWidgetLambda kind 12) calls. */
    public static final float inverseLerpClamped(float value, float start, float end) {
        return segmentProgress(value, start, end);
    }
}
