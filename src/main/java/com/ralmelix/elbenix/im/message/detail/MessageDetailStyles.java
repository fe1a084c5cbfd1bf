/*
 * Holds shared drawing values for the message detail screen, plus ContentSheet, which fades
 * content built from five strings and a click callback in and out with AnimatedVisibility.
 * ContentSheet records which arguments changed and skips its body when none did. It then registers
 * a restart lambda with the same arguments so Compose can re-run it on its own.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ColorJvm;

public abstract class MessageDetailStyles {
    /**
     * 50 is a corner percentage, which rounds each end into a half circle.
     */
    public static final RoundedCornerShape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(50);
    public static final long overlayColor = ColorJvm.copy(0.95F, ColorJvm.WHITE);
    public static final long borderColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFE0E0E0L);
    public static final Shadow shadow;
    /**
     * The base text style the tab rows' title, badge and subtitle texts share (each gives its own
     * size, line height and weight over it): the default style.
     */
    public static final androidx.compose.ui.text.TextStyle text = androidx.compose.ui.text.TextStyle.Companion.getDefault();

    static {
        float zero = 0;
        // offset packed as two floats: x in the upper 32 bits, y in the lower 32 bits
        shadow = app.compose.jvm.DropShadowJvm.shadowSpec(8, ColorJvm.BLACK, zero,
                (long) Float.floatToRawIntBits(zero) << 32 | Float.floatToRawIntBits(4) & 0xffffffffL, 0.2F, 32);
    }

    public static final void ContentSheet(String firstLine, String secondLine, String thirdLine, String fourthLine, String fifthLine, boolean visible, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(391001061);
        // Each argument gets a three-bit slot starting at bit 1. A change ORs 4, 32, 256 and so on
        // over the caller's changed, and no change ORs 2, 16, 128 and so on.
        int dirty = changed | (composerImpl.changed(firstLine) ? 4 : 2) | (composerImpl.changed(secondLine) ? 32 : 16) | (composerImpl.changed(thirdLine) ? 256 : 128) | (composerImpl.changed(fourthLine) ? 2048 : 1024) | (composerImpl.changed(fifthLine) ? 16384 : 8192) | (composerImpl.changed(visible) ? 131072 : 65536) | (composerImpl.changedInstance(onClick) ? 1048576 : 524288) | (composerImpl.changed(modifier) ? 8388608 : 4194304);
        // The mask keeps the low bit of each of the eight slots plus bit 0, so the first argument
        // is false only when every slot shows just its unchanged bit and bit 0 is clear. For
        // example, if firstLine changed, bit 1 is missing, the masked value differs from 4793490
        // and the body runs.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, AnimationJvm.fadeIn(null, 3),
                    AnimationJvm.fadeOut(null, 3), null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(876738749, true,
                            new com.ebay.kr.ralmelix.feature.vip.composable.VipComposeContent(onClick, thirdLine, secondLine, fourthLine, fifthLine, firstLine), composerImpl, 54),
                    composerImpl, dirty >> 15 & 0xe | 0x30d80 | dirty >> 18 & 0x70, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The caller's original changed, not dirty, is kept for the restart.
            scope.updateScope(new app.compose.content.LazySectionContent(firstLine, secondLine, thirdLine, fourthLine, fifthLine, visible, onClick, modifier, changed));
        }

    }
}
