package app.player

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.ui.binding.PlayerControlsBinding
import com.ebay.kr.gmarket.R
import com.ebay.kr.syrotro.common.TimeFormatter
import com.ebay.kr.syrotro.data.Broadcast

/**
 * Drives the live-shopping player's control overlay (PlayerControlsBinding) for the video view:
 * the play state, the dimmed error, message and replay layers, the play controls, the channel
 * strip and the play time with its seek bars. viewHolder holds the video view that the control
 * buttons act on. Every method does nothing while binding is null.
 */
class PlayerControlsController(@JvmField var binding: PlayerControlsBinding?) {

    var viewHolder: VideoViewHolder? = null

    companion object {
        private const val DIM_COLOR = 0x66000000

        /** Writes a play time (ms) into a time label, with the same value read out to screen readers. */
        @JvmStatic
        fun setTimeText(time: Long, target: TextView) {
            val text = TimeFormatter.formatPlayTime(time)
            target.text = text
            target.contentDescription = String.format(
                target.context.getString(R.string.player_control_play_time_content_description),
                text
            )
        }
    }

    fun setPlaying(isPlaying: Boolean) {
        binding?.playPauseButton?.run {
            // Selected shows the pause icon; the label is read out as the action the button takes.
            isSelected = isPlaying
            contentDescription = if (isPlaying) "일시정지" else "재생"
        }
    }

    fun updatePlayState(isPlaying: Boolean) = setPlaying(isPlaying)

    /** Darkens the video behind a shown layer, or clears it. */
    fun setDimmed(dimmed: Boolean) {
        binding?.root?.setBackgroundColor(if (dimmed) DIM_COLOR else Color.TRANSPARENT)
    }

    fun setPlayControlsVisible(visible: Boolean) {
        binding?.run {
            val visibility = if (visible) View.VISIBLE else View.GONE
            playPauseButton.visibility = visibility
            forwardButton.visibility = visibility
            rewindButton.visibility = visibility
        }
    }

    fun setChannelLayoutVisible(visible: Boolean) {
        binding?.channelRecyclerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showError(show: Boolean) {
        binding?.errorLayout?.visibility = if (show) View.VISIBLE else View.GONE
        setDimmed(show)
    }

    fun setErrorLayoutVisible(show: Boolean) = showError(show)

    /**
     * Shows the error layer with the message (the layout's own text stays when it is null). A sold
     * out broadcast cannot be retried, so its retry hint is hidden. Every caller that shows the
     * layer passes [isSoldOut] true (the live end, a reply with nothing on air); (null, false) is
     * how the player clears it along with its other layers (a new broadcast reply, the go-next
     * end), so the layer shows only for [isSoldOut].
     */
    fun showErrorMessage(message: String?, isSoldOut: Boolean) {
        binding?.run {
            if (message != null) {
                errorText.text = message
            }
            errorSubText.visibility = if (isSoldOut) View.GONE else View.VISIBLE
        }
        showError(isSoldOut)
    }

    /** Shows or hides the message layer; the message is what screen readers announce for it. */
    fun showMessage(message: String?, show: Boolean) {
        binding?.messageLayout?.run {
            contentDescription = message
            visibility = if (show) View.VISIBLE else View.GONE
        }
        setDimmed(show)
    }

    fun showReplay(show: Boolean) {
        binding?.replayLayout?.visibility = if (show) View.VISIBLE else View.GONE
        setDimmed(show)
    }

    /**
     * Shows the play time on both time labels and, for a replay (NOT_ON_AIR) with a known
     * duration, moves both seek bars to its percentage (max 100). A replay's label never passes
     * the duration; a live broadcast shows the time it is given (the time left).
     */
    fun updateProgress(time: Long, duration: Long, videoType: Broadcast.VideoType?) {
        val binding = binding ?: return
        val displayTime =
            if (videoType == Broadcast.VideoType.NOT_ON_AIR && duration >= 1L && duration < time) duration else time
        setTimeText(displayTime, binding.timeText)
        setTimeText(displayTime, binding.timeTextExpanded)
        if (videoType == Broadcast.VideoType.NOT_ON_AIR && duration > 0L) {
            val progress = (time * 100 / duration).toInt()
            binding.seekBar.progress = progress
            binding.seekBarExpanded.progress = progress
        }
    }
}
