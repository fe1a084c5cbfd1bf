/*
 * Handles each countdown tick as an observer. It converts the view model's last refresh time to
 * milliseconds, or uses 0 without a view model, and formats the countdown text from the start and
 * end values, the context, the tick value and that time. It then updates the two UI states. The
 * timer-needed flag is only ever set to true here and is never cleared.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ebay.kr.mage.time.TimeDuration;
import com.ebay.kr.mage.time.TimeUnit;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

import app.lifecycle.LifecycleMarker;
import util.AppUtils;

public final class VipCountdownTickListener implements LifecycleMarker {
    /**
     * Start and end may be null; both are passed unchanged to formatCountdown.
     */
    public final /* synthetic */ Long $startTime;
    public final /* synthetic */ Long $endTime;
    public final /* synthetic */ Context $this_VipMainContainer;
    public final /* synthetic */ DetailViewModel $ui;
    public final /* synthetic */ CountdownListener $listener;
    public final /* synthetic */ MutableState<Boolean> $needTimer$delegate;
    public final /* synthetic */ MutableState<String> $timeText$delegate;

    public VipCountdownTickListener(Long l, Long l2, Context context, DetailViewModel detailViewModel, CountdownListener countdownListener, MutableState<Boolean> mutableState, MutableState<String> mutableState2) {
        this.$startTime = l;
        this.$endTime = l2;
        this.$this_VipMainContainer = context;
        this.$ui = detailViewModel;
        this.$listener = countdownListener;
        this.$needTimer$delegate = mutableState;
        this.$timeText$delegate = mutableState2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a Number; its long value is the tick passed to
        // formatCountdown.
        long longValue = ((Number) obj).longValue();
        DetailViewModel detailViewModel = this.$ui;
        long time;
        if (detailViewModel != null) {
            TimeDuration timeDuration = detailViewModel.getLastRefreshTime();
            timeDuration.getClass();
            // The refresh duration is converted to milliseconds, and its value is truncated to a
            // long.
            time = (long) timeDuration.convertTo(TimeUnit.MILLISECOND).value;
        } else {
            time = 0L;
        }
        String formatCountdown = VipDetailComposableKt.formatCountdown(this.$startTime, this.$endTime, this.$this_VipMainContainer, longValue, time);
        // A null or empty text leaves the flag as it was.
        if (AppUtils.isNotNullOrEmpty(formatCountdown)) {
            this.$needTimer$delegate.setValue(true);
        }
        // Written on every tick, including null or empty text, so the shown text always follows
        // the latest formatted value.
        this.$timeText$delegate.setValue(formatCountdown);
        // An empty countdown text means the timer has finished.
        if (formatCountdown == null || formatCountdown.length() == 0) {
            CountdownListener countdownListener = this.$listener;
            if (countdownListener != null) {
                ((DetailViewModel) countdownListener).registerLiveEventObserver(this);
            }
        }
    }
}
