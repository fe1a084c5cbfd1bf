/*
 * Restart callback for MessageBubbleKt2.StyledBubble. It stores all thirteen values of one call:
 * message, background and border colors, shape, mine, border width, corner radius, padding, clip,
 * tail flag, content lambda and both flag words. It replays them when Compose restarts the scope,
 * so new values arrive only when a caller composes StyledBubble again.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.ralmelix.elbenix.im.message.detail.MessageItem;

public final class StyledBubbleLambda implements kotlin.jvm.functions.Function2 {
    public final float borderWidth;
    public final long backgroundColor;
    public final boolean clip;
    public final float cornerRadius;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;
    public final MessageItem message;
    public final boolean hasTail;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final long borderColor;
    public final boolean mine;
    public final y0_2 padding;

    /**
     * Parameters follow the same order as the StyledBubble call in invoke, so a new parameter has
     * to go at the matching position in both.
     */
    public StyledBubbleLambda(MessageItem message, long backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape shape, boolean mine, long borderColor, float borderWidth, float cornerRadius, y0_2 padding, boolean clip, boolean hasTail, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int defaultFlags) {
        this.message = message;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.mine = mine;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.clip = clip;
        this.hasTail = hasTail;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Adds the force bit to the stored changed flags, so StyledBubble runs its body; the flags
        // in p2 are read and dropped.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MessageItem message = this.message;
        long bg = this.backgroundColor;
        androidx.compose.foundation.shape.RoundedCornerShape shape = this.shape;
        boolean hasTail = this.hasTail;
        long border = this.borderColor;
        float borderWidth = this.borderWidth;
        float radius = this.cornerRadius;
        y0_2 padding = this.padding;
        boolean clip = this.clip;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // Stored default flags are passed on unchanged, so defaulted parameters are resolved again
        // inside StyledBubble.
        int defaultFlags = this.defaultFlags;
        MessageBubbleKt2.StyledBubble(message, bg, shape, this.mine, border, borderWidth, radius, padding, clip, hasTail, content, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
