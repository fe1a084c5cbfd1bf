/*
 * Collects every visibility value sent on the shared flow with a VideoStateUpdater built from the
 * given int state and 1; a SharedFlow collect never completes, so this suspends until its
 * coroutine is cancelled.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.runtime.MutableIntState
import com.ebay.kr.main.domain.home.content.section.composable.deallive.VideoStateUpdater
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * visibilityEvent를 받아 video 상태를 갱신함
 * @see BroadcastVideoCardVisibilityEffect
 * */
internal suspend fun BroadcastVideoCardVisibilityCollector(visibilityEvent: MutableSharedFlow<Boolean>, updateVideoState: MutableIntState) {
    visibilityEvent.collect(VideoStateUpdater(updateVideoState, 1))
}
