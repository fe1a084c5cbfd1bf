/*
 * Pools ExoPlayer wrappers in two lists, one per player type, and hands them out to PlayerViews.
 * setMedia is the entry point: when playback is wanted, it launches on the view's lifecycle scope.
 * There, acquire picks or creates a player under poolMutex, attachPlayer moves it onto the view,
 * and updatePlayer loads the source and starts it. When playback is not wanted, setMedia zeroes
 * the shown player's contactTime and records the source in requestedUrls, so the next reuse
 * prefers that player. A cache-backed media source factory is built once and given to every player
 * created after it exists.
 */
package com.ebay.kr.gmarket.feature.media

import android.content.Context
import android.net.Uri
import android.util.SparseBooleanArray
import androidx.lifecycle.coroutineScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import com.ebay.kr.gmarket.feature.main.viewholder.PlayerEventListener
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.taobao.analysis.v3.ComposeUiUtils
import coroutine.config.AppCoroutines
import app.player.info.PlayerInfo
import log.LogDispatcher
import com.ralmelix.elbenix.impl.im.accs.findLifecycleOwner
import com.ebay.kr.ralmelix.feature.media.MediaCacheManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

object GMKTExoPlayerManager {

    /**
     * Stays null until getMediaSourceFactory gets a cache; players created while it is null keep
     * the builder's own media source factory.
     */
    private var mediaSourceFactory: DefaultMediaSourceFactory? = null
    /**
     * factoryMutex guards building the factory, and poolMutex serialises pool selection and growth
     * inside acquire.
     */
    private val factoryMutex = Mutex()
    private val poolMutex = Mutex()
    val commonPlayers = arrayListOf<GMKTExoPlayer>()
    val shortsPlayers = arrayListOf<GMKTExoPlayer>()
    /**
     * Sources whose views asked to stop, kept in insertion order; it is cleared by every acquire
     * that reuses a player, but not by one that creates a player.
     */
    private val requestedUrls = linkedSetOf<String>()

    /**
     * Returns null only when the reuse path runs on an empty pool, which can happen only if the
     * column count is zero or less.
     */
    suspend fun acquire(context: Context, playerInfo: PlayerInfo): GMKTExoPlayer? {
        val pool = when (playerInfo.playerType) {
            GMKTExoPlayerType.Common -> commonPlayers
            GMKTExoPlayerType.Shorts -> shortsPlayers
        }
        val result = poolMutex.withLock {
            // 재생목록이 작은 경우 생성
            if (pool.size < ComposeUiUtils.getColumnCount(playerInfo.playerType, context)) {
                // The factory is fetched before createPlayer so the new player is built with the
                // cache-backed source factory.
                getMediaSourceFactory(context.applicationContext)?.let {
                    mediaSourceFactory = it
                }
                return@withLock createPlayer(context.applicationContext, playerInfo).also {
                    pool.add(it)
                }
            }
            // 이전 재생 소스를 가지고 있는 경우 먼저 사용
            val player = pool.firstOrNull { it.info.sourceId == playerInfo.sourceId }
                // 정지 요청된 소스의 플레이어 중 대기 순서가 오래된 플레이어 사용
                ?: pool.filter { requestedUrls.contains(it.info.sourceId) }.minByOrNull { it.contactTime }
                // 그렇지 않은 경우 대기 순서가 오래된 플레이어 사용
                ?: pool.minByOrNull { it.contactTime }
            // Release marks therefore influence only the next reuse.
            requestedUrls.clear()
            player
        }
        // The size is read after the lock is released, so it may already include a concurrent
        // caller's addition.
        LogDispatcher.instance.logDebug(
            "[G-media] ${playerInfo.playerType} poolSize ${pool.size}"
        )
        return result
    }

    fun attachPlayer(playerView: PlayerView, info: PlayerInfo, player: GMKTExoPlayer) {
        val pool = when (info.playerType) {
            GMKTExoPlayerType.Common -> commonPlayers
            GMKTExoPlayerType.Shorts -> shortsPlayers
        }
        // Leaves the view with no player from this pool. If the chosen player is itself on this
        // view, it is unbound here and reassigned below.
        pool.filter { it.currentViewWeak?.get() == playerView }.forEach {
            unbindView(it)
        }
        // A reused player still shown on another view is unbound from that view first.
        val boundView = player.currentViewWeak?.get()
        if (boundView != null && boundView != playerView) {
            unbindView(player)
        }
        playerView.player = player
    }

