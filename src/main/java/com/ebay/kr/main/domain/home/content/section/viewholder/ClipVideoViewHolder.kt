package com.ebay.kr.main.domain.home.content.section.viewholder

import android.net.Uri
import androidx.annotation.OptIn
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.viewbinding.ViewBinding
import com.ebay.kr.ralmelix.benchmarkable.ad.CurrentPlayerManager
import com.ebay.kr.ralmelix.benchmarkable.ad.info.ClipInfo
import com.ebay.kr.ralmelix.benchmarkable.ad.info.PlayerViewInfo
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.main.common.MediaCacheManager
import logging.AppLogger
import carddata.CardInfoData
import intent.IntentSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 클립 비디오 아이템의 ViewHolder
 * TrackingViewHolder를 상속받아 로깅 기능과 ExoPlayer 관리 기능을 제공합니다.
 */
abstract class ClipVideoViewHolder<T : CardInfoData<*>, VB : ViewBinding>(
    binding: VB,
    val keyCurrentPlayerManager: String,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : TrackingViewHolder<T, VB>(binding, viewLifecycleOwner, intentSender) {
    companion object {
        /**
         * The player buffers between 3000 and 5000 ms ahead. Start and resume thresholds are 0, so
         * playback begins on the first buffered data.
         */
        private const val MIN_BUFFER_MS = 3000 // 3초
        private const val MAX_BUFFER_MS = 5000 // 5초
    }

    abstract val clipInfo: ClipInfo?

    // 현재 플레이어 정보
    protected var playerViewInfo: PlayerViewInfo? = null

    /**
     * 플레이어가 재개될 때
     */
    abstract fun onPlayerResumed()

    /**
     * 플레이어가 일시정지될 때
     */
    abstract fun onPlayerPaused()

    private suspend fun preparePlayerWithMedia(player: ExoPlayer, mediaUrl: String) {
        // This is cleared before loading, so nothing plays before the seek below and the tryPlay
        // decision in the caller.
        player.playWhenReady = false
        player.setMediaItem(withContext(Dispatchers.IO) { MediaItem.fromUri(Uri.parse(mediaUrl)) })
        player.prepare()
        clipInfo?.let {
            // Seeking after prepare restores the saved item and position. With no clipInfo,
            // playback starts from the default position.
            player.seekTo(it.mediaItemIndex, it.positionMs)
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // This only notifies the subclass and does not restart the player itself.
        onPlayerResumed()
    }

    // 플레이어 생성 메서드
    @OptIn(UnstableApi::class)
    protected suspend fun createExoplayer(mediaUrl: String, initialPlayWhenReady: Boolean): ExoPlayer? {
        AppLogger.d("[playerInfo] createExoplayer is called")
        // 성능 향상을 위한 TrackSelector 설정
        val trackSelector = DefaultTrackSelector(context).apply {
            // The audio renderer is disabled, so clips always play without sound.
            setParameters(
                buildUponParameters()
                    // 비디오 해상도 제한 (640x360으로 낮춤)
                    .setMaxVideoSize(640, 360)
                    // 네트워크 사용량 절약을 위해 최저 비트레이트로 지정
                    .setForceLowestBitrate(true)
                    // 가능하면 하나의 트랙만 선택하도록 설정
                    .setAllowMultipleAdaptiveSelections(false)
                    // 오디오 트랙 비활성화 (필요없다면)
                    .setRendererDisabled(C.TRACK_TYPE_AUDIO, true)
            )
        }

        // 성능 향상을 위한 RenderersFactory 설정
        val renderersFactory = DefaultRenderersFactory(context)
            // 디코더 초기화 실패 시 다른 디코더로 자동 폴백
            .setEnableDecoderFallback(true)

        // 캐시된 데이터 소스 팩토리 생성
        val mediaSourceFactory = MediaCacheManager.getCache(context)?.let { cache ->
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            // When no cache is available this is null, and the builder keeps its default uncached
            // media source factory.
            DefaultMediaSourceFactory(cacheDataSourceFactory)
        }

        // 최적화된 로드 컨트롤 설정 - 너무 큰 값은 메모리 사용량 증가
        // 너무 작은 값은 버퍼링 증가. 따라서 작은 숫자로 조절
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                MIN_BUFFER_MS,    // 최소 버퍼 시간 (ms)
                MAX_BUFFER_MS,    // 최대 버퍼 시간 (ms)
                0,                // 재생 시작에 필요한 최소 버퍼 시간
                0                 // 재생 재개에 필요한 최소 버퍼 시간
            )
            .build()

        // ExoPlayer 인스턴스 생성
        val player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setRenderersFactory(renderersFactory)
            .setLoadControl(loadControl)
            .also { builder ->
                // 캐시 미디어 소스 팩토리 적용
                mediaSourceFactory?.let { factory ->
                    builder.setMediaSourceFactory(factory)
                }
            }
            .build()
            .apply {
                // 반복 재생 설정
                repeatMode = Player.REPEAT_MODE_ONE
                preparePlayerWithMedia(this, mediaUrl)
            }

        // 플레이어 정보 설정
        val newPlayerInfo = PlayerViewInfo(player, hasPrepared = true).also { playerViewInfo = it }
        val isPlayable = CurrentPlayerManager.tryPlay(keyCurrentPlayerManager, newPlayerInfo)
        // Playback starts only if the caller asked for it and CurrentPlayerManager accepted this
        // player for the key, so a refused player stays prepared but paused.
        player.playWhenReady = initialPlayWhenReady && isPlayable

        return player
    }

    /**
     * 플레이어 일시정지
     */
    fun pausePlayer() {
        playerViewInfo?.player?.apply {
            // This returns from pausePlayer itself, so onPlayerPaused fires only when the player
            // was set to play. Repeated calls do not repeat the callback.
            if (!playWhenReady) return
            pause()
            onPlayerPaused()
        }
    }

    /**
     * 플레이어 재개
     */
    fun resumePlayer() {
        // Resuming happens only while the manager reports this key paused and the player is not
        // already playing.
        playerViewInfo?.let { playerInfo ->
            if (CurrentPlayerManager.isPaused(keyCurrentPlayerManager) &&
                !playerInfo.player.isPlaying
            ) {
                // The player is registered only if the manager does not already hold it. The
                // tryPlay result is ignored and playback is forced on.
                if (!CurrentPlayerManager.containsPlayerViewInfo(keyCurrentPlayerManager, playerInfo)) {
                    CurrentPlayerManager.tryPlay(keyCurrentPlayerManager, playerInfo)
                }
                playerInfo.clipInfo?.setTrackingAllowed(true)
                playerInfo.player.playWhenReady = true
            }
        }
    }

    // 재사용 가능한 플레이어 설정 메서드
    @OptIn(UnstableApi::class)
    protected suspend fun updateExoplayer(player: ExoPlayer, mediaUrl: String, initialPlayWhenReady: Boolean) {
        AppLogger.d("[playerInfo] updateExoplayer is called")
        preparePlayerWithMedia(player, mediaUrl)

        val newPlayerInfo = PlayerViewInfo(player, hasPrepared = true).also { playerViewInfo = it }
        // When the manager already holds this info, the reused player counts as playable without
        // calling tryPlay again.
        val isPlayable = if (!CurrentPlayerManager.containsPlayerViewInfo(keyCurrentPlayerManager, newPlayerInfo)) {
            CurrentPlayerManager.tryPlay(keyCurrentPlayerManager, newPlayerInfo)
        } else {
            true
        }
        player.playWhenReady = initialPlayWhenReady && isPlayable
    }
}
