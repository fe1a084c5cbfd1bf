package com.ebay.kr.gmarket.feature.media

import android.content.Context
import android.net.Uri
import android.util.SparseBooleanArray
import androidx.lifecycle.coroutineScope
import androidx.media3.common.H_2
import androidx.media3.exoplayer.B_2
import androidx.media3.exoplayer.g_2
import androidx.media3.exoplayer.k_2
import androidx.media3.exoplayer.source.r_2
import androidx.media3.ui.PlayerView
import com.ebay.kr.gmarket.feature.main.viewholder.PlayerEventListener
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.taobao.analysis.v3.b_2
import coroutine.config.AppCoroutines
import app.player.info.PlayerInfo
import log.LogDispatcher
import com.ralmelix.elbenix.impl.im.accs.findLifecycleOwner
import C2.l
import C2.m_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import t2.j_2

object GMKTExoPlayerManager {

    private var mediaSourceFactory: r_2? = null
    private val factoryMutex = Mutex()
    private val poolMutex = Mutex()
    val commonPlayers = arrayListOf<GMKTExoPlayer>()
    val shortsPlayers = arrayListOf<GMKTExoPlayer>()
    private val requestedUrls = linkedSetOf<String>()

    suspend fun acquire(context: Context, playerInfo: PlayerInfo): GMKTExoPlayer? {
        val pool = when (playerInfo.playerType) {
            GMKTExoPlayerType.Common -> commonPlayers
            GMKTExoPlayerType.Shorts -> shortsPlayers
        }
        val result = poolMutex.withLock {
            // 재생목록이 작은 경우 생성
            if (pool.size < b_2.k(playerInfo.playerType, context)) {
                // createPlayer reads the mediaSourceFactory field, so the factory has to be stored
                // before the player is built. If the cache is unavailable the field stays null and
                // the builder gets no media source factory.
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
            // Release marks only guide a single reuse decision. They are dropped whether or not
            // they were used.
            requestedUrls.clear()
            player
        }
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
        // A view may show only one player. Any pooled player still tied to this view is unbound
        // first.
        pool.filter { it.currentViewWeak?.get() == playerView }.forEach {
            unbindView(it)
        }
        playerView.player = player
    }

    fun updatePlayer(exoPlayer: GMKTExoPlayer, playerInfo: PlayerInfo) {
        LogDispatcher.instance.logDebug("[G-media] updateExoplayer")
        exoPlayer.info = playerInfo
        // The old source is stopped before the new item is set, because a reused player may still
        // be loading it.
        exoPlayer.stop()
        exoPlayer.setMediaItem(H_2.b(Uri.parse(playerInfo.sourceId)))
        exoPlayer.prepare()

        // A failing seek or volume change is swallowed so contactTime is still stamped and play()
        // still runs.
        runCatching {
            exoPlayer.seekTo(0)
            // A listener is added only for a positive saved position. Otherwise playback simply
            // starts at 0.
            if (playerInfo.playbackPosition > 0) {
                exoPlayer.addListener(
                    SeekRestoreListener(
                        exoPlayer = exoPlayer,
                        playerInfo = playerInfo
                    )
                )
            }
            exoPlayer.volume = exoPlayer.info.volume
        }

        // This marks the player as most recently used, which pushes it last in the reuse order.
        exoPlayer.contactTime = System.currentTimeMillis()
        exoPlayer.play()
    }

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

    fun unbindView(player: GMKTExoPlayer) {
        player.currentViewWeak?.let {
            val observer = player.lifecycleObserver
            if (observer != null) {
                it.get()?.findLifecycleOwner()?.lifecycle?.b(observer)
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
        val trackSelector = C2.r_2(context).also {
            val params = m_2(l(it.e).also { builder ->
                builder.v = true
                builder.E = false
                if (info.playerType == GMKTExoPlayerType.Shorts) {
                    // Shorts: 360x640 and renderer flag 1
                    builder.a = 360
                    builder.b = 640
                    val flags: SparseBooleanArray = builder.G
                    if (!flags.get(1)) flags.put(1, true)
                }
            })
            it.l(params)
        }

        val renderersFactory = androidx.media3.exoplayer.i_2(context).apply {
            c = true
        }

        val playerBuilder = androidx.media3.exoplayer.m_2(context)
        // Each setter is guarded by the builder's not-yet-built flag. That flag is set once, right
        // before construction.
        com.google.common.base.y_2.v(!playerBuilder.z)
        playerBuilder.e = k_2(trackSelector, 1)
        com.google.common.base.y_2.v(!playerBuilder.z)
        playerBuilder.c = k_2(renderersFactory, 3)

        val targetBufferBytes = HashMap<String, Int>()
        targetBufferBytes.put(j_2.c.a, 144179200)
        // buffer durations: min 3000ms, max 10000ms, playback 1500ms, after rebuffer 1000ms
        g_2.a(1500, 0, "bufferForPlaybackMs", "0")
        g_2.a(1000, 0, "bufferForPlaybackAfterRebufferMs", "0")
        g_2.a(3000, 1500, "minBufferMs", "bufferForPlaybackMs")
        g_2.a(3000, 1000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        g_2.a(10000, 3000, "maxBufferMs", "minBufferMs")
        val loadControl = g_2(
            D2.f_2(), 3000, 3000, 10000, 10000, 1500, 1500,
            1000, false, targetBufferBytes
        )
        com.google.common.base.y_2.v(!playerBuilder.z)
        playerBuilder.f = k_2(loadControl, 0)
        mediaSourceFactory?.let {
            com.google.common.base.y_2.v(!playerBuilder.z)
            playerBuilder.d = k_2(it, 2)
        }
        com.google.common.base.y_2.v(!playerBuilder.z)
        playerBuilder.z = true

        val player = B_2(playerBuilder)

        val instance = GMKTExoPlayer(playerInfo = info, player = player)
        instance.repeatMode = when (info.playerType) {
            GMKTExoPlayerType.Common -> 0 // repeat off
            GMKTExoPlayerType.Shorts -> 1 // repeat one
        }
        // New players start paused, and playback begins only when updatePlayer calls play().
        instance.playWhenReady = false
        instance.lifecycleObserver = PlayerLifecycleObserver()
        return instance
    }

    fun resumePlayback(player: GMKTExoPlayer) {
        // 4: playback ended
        if (player.playbackState == 4) {
            // A seek that fails does not stop play() from being called.
            kotlin.runCatching { player.seekTo(0) }
        }
        player.play()
    }

    fun setMedia(
        view: PlayerView,
        playerInfo: PlayerInfo,
        shouldPlay: Boolean
    ) {
        view.useController = false
        if (!shouldPlay) {
            // mark the source as released so its player can be reused
            (view.player as? GMKTExoPlayer)?.contactTime = 0
            playerInfo.sourceId?.let { if (it.isNotEmpty()) requestedUrls.add(it) }
            LogDispatcher.instance.logDebug("[G-media] shouldPlay false ${playerInfo.sourceId}")
            return
        }
        // Without a lifecycle owner nothing is launched, so the view gets no player.
        view.findLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
            acquire(view.context, playerInfo)?.let { player ->
                attachPlayer(view, playerInfo, player)
                updatePlayer(player, playerInfo)
            }
        }
    }

    private suspend fun getMediaSourceFactory(context: Context): r_2? {
        // This is a fast path outside the lock. It is checked again under factoryMutex so that
        // concurrent callers build at most one factory.
        mediaSourceFactory?.let { return it }
        factoryMutex.withLock {
            mediaSourceFactory?.let { return it }
            // Opening the cache runs on the AppCoroutines.config dispatcher. A null cache yields
            // null here, and the next call tries again.
            val cache = withContext(AppCoroutines.config) {
                MediaCacheManager.getCache(context)
            }
            return cache?.let {
                val dataSourceFactory = com.google.android.gms.cloudmessaging.m_2()
                dataSourceFactory.c = q2.m_2()
                dataSourceFactory.b = it
                dataSourceFactory.d = I2.a_2(10)
                dataSourceFactory.a = 2
                r_2(dataSourceFactory, I2.m_2())
            }
        }
    }

}