    /**
     * Moves the event listener from the old info's mediaItem to the new one before replacing info,
     * so the old item stops receiving this player's events.
     */
    fun updatePlayer(exoPlayer: GMKTExoPlayer, playerInfo: PlayerInfo) {
        LogDispatcher.instance.logDebug("[G-media] updateExoplayer")
        exoPlayer.info.mediaItem?.let { exoPlayer.removeListener(it) }
        exoPlayer.info = playerInfo
        playerInfo.mediaItem?.let { exoPlayer.addListener(it) }
        exoPlayer.stop()
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(playerInfo.sourceId)))
        exoPlayer.prepare()

        // Failures in seeking, restoring or setting the volume are swallowed, so contactTime is
        // still stamped and play() still runs.
        runCatching {
            exoPlayer.seekTo(0)
            // A restore listener is added only for positive saved positions; zero keeps the start
            // set by seekTo(0).
            if (playerInfo.playbackPosition > 0) {
                exoPlayer.addListener(
                    SeekRestoreListener(
                        exoPlayer,
                        playerInfo
                    )
                )
            }
            // Reads the volume from the info assigned above, not the previous one.
            exoPlayer.volume = exoPlayer.info.volume
        }

        // Stamping the current time makes this the newest player, so minByOrNull in acquire picks
        // it last.
        exoPlayer.contactTime = System.currentTimeMillis()
        exoPlayer.play()
    }

    /**
     * Stops playback and drops the event listener, but keeps info and the view binding, so a later
     * acquire can still match this player by sourceId.
     */
    fun detachPlayer(
        exoPlayer: GMKTExoPlayer,
        clearMediaItems: Boolean
    ) {
        LogDispatcher.instance.logDebug("[G-media] detachExoPlayer ${exoPlayer.info.sourceId}")
        exoPlayer.stop()
        if (clearMediaItems) {
            exoPlayer.clearMediaItems()
        }
        exoPlayer.info.mediaItem?.let {
            exoPlayer.removeListener(it)
        }
    }

    /**
     * Each weak get() may return null once the view is collected; then only the reference and the
     * view holder flag are cleared.
     */
    fun unbindView(player: GMKTExoPlayer) {
        player.currentViewWeak?.let {
            val observer = player.lifecycleObserver
            if (observer != null) {
                it.get()?.findLifecycleOwner()?.lifecycle?.removeObserver(observer)
            }
            it.get()?.player = null
            it.clear()
        }
        (player.info.mediaItem as? PlayerEventListener)?.viewHolder?.setPlayerDetached(true)
    }

    private fun createPlayer(
        context: Context,
        info: PlayerInfo
    ): GMKTExoPlayer {
        LogDispatcher.instance.logDebug("[playerInfo] ExoPlayer instance is created by Factory")
        val trackSelector = DefaultTrackSelector(context).also {
            // Lowest bitrate is forced for every player type; only Shorts also get the size cap
            // and the disabled renderer.
            val params = it.parameters.buildUpon().also { builder ->
                builder.setForceLowestBitrate(true)
                builder.setAllowMultipleAdaptiveSelections(false)
                if (info.playerType == GMKTExoPlayerType.Shorts) {
                    // Shorts: at most 360x640, and the audio renderer (index 1) is disabled
                    builder.setMaxVideoSize(360, 640)
                    builder.setRendererDisabled(C.TRACK_TYPE_AUDIO, true)
                }
            }.build()
            it.setParameters(params)
        }

        val renderersFactory = DefaultRenderersFactory(context).apply {
            setEnableDecoderFallback(true)
        }

        val playerBuilder = ExoPlayer.Builder(context)
        com.google.common.base.Preconditions.checkState(!playerBuilder.buildCalled)
        playerBuilder.setTrackSelector(trackSelector)
        com.google.common.base.Preconditions.checkState(!playerBuilder.buildCalled)
        playerBuilder.setRenderersFactory(renderersFactory)

        // A single entry keyed by PlayerId.UNSET.name, read back by getValue when the load control
        // is built.
        val targetBufferBytes = HashMap<String, Int>()
        targetBufferBytes.put(PlayerId.UNSET.name, 144179200)
        // buffer durations: min 3000ms, max 10000ms, playback 1500ms, after rebuffer 1000ms
        Assertions.checkArgument(1500 >= 0, "bufferForPlaybackMs cannot be less than 0")
        // These checks compare constant literals, so they always pass; they mirror the constraints
        // on the durations passed below.
        Assertions.checkArgument(1000 >= 0, "bufferForPlaybackAfterRebufferMs cannot be less than 0")
        Assertions.checkArgument(3000 >= 1500, "minBufferMs cannot be less than bufferForPlaybackMs")
        Assertions.checkArgument(3000 >= 1000, "minBufferMs cannot be less than bufferForPlaybackAfterRebufferMs")
        Assertions.checkArgument(10000 >= 3000, "maxBufferMs cannot be less than minBufferMs")
        // With time not prioritised over size, buffering stops once the byte target is reached,
        // even if the minimum duration is not yet buffered.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(3000, 10000, 1500, 1000)
            .setTargetBufferBytes(targetBufferBytes.getValue(PlayerId.UNSET.name))
            .setPrioritizeTimeOverSizeThresholds(false).build()
        com.google.common.base.Preconditions.checkState(!playerBuilder.buildCalled)
        playerBuilder.setLoadControl(loadControl)
        mediaSourceFactory?.let {
            com.google.common.base.Preconditions.checkState(!playerBuilder.buildCalled)
            playerBuilder.setMediaSourceFactory(it)
        }
        com.google.common.base.Preconditions.checkState(!playerBuilder.buildCalled)

        val player = playerBuilder.build()

        val instance = GMKTExoPlayer(playerInfo = info, player = player)
        instance.repeatMode = when (info.playerType) {
            GMKTExoPlayerType.Common -> 0 // repeat off
            GMKTExoPlayerType.Shorts -> 1 // repeat one
        }
        // Players start paused; updatePlayer is the call that starts playback.
        instance.playWhenReady = false
        // Each player gets its own observer, which unbindView later removes from the view's
        // lifecycle.
        instance.lifecycleObserver = PlayerLifecycleObserver()
        return instance
    }

    /**
     * Restarts an ended player from the start, because play() alone would leave it in the ended
     * state. A failed seek is ignored and play() still runs.
     */
    @JvmStatic
    fun resumePlayback(player: GMKTExoPlayer) {
        // 4: playback ended
        if (player.playbackState == 4) {
            kotlin.runCatching { player.seekTo(0) }
        }
        player.play()
    }

    /**
     * The controller is hidden on every call, whether or not playback is wanted.
     */
    fun setMedia(
        view: PlayerView,
        playerInfo: PlayerInfo,
        shouldPlay: Boolean
    ) {
        view.useController = false
        if (!shouldPlay) {
            // mark the source as released so its player can be reused
            (view.player as? GMKTExoPlayer)?.contactTime = 0
            // Null or empty sources are not recorded.
            playerInfo.sourceId?.let { if (it.isNotEmpty()) requestedUrls.add(it) }
            LogDispatcher.instance.logDebug("[G-media] shouldPlay false ${playerInfo.sourceId}")
            return
        }
        // The work runs on the view's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed. Without a lifecycle owner, nothing is played.
        view.findLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
            acquire(view.context, playerInfo)?.let { player ->
                attachPlayer(view, playerInfo, player)
                updatePlayer(player, playerInfo)
            }
        }
    }

    /**
     * The media call of the banners, the home's players and the deal carousels: plays [data] on
     * [playerView] when [asAtsAd] (the callers' shouldPlay) is true, else marks its source as
     * released so that its player can be reused.
     */
    @JvmStatic
    fun playMedia(playerView: PlayerView, data: PlayerInfo, asAtsAd: Boolean) {
        setMedia(playerView, data, asAtsAd)
    }

    /** The shorts' name for the same call as [playMedia]: plays [data] on [playerView] when [shouldPlay]. */
    @JvmStatic
    fun bindPlayer(playerView: PlayerView, data: PlayerInfo, shouldPlay: Boolean) {
        setMedia(playerView, data, shouldPlay)
    }

    /**
     * Double-checked: a fast path without the lock, then a recheck inside it. The result is stored
     * by acquire, not here, so a null cache leaves the field null and later calls try again.
     */
    private suspend fun getMediaSourceFactory(context: Context): DefaultMediaSourceFactory? {
        mediaSourceFactory?.let { return it }
        factoryMutex.withLock {
            mediaSourceFactory?.let { return it }
            // The cache is obtained on the AppCoroutines.config dispatcher rather than the
            // caller's.
            val cache = withContext(AppCoroutines.config) {
                MediaCacheManager.getCache(context)
            }
            return cache?.let {
                val dataSourceFactory = CacheDataSource.Factory()
                dataSourceFactory.setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                dataSourceFactory.setCache(it)
                dataSourceFactory.setCacheKeyFactory(CacheKeyFactory.DEFAULT)
                // On a cache read error, data is read from the upstream HTTP source, bypassing the
                // cache.
                dataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
            }
        }
    }

}
