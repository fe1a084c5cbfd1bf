package com.ebay.kr.ralmelix.feature.common.event.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * The time states an item card's body (ViewUtilsKt.ItemInfoSection) reads: the shared time ticker
 * and whether the card's deal has reached its end time.
 */
object LiveStates {
    /** The shared second ticker ([rememberTimeTickerState]), running while the screen is started. */
    @Composable
    fun rememberPlaybackState(): State<Long> = rememberTimeTickerState()

    /**
     * True once [ticker] reaches [endTime] (TimeTickerKt.rememberTickerInterval); a missing or
     * non-positive end time never does.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun rememberIsLive(endTime: Long?, ticker: State<Long>): State<Boolean> =
        TimeTickerKt.rememberTickerInterval(endTime, ticker, currentComposer) as State<Boolean>
}
