package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.compose.jvm.ShapeJvm;

/**
 * The message bubble's shape as the bubble and profile composables read it (under the name
 * HorizontalPadding): the bubble's 16dp rounded corners, the same as BubbleComponents.bubbleShape.
 */
public final class MessageBubbleKt2 {
    private MessageBubbleKt2() {
    }

    public static final RoundedCornerShape HorizontalPadding = ShapeJvm.roundedCornerShape(16);
}
