/*
 * An abstract FrameLayout that builds or reuses a media3 ExoPlayer for one media URL, links it to
 * a PlayerViewInfo passed to subclasses through abstract hooks, and lets CurrentPlayerManager
 * decide, under keyCurrentPlayerManager, whether it may auto-play. createExoplayer builds the
 * player, calls onPlayerCreated, picks the saved or a new info, prepares the media off the main
 * thread, and only then sets playWhenReady. updateExoplayer runs the same steps on an existing
 * player. Subclasses must set keyCurrentPlayerManager and attach the PlayerView before these
 * calls, since both are lateinit.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import logging.AppLogger
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.ebay.kr.ralmelix.benchmarkable.ad.CurrentPlayerManager
import com.ebay.kr.ralmelix.benchmarkable.ad.info.PlayerViewInfo
import com.ebay.kr.main.common.MediaCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ExoPlayer를 사용하는 비디오 플레이어의 기본 클래스
 */
abstract class BaseVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Passed to setBufferDurationsMs as the minimum and maximum buffer, so the player keeps
         * between 2 and 5 seconds of media loaded ahead.
         */
        private const val MIN_BUFFER_MS = 2000
        private const val MAX_BUFFER_MS = 5000
    }

    protected lateinit var playerView: PlayerView
    protected var playerViewInfo: PlayerViewInfo? = null
    /**
     * Reading this before a subclass assigns it throws, and resumePlayer, createExoplayer and
     * updateExoplayer all read it.
     */
    protected lateinit var keyCurrentPlayerManager: String



    protected fun attachPlayerView(pv: PlayerView){
        playerView = pv
    }

    /**
     * When non-null, this info is reused in place of a new one, and its clipInfo sets the position
     * to seek to after prepare.
     */
    abstract val playerViewInfoSavedBefore: PlayerViewInfo?

    abstract fun savePlayerViewInfo(playerViewInfo: PlayerViewInfo?)

    abstract fun setPlayerViewInfoCreated(playerViewInfo: PlayerViewInfo?)

    abstract fun releasePlayer(player: Player)

    abstract fun onPlayerCreated(player: Player)

    abstract fun onPlaybackFailed(mediaUrl: String?)

    fun pausePlayer() {
        playerViewInfo?.let { info ->
            info.player?.apply {
                // A player that is not set to play is skipped, so it is neither saved nor paused.
                if (!playWhenReady) {
                    return@apply
                }
                savePlayerViewInfo(playerViewInfo)
                pause()
            }
        }
    }

    fun resumePlayer() {
        playerViewInfo?.let { info ->
            if (CurrentPlayerManager.isPaused(keyCurrentPlayerManager) && !info.player!!.isPlaying) {
                // Registers the info again if the manager has dropped it; playWhenReady below is
                // set whatever tryPlay returns.
                if (!CurrentPlayerManager.containsPlayerViewInfo(keyCurrentPlayerManager, info)) {
                    CurrentPlayerManager.tryPlay(keyCurrentPlayerManager, info)
                }
                info.clipInfo?.resumed = true
                info.player!!.playWhenReady = true
            }
        }
    }

    /**
     * ExoPlayer 생성시 공통 처리
     */
    protected open suspend fun preparePlayerWithMedia(
        exoPlayer: ExoPlayer,
        mediaUrl: String?
    ) {
        AppLogger.e("[playerInfo] preparePlayerWithMedia")
        exoPlayer.apply {
            // Kept false while preparing so that playback cannot start before the caller decides
            // it from tryPlay.
            playWhenReady = false
            val mediaItem = MediaItem.fromUri(Uri.parse(mediaUrl))
            withContext(Dispatchers.IO) {
                // If setting the item or preparing throws, the player is released and the subclass
                // is told which URL failed.
                runCatching {
                    setMediaItem(mediaItem)
                    prepare()
                }.onFailure {
                    release()
                    onPlaybackFailed(mediaUrl)
                }

                // 기존에 저장된 ClipInfo가 있다면, 재생 위치 복원
                playerViewInfoSavedBefore?.clipInfo?.run {
                    exoPlayer.seekTo(windowIndex, positionMs)
                }
            }
        }
    }

    /**
     * ExoPlayer 생성
     *
     * @param mediaUrl 미디어 URL
     * @param initialPlayWhenReady 자동 재생 여부
     */
    @OptIn(UnstableApi::class)
    protected suspend fun createExoplayer(
        mediaUrl: String?,
        initialPlayWhenReady: Boolean
    ): ExoPlayer? {
        val context = context
        val cache = MediaCacheManager.getCache(context)
        // With a cache, reads go through it and fall back to HTTP; FLAG_IGNORE_CACHE_ON_ERROR
        // skips the cache for the rest of a request once it reports an error. With no cache, the
        // builder keeps its default media source factory.
        val mediaSourceFactory = cache?.let {
            val cacheDataSourceFactory =
                CacheDataSource.Factory().setCache(it)
                    .setUpstreamDataSourceFactory(
                        DefaultHttpDataSource.Factory()
                    )
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            DefaultMediaSourceFactory(cacheDataSourceFactory)
        }
        // Playback starts once 500 ms is buffered, or 1000 ms after a rebuffer.
        var exoplayer = ExoPlayer.Builder(context)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        MIN_BUFFER_MS,
                        MAX_BUFFER_MS,
                        500,
                        1000
                    )
                    .build()
            )
            .setRenderersFactory(
                DefaultRenderersFactory(context)
                    .setEnableDecoderFallback(true)
            ).apply {
                // 캐시가 있다면 ExoPlayer에 적용
                mediaSourceFactory?.let {
                    setMediaSourceFactory(it)
                }
            }
            .build()

        exoplayer.apply {
            // Loops the single media item without end.
            repeatMode = Player.REPEAT_MODE_ONE
        }

        onPlayerCreated(exoplayer)


        // A saved info carries its state over to the new player; otherwise a fresh one is made for
        // it.
        val info = playerViewInfoSavedBefore ?: PlayerViewInfo(exoplayer, false, null, true)

        info.attachPlayer(exoplayer)

        playerViewInfo = info

        setPlayerViewInfoCreated(info)

        preparePlayerWithMedia(exoplayer, mediaUrl)

        val isAdded = CurrentPlayerManager.tryPlay(keyCurrentPlayerManager, info)
        // For example, initialPlayWhenReady true, isAdded true and isUserPaused null give true;
        // isUserPaused true keeps it paused. The comparison != true treats null as not paused.
        exoplayer.playWhenReady = initialPlayWhenReady && isAdded && info.isUserPaused!=true

        AppLogger.d("[playerInfo] createExoplayer isAdded is $isAdded and playWhenReady is ${exoplayer.playWhenReady} and isUserPaused is ${playerViewInfo?.isUserPaused}")
        return exoplayer
    }

    /**
      * ExoPlayer 정보 업데이트
      *
      * @param mediaUrl 미디어 URL
      * @param initialPlayWhenReady 자동 재생 여부
     */
    @OptIn(UnstableApi::class)
    protected suspend fun updateExoplayer(
        exoPlayer: ExoPlayer,
        mediaUrl: String?,
        initialPlayWhenReady: Boolean
    ) {
        AppLogger.d("[playerInfo] BaseVideoPlayerView updateExoplayer is called")

        val info = playerViewInfoSavedBefore ?: PlayerViewInfo(exoPlayer, false, null, true)

        info.attachPlayer(exoPlayer)

        playerViewInfo = info

        setPlayerViewInfoCreated(info)

        preparePlayerWithMedia(exoPlayer, mediaUrl)

        // An info the manager already holds counts as added without calling tryPlay again.
        val isAdded = if(!CurrentPlayerManager.containsPlayerViewInfo(keyCurrentPlayerManager, info)) {
            CurrentPlayerManager.tryPlay(keyCurrentPlayerManager, info)
        } else true

        exoPlayer.playWhenReady = initialPlayWhenReady && isAdded && info.isUserPaused!=true

        AppLogger.d("[playerInfo] updateExoplayer isAdded is $isAdded and playWhenReady is ${exoPlayer.playWhenReady} and isUserPaused is ${playerViewInfo?.isUserPaused}")
    }
}
