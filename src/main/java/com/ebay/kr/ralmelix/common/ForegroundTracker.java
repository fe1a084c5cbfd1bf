/*
 * Lifecycle observer that mirrors ON_START and ON_STOP into the static isForeground flag. It then
 * notifies each registered ForegroundListener with true or false. It acts only once INSTANCE
 * observes a lifecycle.
 */
package com.ebay.kr.ralmelix.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

public final class ForegroundTracker implements LifecycleObserver {
    public static boolean isForeground;
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * A raw list: every element must be a ForegroundListener. Adding or removing a listener during
     * a notification throws ConcurrentModificationException.
     */
    public static final ArrayList listeners = new ArrayList<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onForeground() {
        // The flag is set before notifying, so listeners that read isForeground see the new state.
        isForeground = true;

        for (Object foregroundListener : listeners) {
            ((ForegroundListener) foregroundListener).onForegroundChanged(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onBackground() {
        isForeground = false;

        for (Object foregroundListener : listeners) {
            ((ForegroundListener) foregroundListener).onForegroundChanged(false);
        }
    }
}
