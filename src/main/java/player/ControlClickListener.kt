package player

import android.content.Intent
import android.view.View
import app.player.VideoViewHolder

/**
 * The click listener of the live-shopping player's control buttons; the kind says which button:
 * 0 and 1 play at double and triple speed, 2 and 7 (favourite, favourite in the calendar) and
 * 12 and 13 (like on, like off) toggle the button's selected state, 3 and 6 share the broadcast,
 * 4 goes to the live broadcast, 5 and 10 seek ten seconds forward and back where the video is
 * seekable, 8 and 9 (buy now, go to the sale) open the item page and 11 switches the orientation.
 */
class ControlClickListener(
    private val holder: VideoViewHolder,
    private val kind: Int
) : View.OnClickListener {

    companion object {
        private const val SEEK_STEP_MS = 10_000
    }

    override fun onClick(view: View) {
        val videoView = holder.videoView
        when (kind) {
            0 -> setSpeed(2f)
            1 -> setSpeed(3f)
            2, 7, 12, 13 -> view.isSelected = !view.isSelected
            3, 6 -> {
                val url = videoView.broadcast?.streamingUrl ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                view.context.startActivity(
                    Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            4 -> videoView.syroTroPlayer?.goLive()
            5 -> seekBy(SEEK_STEP_MS)
            10 -> seekBy(-SEEK_STEP_MS)
            8, 9 -> videoView.syroTroPlayer?.goVip()
            11 -> videoView.changeOrientation()
        }
    }

    private fun setSpeed(speed: Float) {
        val player = holder.videoView.videoPlayer.mediaPlayer ?: return
        player.playbackParams = player.playbackParams.setSpeed(speed)
    }

    private fun seekBy(deltaMs: Int) {
        val videoView = holder.videoView
        if (!videoView.mIsSeekable) return
        val player = videoView.videoPlayer.mediaPlayer ?: return
        val duration = videoView.videoPlayer.durationMs.toInt()
        // Kept inside the video: never before its start, and not past its end once the length is known.
        var target = (player.currentPosition + deltaMs).coerceAtLeast(0)
        if (duration > 0) target = target.coerceAtMost(duration)
        player.seekTo(target)
    }
}
