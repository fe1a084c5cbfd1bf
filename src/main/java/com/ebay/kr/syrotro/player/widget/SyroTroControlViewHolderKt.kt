/*
 * Drives a video player's control overlay through a nullable view binding, and every method does
 * nothing when the binding is null. Most setters change a portrait and a landscape view together.
 * The error, next, image, noVoid and no-content setters also hide the middle and bottom controller
 * panels. Only updatePlaybackState with show true and isComplete false shows those panels again.
 * setSeekListener prepares both seek bars with a 0..100 range, and updatePlayTime turns the
 * playback position into a percentage of that range. setListener stores the callback and routes
 * each button's click to one CardInfoData method.
 */
package com.ebay.kr.syrotro.player.widget

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HomeShoppingControlBinding
import com.ebay.kr.syrotro.common.TimeFormatter
import com.ebay.kr.syrotro.data.Broadcast.VideoType
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import com.ebay.kr.mage.common.extension.hasText

class SyroTroControlViewHolderKt(
    val binding: HomeShoppingControlBinding? = null
) {

    /**
     * Callback set by the host through setListener. Each bound button calls one of these methods,
     * and onChannelClick receives the id taken from the clicked channel list item.
     */
    interface CardInfoData {
        fun onQualityClick()
        fun onPrimaryClick()
        fun onToggleClick()
        fun onRefresh()
        fun onChannelClick(compId: String?)
        fun onFullscreenClick()
        fun onCommentClick()
        fun close()
        fun onNextClick()
    }

    /**
     * Read when a channel is clicked, not when the channel list is set. Channel clicks that happen
     * before setListener runs are dropped.
     */
    private var listener: CardInfoData? = null

    /**
     * Shows exactly one of the two control layouts. Unlike applyOrientation, it leaves the notice,
     * description and heart views unchanged.
     */
    fun setPortraitLayout(portraitMode: Boolean) {
        binding?.let { ui ->
            ui.layoutControlsPortrait.isVisible = portraitMode
            ui.layoutControlsLandscape.isVisible = !portraitMode
        }
    }

    /**
     * Formats the time twice: once for the visible text, and once as the argument of the
     * accessibility string resource.
     */
    private fun setPlayTimeText(playTime: Long, target: TextView) {
        with(TimeFormatter) {
            target.text = formatPlayTime(playTime)
            target.contentDescription = String.format(
                target.context.getString(R.string.player_control_play_time_content_description),
                formatPlayTime(playTime)
            )
        }
    }

    /**
     * The message shows nextTime only when nextTime is non-null and has text. A null or blank
     * value leaves the message empty and hidden, while the controller container is still shown.
     */
    fun setNoContentLayout(hasNoContent: Boolean, nextTime: String? = null) {
        binding?.apply {
            if (hasNoContent) {
                val hasMessage = nextTime != null && nextTime.hasText()
                tvNocontent.text = if (hasMessage) nextTime else ""
                tvNocontent.isVisible = hasMessage
                viewController.isVisible = true
            } else {
                viewController.isVisible = false
            }
            // Runs in both branches, so clearing the no-content state also hides the controller
            // panels.
            setControlsVisible(false)
        }
    }

    /**
     * Like the other state setters, this hides the controller panels even when isError is false.
     */
    fun setErrorVisible(isError: Boolean) {
        binding?.apply {
            viewError.isVisible = isError
            setControlsVisible(false)
        }
    }

    fun setNextVisible(goNext: Boolean) {
        binding?.apply {
            viewNext.isVisible = goNext
            setControlsVisible(false)
        }
    }

    fun setImageVisible(isImage: Boolean) {
        binding?.apply {
            ivLogo.isVisible = isImage
            setControlsVisible(false)
        }
    }


    fun setNoVoidVisible(noVoid: Boolean) {
        binding?.apply {
            this.noVoid.isVisible = noVoid
            setControlsVisible(false)
        }
    }

    /**
     * The middle and bottom panels always change together, and isPanelVisible reads one of them
     * back depending on orientation.
     */
    fun setControlsVisible(visible: Boolean) {
        binding?.apply {
            controllerMiddle.isVisible = visible
            controllerBottom.isVisible = visible
        }
    }

    /**
     * Each flag starts as null, and a flag left null leaves its views unchanged. For example,
     * NOT_ON_AIR shows the clock and the badge and hides both on-air layouts, while any other
     * unhandled type changes only the badge.
     */
    fun applyBroadcastType(type: VideoType) {
        binding?.apply {
            var isClockVisible: Boolean? = null
            var isOnAirNormalVisible: Boolean? = null
            var isOnAirAlternativeVisible: Boolean? = null
            var isOnAirVisible: Boolean? = null
            when (type) {
                VideoType.ALTERNATIVE_ON_AIR -> {
                    isOnAirAlternativeVisible = true
                    isClockVisible = false
                    isOnAirNormalVisible = false
                    isOnAirVisible = true
                }
                VideoType.ON_AIR -> {
                    isOnAirVisible = true
                    isOnAirNormalVisible = true
                    isClockVisible = false
                    isOnAirAlternativeVisible = false
                }
                VideoType.NOT_ON_AIR -> {
                    isClockVisible = true
                    isOnAirVisible = true
                    isOnAirNormalVisible = false
                    isOnAirAlternativeVisible = false
                }
                else -> {
                    // Other types leave the on-air layouts untouched
                }
            }

            // The badge pair is the only one with a fallback: it becomes hidden whenever the type
            // is not one of the three handled cases.
            onAir.isVisible = isOnAirVisible ?: false
            ivOnAir.isVisible = isOnAirVisible ?: false
            isOnAirNormalVisible?.let {
                lyContentOnairNormal.isVisible = it
                lyContentOnairNormalTv.isVisible = it
            }
            isOnAirAlternativeVisible?.let {
                lyContentOnairAlt.isVisible = it
                lyContentOnairAltTv.isVisible = it
            }
            isClockVisible?.let {
                clock.isVisible = it
                clockTv.isVisible = it
            }
        }
    }

    fun setSeekEnabled(flag: Boolean) {
        binding?.apply {
            seekerLandscape.isEnabled = flag
            seekerPortrait.isEnabled = flag
        }
    }

    /**
     * Expects values in 0..100, the maximum that setSeekListener sets on both bars.
     */
    fun setSeekProgress(progress: Int) {
        binding?.apply {
            seekerLandscape.progress = progress
            seekerPortrait.progress = progress
        }
    }

    fun setSecondaryVisible(visible: Boolean) {
        binding?.apply {
            ivThumbnailPortrait.isVisible = visible
            ivThumbnailLandscape.isVisible = visible
        }
    }

    /**
     * When show is true, both player thumbnails become visible, and the channel list appears
     * unless the type is NOT_ON_AIR. The panels are shown only for playback that is not complete,
     * so a finished video keeps the panels as they were. When show is false, all of these views
     * are hidden.
     */
    fun updatePlaybackState(show: Boolean, isComplete: Boolean, type: VideoType) {
        binding?.apply {
            if (show) {
                ivThumbnailPlayerPortrait.isVisible = true
                ivThumbnailPlayerLandscape.isVisible = true
                if (isComplete.not()) setControlsVisible(true)
                setChannelListVisible(type != VideoType.NOT_ON_AIR)
            } else {
                ivThumbnailPlayerPortrait.isVisible = false
                ivThumbnailPlayerLandscape.isVisible = false
                setChannelListVisible(false)
                setControlsVisible(false)
            }
        }
    }

    /**
     * First always hides the heart, the landscape description and the landscape notice. Then it
     * writes a control layout's visibility only when that visibility differs from the target.
     */
    fun applyOrientation(portraitMode: Boolean) {
        binding?.apply {
            portraitRedHeart.isVisible = false
            landScapeVideoDescription.isVisible = false
            layoutNoticeLandscape.isVisible = false
            if (portraitMode) {
                with(layoutControlsPortrait) {
                    if (visibility != View.VISIBLE) {
                        isVisible = true
                    }
                }
                with(layoutControlsLandscape) {
                    if (visibility == View.VISIBLE) {
                        isVisible = false
                    }
                }
            } else {
                with(layoutControlsPortrait) {
                    if (visibility == View.VISIBLE) {
                        isVisible = false
                    }
                }
                with(layoutControlsLandscape) {
                    if (visibility != View.VISIBLE) {
                        isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Portrait reports the middle panel and landscape reports the bottom panel. A null binding
     * gives false.
     */
    fun isPanelVisible(portrait: Boolean): Boolean {
        return if (portrait) {
            binding?.controllerMiddle?.isVisible == true
        } else {
            binding?.controllerBottom?.isVisible == true
        }
    }

    fun resetTimeLabels() {
        binding?.apply {
            currentPlayTimeLandscape.text = root.context.getString(R.string.player_default_play_time)
            currentPlayTimePortrait.text = root.context.getString(R.string.player_default_play_time)
        }
    }

    /**
     * Sets both played and buffered progress to 0, and keeps the max and the listener.
     */
    fun resetSeekBars() {
        binding?.apply {
            seekerLandscape.apply {
                progress = 0
                secondaryProgress = 0
            }
            seekerPortrait.apply {
                progress = 0
                secondaryProgress = 0
            }
        }
    }

    /**
     * Returns to the idle look: the landscape player thumbnail is shown, both control layouts are
     * hidden, and every overlay state is cleared. Each of those state setters hides the controller
     * panels, so the panels end up hidden too.
     */
    fun reset() {
        binding?.apply {
            ivThumbnailPlayerLandscape.isVisible = true
            layoutControlsPortrait.isVisible = false
            layoutControlsLandscape.isVisible = false

            setSecondaryVisible(false)
            setErrorVisible(false)
            setNoVoidVisible(false)
            setNoContentLayout(false)
            setNextVisible(false)
            setImageVisible(false)
        }
    }


    /**
     * Sets max to 100 so the percentage from updatePlayTime applies directly, and attaches the
     * same listener to both bars. The bars stay disabled until setSeekEnabled(true) is called.
     */
    fun setSeekListener(listener: SeekBar.OnSeekBarChangeListener) {
        binding?.seekerLandscape?.apply {
            max = 100
            progress = 0
            secondaryProgress = 0
            setOnSeekBarChangeListener(listener)
            isEnabled = false
        }

        binding?.seekerPortrait?.apply {
            max = 100
            progress = 0
            secondaryProgress = 0
            setOnSeekBarChangeListener(listener)
            isEnabled = false
        }
    }

    fun setSeekVisible(flag: Boolean) {
        binding?.apply {
            seekerLandscape.isVisible = flag
            seekerPortrait.isVisible = flag
        }
    }

    fun setChannelListVisible(visible: Boolean) {
        binding?.chList?.isVisible = visible
    }

    fun setPlayTimes(playTime: Long) {
        binding?.let { ui ->
            setPlayTimeText(playTime, ui.currentPlayTimeLandscape)
            setPlayTimeText(playTime, ui.currentPlayTimePortrait)
        }
    }

    fun updatePlayTime(time: Long, videoDuration: Long, type: VideoType) {
        // The shown time is capped to the duration depending on the broadcast type
        val displayTime = when (type) {
            // For NOT_ON_AIR, the shown time is clamped only when the duration is positive. For
            // example, time 130000 with duration 120000 shows 120000, and with duration 0 it shows
            // 130000.
            VideoType.NOT_ON_AIR -> if (videoDuration >= 1L && videoDuration < time) videoDuration else time
            VideoType.ON_AIR, VideoType.ALTERNATIVE_ON_AIR ->
                if (videoDuration == 0L && videoDuration > time) videoDuration else time
            else -> time
        }
        setPlayTimes(displayTime)
        // A duration of zero skips the seek update, which prevents a division by zero. Integer
        // division applies: 30000 of 120000 gives 25. A time past the duration gives a value above
        // 100.
        if (videoDuration > 0L) {
            setSeekProgress((time * 100 / videoDuration).toInt())
        }
    }

    /**
     * Changes the icon, the label and the content description on both orientations at once, and
     * the same text serves as both label and content description.
     */
    fun setPlayingState(isPlaying: Boolean) {
        binding?.apply {
            val iconRes = if (isPlaying) R.drawable.btn_video_pause_press else R.drawable.btn_video_play_press
            val statusText = if (isPlaying) "일시정지" else "재생"
            pauseIconLandscape.setBackgroundResource(iconRes)
            pauseIconPortrait.setBackgroundResource(iconRes)
            pauseTextLandscape.text = statusText
            pauseTextPortrait.text = statusText
            pauseButtonLandScape.contentDescription = statusText
            pauseButtonPortrait.contentDescription = statusText
        }
    }

    fun setChannelList(list: List<SyroTroCompanyModel>) {
        binding?.apply {
            // The item id comes from the clicked item, and the callback is looked up through the
            // listener field at click time.
            chList.setChannelList(list)
            chList.setOnClickListener {
                listener?.onChannelClick(it.broadcastCompScItemId)
            }
        }
    }

    /**
     * Each forwarder ignores the clicked view and calls one callback method. Several buttons share
     * a target: the landscape play/pause button and both next buttons all call onPrimaryClick.
     */
    private fun forwardToggleClick(callback: CardInfoData, view: View) {
        callback.onToggleClick()
    }

    private fun forwardToggleClickAlt(callback: CardInfoData, view: View) {
        callback.onToggleClick()
    }

    private fun forwardToggleClickBis(callback: CardInfoData, view: View) {
        callback.onToggleClick()
    }

    private fun forwardPrimaryClick(callback: CardInfoData, view: View) {
        callback.onPrimaryClick()
    }

    private fun forwardPrimaryClickAlt(callback: CardInfoData, view: View) {
        callback.onPrimaryClick()
    }

    private fun forwardPrimaryClickBis(callback: CardInfoData, view: View) {
        callback.onPrimaryClick()
    }

    private fun forwardRefreshClick(callback: CardInfoData, view: View) {
        callback.onRefresh()
    }

    private fun forwardQualityClick(callback: CardInfoData, view: View) {
        callback.onQualityClick()
    }

    private fun forwardQualityClickAlt(callback: CardInfoData, view: View) {
        callback.onQualityClick()
    }

    private fun forwardFullscreenClick(callback: CardInfoData, view: View) {
        callback.onFullscreenClick()
    }

    private fun forwardFullscreenClickAlt(callback: CardInfoData, view: View) {
        callback.onFullscreenClick()
    }

    private fun forwardCloseClick(callback: CardInfoData, view: View) {
        callback.close()
    }

    private fun forwardCommentClick(callback: CardInfoData, view: View) {
        callback.onCommentClick()
    }

    private fun forwardCommentClickAlt(callback: CardInfoData, view: View) {
        callback.onCommentClick()
    }

    /**
     * When true, forces both player thumbnails visible. When false, leaves them unchanged. The
     * landscape notice follows isComplete either way.
     */
    fun setCompleteVisible(isComplete: Boolean) {
        binding?.apply {
            if (isComplete) {
                ivThumbnailPlayerLandscape.isVisible = true
                ivThumbnailPlayerPortrait.isVisible = true
            }

            layoutNoticeLandscape.isVisible = isComplete
            layoutNoticeLandscape.isVisible = isComplete
        }
    }

    /**
     * Each click handler captures the listener argument rather than the field. A later call
     * therefore replaces every handler, while with a null binding the call only stores the field.
     */
    fun setListener(listener: CardInfoData) {
        this.listener = listener
        binding?.apply {
            setBtnListener.setOnClickListener { view -> forwardToggleClickBis(listener, view) }
            landControllerPlayPauseButton.setOnClickListener { view -> forwardPrimaryClick(listener, view) }
            reloadButtonPortrait.setOnClickListener { view -> forwardRefreshClick(listener, view) }
            pauseButtonLandScape.setOnClickListener { view -> forwardQualityClick(listener, view) }
            pauseButtonPortrait.setOnClickListener { view -> forwardQualityClickAlt(listener, view) }
            landControllerFullScreenButton.setOnClickListener { view -> forwardFullscreenClick(listener, view) }
            portraitControllerFullscreenButton.setOnClickListener { view -> forwardFullscreenClickAlt(listener, view) }
            ivThumbnailPlayerPortrait.setOnClickListener { view -> forwardCloseClick(listener, view) }
            nclickBtnPortrait.setOnClickListener { view -> forwardCommentClick(listener, view) }
            nclickBtnLandscape.setOnClickListener { view -> forwardCommentClickAlt(listener, view) }
            miscVideoToggleLandscape.setOnClickListener { view -> forwardToggleClick(listener, view) }
            miscVideoTogglePortrait.setOnClickListener { view -> forwardToggleClickAlt(listener, view) }
            portraitControllerNextButton.setOnClickListener { view -> forwardPrimaryClickAlt(listener, view) }
            landControllerNextButton.setOnClickListener { view -> forwardPrimaryClickBis(listener, view) }
        }
    }

}
