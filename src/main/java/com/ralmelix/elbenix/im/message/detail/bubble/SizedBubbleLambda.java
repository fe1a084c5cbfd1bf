/*
 * Restart callback for MessageBubbleKt2.SizedBubble: it keeps the message, modifier, mine flag and
 * both flag words of one call and replays them when Compose restarts the scope. Each branch of
 * invoke makes the same call with the same stored values, so the bubble is redrawn from the values
 * of the composition that registered it.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.ralmelix.elbenix.im.message.detail.MessageItem;

public final class SizedBubbleLambda implements kotlin.jvm.functions.Function2 {
    public final MessageItem message;
    public final boolean mine;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Selects the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int variant;

    public SizedBubbleLambda(MessageItem message, Modifier modifier, boolean mine, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.message = message;
        this.modifier = modifier;
        this.mine = mine;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Adds the force bit to the stored changed flags, so SizedBubble runs its body; p2
                // is read and discarded.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageItem message = this.message;
                modifier = this.modifier;
                boolean mine = this.mine;
                // defaultFlags passes through unchanged, so any parameter the first caller left at
                // its default is defaulted again.
                int defaultFlags = this.defaultFlags;
                MessageBubbleKt2.SizedBubble(message, modifier, mine, composer, i, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageItem message = this.message;
                modifier = this.modifier;
                boolean mine = this.mine;
                int defaultFlags = this.defaultFlags;
                MessageBubbleKt2.SizedBubble(message, modifier, mine, composer, i, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
