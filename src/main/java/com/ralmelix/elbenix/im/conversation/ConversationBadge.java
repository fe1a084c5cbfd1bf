package com.ralmelix.elbenix.im.conversation;

/**
 * The conversation list's unread badge: a count above maxUnreadCount shows as the cap plus "+"
 * (150 shows "99+"), a count up to it shows as itself.
 */
public final class ConversationBadge {
    public static final int maxUnreadCount = 99;

    private ConversationBadge() {
    }
}
