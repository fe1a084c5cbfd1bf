/*
 * Binds a combination banner item to this view holder. For FullVideo items it drives a pooled
 * video player; for FullImage items it shows a full image. In both cases it shows a banner image
 * and reports impressions and clicks. bindItem sets visibility and click handlers and queues
 * impression sends in pendingActions. onResume runs those queued sends and, for video items, waits
 * for the next pre-draw of l before BannerPlayerStarter hands a PlaybackMediaInfo to
 * GMKTExoPlayerManager. Player events then come back through playerListener, which switches
 * thumbnail, control and progress visibility and schedules the delayed video impression held in
 * playbackJob.
 */
package com.ebay.kr.gmarket.feature.main.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.Util
import com.ebay.kr.gmarket.feature.FeatureResources
import com.ebay.kr.gmarket.feature.ad.viewholder.AdPlayerViewholderWithLifecycle
import com.ebay.kr.gmarket.feature.databinding.CombinationBannerBinding
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.nullToEmpty
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.setClickListenerWithDescription
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.montelena.util.DebugLogger
import com.ralmelix.gds.AppResources
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import media.PlaybackMediaInfo

/**
 * clickLandingUrl receives the landing URL of whichever banner or full image was tapped, and its
 * default does nothing. lifecycleOwner goes to the base class, which is what calls the onResume
 * override below.
 */
