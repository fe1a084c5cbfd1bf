/*
 * Forwards configuration changes and trim-memory levels, in list order, to each
 * ComponentCallbacks2 in the static callbacks list. onLowMemory is not forwarded.
 */
package com.ebay.kr.mage.arch.data;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentCallbackBroadcaster implements ComponentCallbacks2 {
    public static final ComponentCallbackBroadcaster instance = new ComponentCallbackBroadcaster();
    /**
     * Raw list: each item must implement ComponentCallbacks2 or the casts below fail. Changing it
     * while a broadcast iterates makes ArrayList's iterator throw.
     */
    public static final ArrayList callbacks = new ArrayList<>();

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Iterator it = ((ArrayList) callbacks).iterator();
        while (it.hasNext()) {
            ((ComponentCallbacks2) it.next()).onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        Iterator it = ((ArrayList) callbacks).iterator();
        while (it.hasNext()) {
            ((ComponentCallbacks2) it.next()).onTrimMemory(level);
        }
    }
}
