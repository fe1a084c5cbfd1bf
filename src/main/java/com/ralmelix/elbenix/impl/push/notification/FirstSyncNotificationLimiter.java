/*
 * Throttles notifications for a short window after a sync. markSynced records the sync time and
 * empties the key set. For the following 30 seconds, allowDelivery lets through at most three
 * distinct keys, each only once; outside the window, or when no sync is recorded, everything
 * passes. Every method is synchronized on the instance, so the check-and-add is atomic.
 */
package com.ralmelix.elbenix.impl.push.notification;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FirstSyncNotificationLimiter {
    public final long windowMillis = 30000L;
    public final int maxCount = 3;

    public final Function0 nowProvider = CurrentTimeMillisSupplier.INSTANCE;

    /**
     * Keys delivered in the current window; emptied by markSynced and reset, so each window starts
     * with no keys.
     */
    public final LinkedHashSet<String> seenKeys = new LinkedHashSet<>();
    public long lastSyncTime;

    public final synchronized void reset() {
        this.lastSyncTime = 0L;
        this.seenKeys.clear();
    }

    public final synchronized void forgetKey(MessageNotificationData data) {
        this.seenKeys.remove(firstSyncKey(data));
    }

    public final synchronized void markSynced(long syncTime) {
        this.lastSyncTime = syncTime;
        this.seenKeys.clear();
    }

    public final synchronized boolean allowDelivery(MessageNotificationData data) {
        // A zero time means no sync is recorded (never synced or reset), so the limit does not
        // apply.
        if (this.lastSyncTime != 0) {
            long currentTime = ((Number) this.nowProvider.invoke()).longValue();
            // Sync at 1000: at 20000 keys A, B and C pass, A again and a fourth key D are refused;
            // at 31000 the difference is 30000, not below the window, so everything passes.
            if (currentTime - this.lastSyncTime < this.windowMillis) {
                String keyValue = firstSyncKey(data);
                if (this.seenKeys.contains(keyValue) || this.seenKeys.size() >= this.maxCount) {
                    return false;
                }
                this.seenKeys.add(keyValue);
                return true;
            }
        }
        return true;
    }

    // Sender id if present, else conversation id, else message id.
    private final String firstSyncKey(MessageNotificationData data) {
        String senderId = data.getSenderId();
        return senderId != null && !StringsKt.isBlank(senderId)
                ? senderId
                : !StringsKt.isBlank(data.getConversationId())
                    ? data.getConversationId()
                    : data.getMessageId();
    }
}