internal class CombinationBannerBViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (String) -> Unit = {},
    binding: CombinationBannerBinding = CombinationBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner: LifecycleOwner
) : AdPlayerViewholderWithLifecycle<CombinationBannerItem, CombinationBannerBinding>(binding, lifecycleOwner) {

    // Holds the 1000 ms delayed video impression send. It is reset to null once the send fires,
    // but a cancelled job stays referenced until it is replaced.
    private var playbackJob: Job? = null
    // Replaced with a new list on every bind, so actions queued for a previous item are dropped.
    // It is not cleared after it runs, so every resume sends the queued impressions again.
    private var pendingActions = ArrayList<() -> Unit>()

    // g and d follow visible while i and h take the opposite state, so one pair is always shown in
    // place of the other. l's description becomes the item's video description plus the matching
    // shown or hidden string.
    private fun setControlsVisible(visible: Boolean) {
        with(binding) {
            g.isVisible = visible
            d.isVisible = visible
            i.isVisible = !visible
            h.isVisible = !visible

            val controlPlayerStringId =
                if (visible) FeatureResources.FeatureStringIds.player_controls_visible else FeatureResources.FeatureStringIds.player_controls_hidden
            binding.l.contentDescription =
                item.videoDescription + " " + context.getString(controlPlayerStringId)
        }

        // The delayed accessibility event goes to g only when controls appear, so hiding them
        // announces nothing.
        if (visible) binding.g.sendAccessibilityEventDelay()
    }

    // The visibility of k set here is also read by l's click listener, which ignores taps while k
    // is visible.
    private fun setProgressVisible(visible: Boolean) {
        binding.apply {
            f.isVisible = visible
            k.isVisible = visible
        }
    }

    // A null player leaves the button untouched. Util.shouldShowPlayButton picks the play icon and
    // text when the player is not actively set to play, and the pause icon and text otherwise.
    private fun updatePlayPauseButton(player: Player?) {
        player ?: return
        binding.g.apply {
            val shouldShowPlayButton = Util.shouldShowPlayButton(player)
            AppLogger.d("[playerInfo] updatePlayPauseButton is called with shouldShowPlayButton = $shouldShowPlayButton")
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (shouldShowPlayButton) AppResources.GdsDrawableIds.ic_play else AppResources.GdsDrawableIds.ic_pause
                )
            )
            contentDescription =
                resources.getString(
                    if (shouldShowPlayButton) {
                        FeatureResources.FeatureStringIds.play_button
                    } else {
                        FeatureResources.FeatureStringIds.pause_button
                    }
                )
        }
    }

    private fun setThumbnailVisible(visible: Boolean) {
        binding.e.isVisible = visible
    }

    /**
     * Told by GMKTExoPlayerManager.unbindView when the pooled player leaves this holder's view: the
     * view no longer renders video, so the thumbnail stands in until a player is attached again.
     */
    private var playerDetached: Boolean = false

    // Only the detached case changes the view. Passing false only records the flag, and the
    // thumbnail stays until the next rendered first frame hides it.
    fun setPlayerDetached(detached: Boolean) {
        playerDetached = detached
        if (detached) {
            setThumbnailVisible(true)
        }
    }

    override fun bindItem(item: CombinationBannerItem) {
        pendingActions = ArrayList()
        // Types other than FullVideo and FullImage fall to the empty branch and only get the
        // thumbnail and banner setup below.
        when(item.bannerType) {
            CombinationBannerType.FullVideo -> {
                binding.apply {
                    // 전체화면 동영상
                    item.videoUrl?.let {
                        // l is made visible only when videoUrl is non-null; with a null URL it
                        // keeps whatever visibility it had before.
                        l.isVisible = true
                        l.contentDescription = item.videoDescription
                    }
                    // Once loading is over, a tap sends the video UTS click and flips the control
                    // visibility.
                    l.setOnClickListener { view ->
                        // 로딩 중에는 클릭을 처리하지 않음
                        if (k.isVisible) {
                            return@setOnClickListener
                        }
                        sendUTSClick(view, item.videoUts)
                        toggleControlVisibility()
                    }
                    // Clears e's listener so a recycled holder that last showed a FullImage item
                    // does not keep that item's landing click.
                    e.setOnClickListener(null)

                    // 동영상 플레이 컨트롤 버튼
                    g.setOnClickListener { view ->
                        val shouldShowPlayButton = Util.shouldShowPlayButton(l.player)
                        val response = Util.handlePlayPauseButtonAction(l.player)
                        if (shouldShowPlayButton) {
                            sendUTSClick(view, item.playUts)
                        } else {
                            sendUTSClick(view, item.pauseUts)
                            (l.player as? GMKTExoPlayer)?.setStoppedByUser(true)
                        }
                        AppLogger.d("[playerInfo] Util.handlePlayPauseButtonAction(pvPlayerView.player) return response = " + response)
                        // Refreshes the icon from the player's new state after the action.
                        updatePlayPauseButton(l.player)
                    }
                    j.isVisible = true
                    // A volume above 0 is muted to 0, and a volume of exactly 0 is restored to
                    // 1.0. For example, a volume of 0.5 becomes 0 on the first tap and 1.0 on the
                    // second.
                    j.setOnClickListener { view ->
                        l.player?.apply {
                            if (volume > 0) {
                                sendUTSClick(j, item.muteUts)
                                mute(this)
                            } else if (volume == 0f) {
                                unmute(this)
                                sendUTSClick(j, item.unmuteUts)
                            }
                        }
                    }
                }
            }
            CombinationBannerType.FullImage -> {
                binding.apply {
                    // Hides every video-related part so only the thumbnail e remains for the full
                    // image.
                    l.isGone = true
                    setControlsVisible(false)
                    setProgressVisible(false)
                    j.isGone = true
                    setThumbnailVisible(true)
                }
                // The full-image impression is only queued here; it is sent by onResume.
                pendingActions.add { sendFullImpressionTrack(item) }
                binding.e.setOnClickListener { view -> onFullImageClicked(item, view) }
            }
            else -> {}
        }

        // 썸네일
        item.imageUrl?.let {
            // The thumbnail is shown whenever imageUrl is non-null, FullVideo items included,
            // until playerListener hides it on the first rendered frame or on playback.
            setThumbnailVisible(true)
            ImageLoader.displayImageUrl(context, item.imageUrl, binding.e)
            binding.e.contentDescription = item.imageDescription
        }

        // 배너 이미지
        binding.c.let {
            ImageLoader.displayImageUrl(it.context, item.bannerImageUrl, binding.c)
            it.contentDescription = item.bannerContentDescription
            // The banner impression is queued at bind and sent on resume.
            pendingActions.add { sendImpressionTrack(item) }
            // The banner click sends its tracking URL and UTS before handing over the landing URL.
            it.setOnClickListener { view -> onBannerClicked(item, view) }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops a pending delayed impression, so an impression whose 1000 ms has not run out is
        // not sent after detach.
        playbackJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs each queued impression send in the order it was added.
        pendingActions.forEach { it.invoke() }
        if (item.bannerType == CombinationBannerType.FullVideo) {
            // OneShotPreDrawListener runs once, just before l is next drawn, and then removes
            // itself, so media is set only once the view is about to draw.
            OneShotPreDrawListener.add(binding.l, BannerPlayerStarter(binding.l, this))
        }
    }

    private class BannerPlayerStarter(
        private val view: View,
        private val holder: CombinationBannerBViewHolder,
    ) : Runnable {
        override fun run() {
            // Media is set only when l has no player, so resuming while a player is still attached
            // does not reset playback.
            if (holder.binding.l.player == null) {
                // The Elvis binds before the also calls, so only a newly built PlaybackMediaInfo
                // gets type, url and listener and is stored on the item; an existing mediaInfo is
                // reused with its listener pointed at this holder.
                val playbackInfo = holder.item.mediaInfo ?: PlaybackMediaInfo(0f, 0L)
                    .also {
                        it.type = GMKTExoPlayerType.Common
                        it.url = holder.item.videoUrl.orEmpty()
                        it.listener = holder.playerListener
                    }.also {
                        holder.item.mediaInfo = it
                    }
                // Runs for both the reused and the new info, so a mediaInfo that came from an
                // earlier holder now reports to this one.
                playbackInfo.listener = holder.playerListener

                GMKTExoPlayerManager.setMedia(holder.binding.l, playbackInfo, true)
            }
        }
    }

    private fun toggleControlVisibility() {
        // Controls count as visible only when both g and the root are visible. If the root is
        // hidden, a tap shows the controls even if g is visible.
        setControlsVisible(!(binding.g.isVisible && binding.root.isVisible))
    }

    // Given to the player as PlaybackMediaInfo.listener; its callbacks switch this holder's views
    // between thumbnail, controls and progress.
    val playerListener = object : GMKTExoPlayerManager.ReleasableListener {
        override fun onReleased() {
            setThumbnailVisible(true)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The thumbnail stays up until a real frame is drawn, so the user never sees an empty
            // surface.
            setThumbnailVisible(false)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            AppLogger.d("[playerInfo] onPlaybackStateChanged($playbackState: Int) is call updatePlayPauseButton")
            when (playbackState) {
                Player.STATE_READY -> {
                    // Controls are shown when playback is ready and hidden again below if the
                    // player is set to play, so they stay up only while paused.
                    setControlsVisible(true)
                    setProgressVisible(false)
                    updatePlayPauseButton(binding.l.player)
                    if (binding.l.player?.playWhenReady == true) {
                        // Only positions of 1000 ms or less count as the start of playback. For
                        // example, reaching ready at 400 ms schedules the impression, while
                        // reaching ready at 5000 ms does not.
                        if ((binding.l.player?.currentPosition ?: 0L) <= 1000L) {
                            // Cancelling first keeps at most one delayed send pending at a time.
                            playbackJob?.cancel()
                            // The impression fires only if nothing cancels the job within 1000 ms,
                            // so it requires about a second of playback.
                            playbackJob = CoroutineScope(AppDispatchers.mainDispatcher).launch {
                                delay(1000)
                                PDSTracker.instance.trackUrl(item.videoTracking?.impressionUrl)
                                playbackJob = null
                            }
                        }
                        setControlsVisible(false)
                    }
                }
                Player.STATE_BUFFERING -> {
                    setControlsVisible(false)
                    setProgressVisible(true)
                }
                Player.STATE_ENDED -> {
                    // On end the thumbnail returns and the impression URL is sent right away, with
                    // no delay.
                    setThumbnailVisible(true)
                    updatePlayPauseButton(binding.l.player)
                    setControlsVisible(true)
                    PDSTracker.instance.trackUrl(item.videoTracking?.impressionUrl)
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                setThumbnailVisible(false)
                setControlsVisible(false)
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            AppLogger.d("[playerInfo] onPlayWhenReadyChanged($playWhenReady: Boolean, reason: Int) is call updatePlayPauseButton")
            updatePlayPauseButton(binding.l.player)
            if (!playWhenReady) {
                // Pausing cancels a pending send, so the impression waits for another play near
                // the start.
                playbackJob?.apply {
                    cancel()
                }
            } else {
                // Applies the same 1000 ms start window as the ready state when play is requested.
                if ((binding.l.player?.currentPosition ?: 0L) <= 1000L) {
                    playbackJob = CoroutineScope(AppDispatchers.mainDispatcher).launch {
                        delay(1000)
                        PDSTracker.instance.trackUrl(item.videoTracking?.impressionUrl)
                        playbackJob = null
                    }
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            AppLogger.d("[playerInfo] onPlayerError($error: PlaybackException) is call updatePlayPauseButton")
            // After an error the play button, controls and thumbnail are shown and the progress
            // views are hidden.
            updatePlayPauseButton(binding.l.player)
            setControlsVisible(true)
            setProgressVisible(false)
            setThumbnailVisible(true)
        }
    }

    private fun onBannerClicked(
        position: CombinationBannerItem,
        view: View,
    ) {
        // The parameter named position holds the item. Its banner tracking URL and UTS are sent
        // before the landing URL is passed to clickLandingUrl.
        PDSTracker.instance.trackUrl(position.bannerTracking?.clickUrl)
        sendUTSClick(view, position.bannerUts)
        clickLandingUrl(position.bannerLandingUrl)
    }

    private fun onFullImageClicked(
        position: CombinationBannerItem,
        view: View,
    ) {
        // Same order as the banner click, using the full-image tracking, UTS and landing URL.
        PDSTracker.instance.trackUrl(position.fullImageTracking?.clickUrl)
        sendUTSClick(view, position.fullImageUts)
        clickLandingUrl(position.fullImageLandingUrl)
    }

    private fun updateVolumeButton(player: Player?) {
        player ?: return
        binding.j.apply {
            // Counts as muted only at exactly 0f; any higher volume shows the volume-on icon and
            // text.
            val isMuted = player.volume == 0f
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isMuted) FeatureResources.FeatureDrawableIds.ic_volume_off else FeatureResources.FeatureDrawableIds.ic_volume_on
                )
            )
            contentDescription =
                resources.getString(
                    if (isMuted) {
                        FeatureResources.FeatureStringIds.volume_off
                    } else {
                        FeatureResources.FeatureStringIds.volume_on
                    }
                )
        }
    }

    override fun onRecycled() {
        // Recycling runs the same cleanup as detaching, so a pending impression job is cancelled.
        withBinding {
            onViewDetached()
        }
    }

    override fun mute(player: Player) {
        player.apply {
            // Mute and unmute set the volume to exactly 0 or 1, which matches the checks in j's
            // listener and in updateVolumeButton.
            volume = 0.0f
            updateVolumeButton(this)
        }
    }

    override fun unmute(player: Player) {
        player.apply {
            volume = 1.0f
            updateVolumeButton(this)
        }
    }

    private fun sendFullImpressionTrack(item: CombinationBannerItem) {
        // Queued by bindItem for FullImage items and sent on each resume.
        DebugLogger.log("EbayTracker impSender send ${item.fullImageTracking?.impressionUrl}")
        PDSTracker.instance.trackUrl(item.fullImageTracking?.impressionUrl)
    }

    private fun sendImpressionTrack(item: CombinationBannerItem) {
        // Queued by bindItem for every item type and sent on each resume.
        DebugLogger.log("EbayTracker impSender send ${item.bannerTracking?.impressionUrl}")
        PDSTracker.instance.trackUrl(item.bannerTracking?.impressionUrl)
    }
}
