/*
 * Renders a looping loading indicator on a Compose Canvas. A remembered infinite transition
 * animates a progress value from 0 to 1 with linear easing and restarts at 0 after each run. A
 * draw callback built from that progress state paints every frame. drawDot and interpolateFraction
 * are public helpers: one draws a circle at a point, the other turns a progress value into an
 * eased value between two bounds using the shared easing constant.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.animation.core.RepeatMode;

import com.ralmelix.elbenix.im.common.DotLoadingLambda;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.jvm.functions.Function1;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.DrawJvm;

public abstract class AnswerPreparingIndicator {
    /**
     * The control points (0.333, 0) and (0.667, 1) make a curve that is symmetric about its
     * middle. It maps 0 to 0, 0.5 to 0.5 and 1 to 1, moves slowly near both ends and faster in the
     * middle.
     */
    public static final androidx.compose.animation.core.CubicBezierEasing easing = new androidx.compose.animation.core.CubicBezierEasing(0.333f,
            0.0f, 0.667f, 1.0f);
    public static final float dotSize;
    public static final long lightColor;
    public static final long darkColor;

    static {
        dotSize = 24;
        lightColor = androidx.compose.ui.graphics.ColorKt.Color(4289440767L);
        darkColor = androidx.compose.ui.graphics.ColorKt.Color(4283979234L);
    }

    public static final void AnswerPreparingDots(androidx.compose.ui.Modifier modifier2, float f,
            androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // This group is closed by endRestartGroup below, which runs on both the execute path and
        // the skip path, so the two calls always stay paired.
        composerImpl.startRestartGroup(-1793730084);
        int dirty = i | 54;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.runtime.State progress = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("answer_preparing_dot_loading", composerImpl, 0, 0), 0.0f, 1.0f,
                    AnimationJvm.infiniteRepeatable(AnimationJvm.tween(1333, 2,
                            androidx.compose.animation.core.EasingKt.getLinearEasing()), RepeatMode.Restart, 0L, 4),
                    "answer_preparing_dot_loading_progress", composerImpl, 29112, 0);
            f = dotSize;
            androidx.compose.ui.Modifier sizedModifier = SizeJvm.size(modifier2, f);
            boolean progressChanged = composerImpl.changed(progress);
            Object drawSlot = composerImpl.rememberedValue();
            // The draw callback is rebuilt only on first composition or when a different progress
            // state object arrives. Otherwise the same callback instance is reused across
            // recompositions, and the Canvas reads the animated value inside it.
            if (progressChanged || drawSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawSlot = new PickerEventAdapter(progress, 2);
                composerImpl.updateRememberedValue(drawSlot);
            }
            androidx.compose.foundation.CanvasKt.Canvas(sizedModifier, (Function1) drawSlot, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        // When the runtime hands back a scope, it receives a lambda holding the current arguments,
        // so this composable can be rerun on its own later.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DotLoadingLambda(modifier2, f, i, 1));
        }
    }

    /** Draws a dot at (x, y) unless alpha is not positive. */
    public static final void drawDot(androidx.compose.ui.graphics.drawscope.DrawScope e_2Var, float f, float f2, float f3,
            long j, float f4) {
        // With an alpha of zero or below, no draw call is made at all.
        if (f4 <= 0.0f) {
            return;
        }
        // The centre is packed into one long: x's float bits go in the high 32 bits and y's in the
        // low 32 bits. For example, x = 1.0f puts 0x3F800000 in the high word. The mask on y keeps
        // a negative y from sign-extending over x's bits.
        DrawJvm.drawCircle(e_2Var, j, f3,
                (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL, f4, null, 112);
    }

    /**
     * f is the current progress, f4..f5 is the window in which it moves, and f2..f3 is the output
     * range. For example, with window 0.25..0.75 and output 0..1, f = 0.5 gives fraction 0.5,
     * eased 0.5, result 0.5. f = 0.1 gives -0.3, which is clamped to 0, so the result is f2.
     */
    public static final float interpolateFraction(float f, float f2, float f3, float f4, float f5) {
        float fraction = SpdyConnectionHelper.coerceInFloat((f - f4) / (f5 - f4), 0.0f, 1.0f);
        return androidx.compose.ui.util.MathHelpersKt.lerp(f2, f3, easing.transform(fraction));
    }
}
