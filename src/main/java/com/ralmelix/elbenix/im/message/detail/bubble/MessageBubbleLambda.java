/*
 * Function2 wrapper that renders ImageBubble for a stored message in one of two modes fixed by the
 * constructor: the two-argument constructor gives variant 0 and the one-argument constructor gives
 * variant 1. Variant 0 is the restart callback that ImageBubble registers. Variant 1 acts as plain
 * content that follows the caller's changed flags.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import model.ImageMessageItem;

public final class MessageBubbleLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ImageMessageItem message;

    public MessageBubbleLambda(ImageMessageItem message) {
        this.variant = 1;
        this.message = message;
    }

    public MessageBubbleLambda(ImageMessageItem message, int variant) {
        this.variant = 0;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // updateChangedFlags(1) forces the re-run; the flags passed in p2 are ignored.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MessageBubbleKt.ImageBubble(this.message, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Skips when the caller reports no change; otherwise it calls ImageBubble with
                // changed 0, leaving ImageBubble to compare the message itself.
                if (!composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ImageMessageItem message = this.message;
                MessageBubbleKt.ImageBubble(message, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
