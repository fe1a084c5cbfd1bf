package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.shape.RoundedCornerShape

/** The chat bubbles' shapes under the name the product card (ComposeContentLambda) reads them by. */
object BubbleShapes {
    /** The message bubble's 16dp rounded shape ([bubbleShape]). */
    val bubble: RoundedCornerShape
        get() = bubbleShape
}
