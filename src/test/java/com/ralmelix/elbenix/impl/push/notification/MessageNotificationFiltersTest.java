/*
 * Tests the chat push filters one rule at a time. NotificationFilter2's constructor number picks
 * the rule: 0 the push setting, 1 unread only, 3 unknown-setting cards, 4 recency.
 * DuplicateNotificationFilter remembers the message ids it has let through, forgets one on
 * request, and drops the least recently used id once 1000 are held.
 */
package com.ralmelix.elbenix.impl.push.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The chat push filters: push setting, unread only, unknown-setting cards, 48-hour recency, each message id once. */
public class MessageNotificationFiltersTest {
    /**
     * One hour in milliseconds, the unit of sendTime.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Only the id, card type, read status, send time and push setting vary between cases. Every
     * other field is fixed.
     */
    private static MessageNotificationData message(String id, int cardType, int readStatus, long sendTime, Boolean pushEnabled) {
        return new MessageNotificationData(id, "c1", "seller", "hello", null, cardType, readStatus, sendTime,
                pushEnabled, null, "s1", null, false, null, null, null, null, "");
    }

    /**
     * Defaults to id "m1", unread (0) and sent now, so only the push setting and card type decide
     * the outcome.
     */
    private static MessageNotificationData message(Boolean pushEnabled, int cardType) {
        return message("m1", cardType, 0, System.currentTimeMillis(), pushEnabled);
    }

    @Test
    public void aConversationWithPushOffIsFilteredUnknownPassesUnlessItIsACard() {
        // Under rule 0, an explicit false blocks the message, while an unknown (null) setting lets
        // it through.
        NotificationFilter2 pushSetting = new NotificationFilter2(0);
        assertFalse(pushSetting.accept(message(false, 1)));
        assertTrue(pushSetting.accept(message(null, 1)));

        // Rule 3 blocks only the pairing of an unknown setting with card type 2. A known false
        // with card type 2 passes, because this rule looks only at unknown settings.
        NotificationFilter2 unknownCards = new NotificationFilter2(3);
        assertFalse(unknownCards.accept(message(null, 2)));
        assertTrue(unknownCards.accept(message(null, 1)));
        assertTrue(unknownCards.accept(message(false, 2)));
    }

    @Test
    public void onlyUnreadMessagesNotify() {
        // Read status 0 counts as unread and notifies. Read status 1 is blocked.
        NotificationFilter2 unread = new NotificationFilter2(1);
        assertTrue(unread.accept(message("m1", 1, 0, System.currentTimeMillis(), true)));
        assertFalse(unread.accept(message("m1", 1, 1, System.currentTimeMillis(), true)));
    }

    @Test
    public void messagesOlderThan48HoursDoNotNotify() {
        // The limit lies between 47 and 49 hours old. A send time an hour in the future still
        // passes, so the rule only rejects messages that are too old.
        NotificationFilter2 recent = new NotificationFilter2(4);
        long now = System.currentTimeMillis();
        assertTrue(recent.accept(message("m1", 1, 0, now - 47 * HOUR, true)));
        assertFalse(recent.accept(message("m1", 1, 0, now - 49 * HOUR, true)));
        assertTrue(recent.accept(message("m1", 1, 0, now + HOUR, true)));
    }

    @Test
    public void eachMessageIdNotifiesOnceUntilForgottenOrPushedOutBy1000Others() {
        DuplicateNotificationFilter duplicates = new DuplicateNotificationFilter();
        assertTrue(duplicates.accept(message(true, 1)));
        assertFalse(duplicates.accept(message(true, 1)));

        // After forgetSeenId, the same id counts as new again.
        duplicates.forgetSeenId("m1");
        assertTrue(duplicates.accept(message(true, 1)));

        // Trace: m1 plus other0 to other998 fills the memory to 1000 ids. Checking m1 at the next
        // line counts as a use, so other0 becomes the least recent. other999 then pushes other0
        // out, other0 is new again (pushing out other1), and m1 stays seen.
        for (int i = 0; i < 999; i++) {
            assertTrue(duplicates.accept(message("other" + i, 1, 0, 0L, true)));
        }
        assertFalse(duplicates.accept(message(true, 1)));
        assertTrue(duplicates.accept(message("other999", 1, 0, 0L, true)));
        assertTrue(duplicates.accept(message("other0", 1, 0, 0L, true)));
        assertFalse(duplicates.accept(message(true, 1)));
    }
}
