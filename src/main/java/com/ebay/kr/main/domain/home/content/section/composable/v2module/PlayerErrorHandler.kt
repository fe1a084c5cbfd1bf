package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.runtime.Y0_2
import androidx.media3.ui.PlayerView
import app.player.info.PlayerInfo
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager

/**
 * 재생 오류 시 한 번만 다시 재생을 시도함
 * */
internal suspend fun PlayerErrorHandler(
    playerInfo: PlayerInfo,
    playerView: PlayerView,
    currentFullyVisible: Y0_2<Boolean>,
) {
    // index counts retries, so playback is restarted only while it is below 1.
    if (playerInfo.index < 1) {
        GMKTExoPlayerManager.playMedia(
            playerView, playerInfo, currentFullyVisible.value
        )
        // Incrementing after playMedia means any later error skips the retry.
        playerInfo.index++
    }
}
