/*
 * Click listener that runs action with the clicked view only when more than intervalMillis has
 * passed since the last click it let through.
 */
package com.ebay.kr.mage.common.extension;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function1 action;
    public final long intervalMillis;
    public long lastClickTime;

    /**
     * Debounced Click Listener
     * @param action 액션
     * @param intervalMillis 시간
     */
    public DebouncedClickListener(Function1 action, long intervalMillis) {
        this.action = action;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.nanoTime();
        long intervalDuration = currentTime - lastClickTime;

        if (intervalDuration > intervalMillis) {
            // The time is stored before action runs, so later clicks are measured from the last
            // accepted one.
            lastClickTime = currentTime;
            action.invoke(v);
        }
    }
}
