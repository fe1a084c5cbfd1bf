package com.ebay.kr.ralmelix.feature.common.event.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The current time as a Compose state for the labels that count down (the messaging thumbnail's
 * timer labels): the shared ticker of {@link TimeTickerKt#rememberTimeTickerState}.
 */
public final class CurrentTimeState {
    private CurrentTimeState() {
    }

    public static State rememberCurrentTime(Composer composer) {
        return TimeTickerKt.rememberTimeTickerState(composer);
    }
}
