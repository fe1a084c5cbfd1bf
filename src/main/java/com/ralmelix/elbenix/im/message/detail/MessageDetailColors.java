package com.ralmelix.elbenix.im.message.detail;

/**
 * The message detail screen's colours as raw Color values (longs): the body behind the message
 * list is white, as the screen's top bar and input bar are.
 */
public final class MessageDetailColors {
    public static final long background = app.compose.jvm.ColorJvm.WHITE;

    private MessageDetailColors() {
    }
}
