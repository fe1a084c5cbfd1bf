/*
 * Accepts a message only if its id was not already in the shared seen-ids map, recording it on the
 * way. Both methods lock that map, so checking and inserting are one step. forgetSeenId removes an
 * id so the next message carrying it is accepted again.
 */
package com.ralmelix.elbenix.impl.push.notification;

public final class DuplicateNotificationFilter implements NotificationFilter {

    public final SeenIdsMap seenIds = new SeenIdsMap(this, 1000);

    @Override
    public boolean accept(MessageNotificationData data) {
        boolean z;
        synchronized (this.seenIds) {
            // put returns the earlier value, so null means the id was new and the message is
            // accepted.
            z = this.seenIds.put(data.getMessageId(), Boolean.TRUE) == null;
        }
        return z;
    }

    public final void forgetSeenId(String messageId) {
        synchronized (this.seenIds) {
            this.seenIds.remove(messageId);
        }
    }
}
