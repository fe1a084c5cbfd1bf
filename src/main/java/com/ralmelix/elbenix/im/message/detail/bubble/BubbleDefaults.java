package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.compose.jvm.ShapeJvm;

/**
 * The bubbles' defaults that the system message and bubble section composables read: the corner
 * shape, the bubble's 16dp rounded corners (as BubbleComponents.bubbleShape).
 */
public final class BubbleDefaults {
    private BubbleDefaults() {
    }

    public static final RoundedCornerShape cornerShape = ShapeJvm.roundedCornerShape(16);
}
