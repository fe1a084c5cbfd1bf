package com.ebay.kr.gmarket.feature.media.base

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.player.info.PlayerInfo
import java.lang.ref.WeakReference

/**
 * One pooled player of GMKTExoPlayerManager: the ExoPlayer it wraps, the media it was last given,
 * when it was last handed out, and the view and lifecycle owner it is shown in.
 *
 * A PlayerView hands its surface to the player it shows; that is when this player records the view,
 * the view's lifecycle owner, and registers lifecycleObserver with that owner (GMKTExoPlayerManager
 * .unbindView removes it again). PlayerLifecycleObserver reads the owner to pause and resume the
 * players shown in it.
 */
class GMKTExoPlayer(
    playerInfo: PlayerInfo,
    val player: ExoPlayer
) : ExoPlayer by player {

    var info: PlayerInfo = playerInfo

    /** When the manager last handed this player out; 0 marks it free for reuse. */
    var contactTime: Long = 0L

    var currentViewWeak: WeakReference<PlayerView>? = null

    var lifecycleOwnerCached: WeakReference<LifecycleOwner>? = null

    var lifecycleObserver: LifecycleEventObserver? = null

    /** Set on pause when the player was not idle, so the next resume plays it again. */
    var playedWhilePaused: Boolean = false

    private var userStopped = false

    /** True once the user stopped playback; a resume of the lifecycle then leaves it paused. */
    val stoppedByUser: Boolean
        get() = userStopped

    fun setStoppedByUser(stopped: Boolean) {
        userStopped = stopped
    }

    /** Pauses at the user's request, so the lifecycle does not resume it. */
    fun pauseByUser() {
        setStoppedByUser(true)
        pause()
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
        surfaceView?.let { bindView(it) }
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        player.setVideoTextureView(textureView)
        textureView?.let { bindView(it) }
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        player.clearVideoSurfaceView(surfaceView)
        currentViewWeak = null
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        player.clearVideoTextureView(textureView)
        currentViewWeak = null
    }

    private fun bindView(surface: View) {
        var parent = surface.parent
        while (parent != null && parent !is PlayerView) {
            parent = parent.parent
        }
        val playerView = parent as? PlayerView ?: return
        currentViewWeak = WeakReference(playerView)
        val owner = playerView.findViewTreeLifecycleOwner() ?: return
        lifecycleOwnerCached = WeakReference(owner)
        lifecycleObserver?.let { owner.lifecycle.addObserver(it) }
    }
}
