package player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import app.player.VideoPlaybackController

/**
 * The surface listener of the live-shopping video view's TextureView (kind 0, the only one the
 * view uses). Once the texture is available the player may start (startPlayback waits for
 * surfaceReady) and a player already running draws into it; a size change re-fits the video.
 */
class TextureSurfaceListener(
    private val player: VideoPlaybackController,
    private val kind: Int
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (kind == 0) {
            player.surfaceReady = true
            player.mediaPlayer?.setSurface(Surface(surface))
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        if (kind == 0) {
            player.updateVideoSize()
        }
    }

    /** The texture is released with the view. */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
