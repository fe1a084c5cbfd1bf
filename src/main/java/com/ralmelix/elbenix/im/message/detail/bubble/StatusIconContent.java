/*
 * Content for the failed-send overlay in ImageBubble: draws IconWithText with a fixed drawable, a
 * fixed label, white text and MessageBubbleKt.iconSize, and shows the label only when showText is
 * true.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import app.compose.jvm.ColorJvm;

public final class StatusIconContent implements kotlin.jvm.functions.Function2 {
    public final boolean showText;

    public StatusIconContent(boolean showText) {
        this.showText = showText;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips when the caller reports no change, keeping the previously emitted group.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean showText = this.showText;
        // The modifier is null with default flag 32 (0x20), so IconWithText replaces it with
        // Modifier.Companion; without that bit the null would reach PaddingJvm.padding.
        MessageBubbleKt.IconWithText(2131231713, "\uc804\uc1a1\uc2e4\ud328", ColorJvm.WHITE, MessageBubbleKt.iconSize, showText, null, composer, 3504, 32);
        return Unit.INSTANCE;
    }
}
