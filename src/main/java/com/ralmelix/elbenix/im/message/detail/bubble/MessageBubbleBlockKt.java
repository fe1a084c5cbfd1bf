/*
 * Static forwarders that hand their arguments, composer and change flags unchanged to the matching
 * MessageBubbleKt3 functions. Callers that use this class name therefore run the same composition
 * code.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.chat.render.MessageRender;

/**
 * The message bubble blocks (MessageBubbleKt3) under the class name their restart lambdas
 * (BubbleEmptyContent, BubbleTitleContent, BubbleLabelContent) call them by.
 */
public final class MessageBubbleBlockKt {
    /**
     * The class has only static members, so it is never instantiated.
     */
    private MessageBubbleBlockKt() {
    }

    public static void renderMessageBubble(MessageRender message, androidx.compose.runtime.Composer composer, int changed) {
        MessageBubbleKt3.renderMessageBubble(message, composer, changed);
    }

    public static void renderBubbleBody(String sessionId, String senderDisplayName, String bubbleText, String timestampText,
            float avatarSize, androidx.compose.runtime.Composer composer, int changed) {
        MessageBubbleKt3.renderBubbleBody(sessionId, senderDisplayName, bubbleText, timestampText, avatarSize, composer, changed);
    }

    /**
     * Unlike the two methods above, this one also carries a defaults mask. It passes the mask on
     * as is, so the target fills the same defaulted parameters.
     */
    public static void renderBubbleSection(String sessionId, String title, String imageUrl, String labelText, float avatarSize,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MessageBubbleKt3.renderBubbleSection(sessionId, title, imageUrl, labelText, avatarSize, composer, changed, defaults);
    }
}
