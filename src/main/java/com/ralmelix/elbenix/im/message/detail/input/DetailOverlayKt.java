/*
 * Wraps the buyer input actions in a Surface filled with the theme surface color and given a faint
 * drop shadow cast upward, so the panel stands out from what lies above it. showDimmedOverlay
 * follows the restart-group pattern and supplies its content through a remembered composable
 * lambda built on InputActionContent, and OverlayRestartLambda replays the call.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;

import com.ralmelix.elbenix.im.message.detail.InputActionContent;

import kotlin.jvm.functions.Function0;
import overlay.OverlayRestartLambda;
import androidx.compose.ui.graphics.shadow.Shadow;
import app.ui.theme.ThemeColors;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SurfaceJvm;

public abstract class DetailOverlayKt {
    public static final float OverlayIconSize;
    public static final float OverlayPadding;

    static {
        OverlayIconSize = 63;
        OverlayPadding = 32;
    }

    // Surface with a light shadow cast upward (offset y = -1), hosting the input action content.
    public static final void showDimmedOverlay(int changed, Function0 onClick, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1292779944);
        // Slot codes: 4 or 2 for enabled, 32 or 16 for onClick, 256 or 128 for modifier; masking
        // with 0x93 gives 146 (2 + 16 + 128) only when all three are unchanged and bit 0 is clear.
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long containerColor = ThemeColors.surface;
            Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // Shadow radius 6 in shadowBase at 6 percent alpha; the offset long packs the raw bits
            // of x = 0 into the high 32 bits and y = -1 into the low 32, and y is masked so its
            // negative sign bits do not spill into x.
            Shadow shadowSpec = app.compose.jvm.DropShadowJvm.shadowSpec(6, ColorJvm.copy(0.06F, ThemeColors.shadowBase), 0.0F,
                    (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(-1) & 0xffffffffL, 0.0F, 52);
            // The shadow element is chained onto the caller's modifier before the Surface gets it,
            // so it follows the same rectangle shape, and the content lambda, remembered under a
            // fixed key, receives enabled and onClick through InputActionContent.
            SurfaceJvm.surface(modifier.then(new androidx.compose.ui.draw.SimpleDropShadowElement(shape, shadowSpec)), null, containerColor, 0L, 0.0F, 0.0F, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-183657827, true, new InputActionContent(enabled, onClick, 1), composerImpl, 54),
                    composerImpl, 12582912, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestartLambda(enabled, onClick, modifier, changed));
        }
    }
}
