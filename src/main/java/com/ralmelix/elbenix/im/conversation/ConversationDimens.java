package com.ralmelix.elbenix.im.conversation;

/**
 * Sizes of a swipe-to-delete conversation row, as its drag callbacks read them (GroupingItemLayout
 * kind 1, the drag of SwipeToDeleteRow).
 */
public final class ConversationDimens {
    private ConversationDimens() {
    }

    /**
     * The farthest the row's content slides aside, in dp: the width of the delete button it
     * reveals ({@link SwipeToDeleteKt#DeleteButtonSize}).
     */
    public static final float offset = SwipeToDeleteKt.DeleteButtonSize;
}
