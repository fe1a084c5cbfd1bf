/*
 * Puts a media3 video player into the expandable ad banner and keeps its play, mute, logo, frame
 * and thumbnail views in step with expansion and playback. bindExpandedContent sets the controls
 * and the thumbnail, and it loads the video only when the banner is expanding. The nested
 * PlayerEventListener then reacts to player events: it hides the thumbnail and loading view when
 * playback is ready, swaps the play and pause icons, and shows the error view on failure.
 * onExpandFinished pauses and mutes the player and brings the thumbnail back. releasePlayer
 * detaches the player and unbinds it through GMKTExoPlayerManager. The owner supplies the tracking
 * and one-second-timer callbacks.
 */
package com.ebay.kr.gmarket.feature.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLabels
import app.deals.contract.ItemLink
import app.deals.contract.ItemSections
import com.ebay.kr.gmarket.benchmarkable.databinding.AdVideoBannerBinding
import log.LogDispatcher
import app.player.info.PlayerInfo

open class ExpandableAdVideoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ExpandableAdBannerView(context, attrs) {

    var bindingChild: AdVideoBannerBinding? = AdVideoBannerBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.ad_video_banner,
            binding.container,
            false,
        ).also { child ->
            binding.container.addView(child)
        },
    ).apply {
        playerView.setOnClickListener { onBannerClicked(it) }
        ivPlay.setOnClickListener { onBannerClicked(it) }
        ivMute.setOnClickListener { onBannerClicked(it) }
        // The player, play and mute views all go through onBannerClicked, which expands the banner
        // and releases the player. clickArea is the only control that collapses the banner
        // instead.
        clickArea.setOnClickListener { setExpandedState(false) }
    }

    var sendAtsImpAfter1Sec: (Boolean) -> Unit = {}

    /**
     * Called after every setExpandedState, so each expand or collapse lets the owner restart its
     * one-second check.
     */
    var resetJobToCheck1Second: () -> Unit = {}

    var onSendTracking: (View, ItemLink?) -> Unit = { _, _ -> }

    /**
     * One listener is created per view and reattached to the PlayerInfo on every loadVideo. It
     * keeps a reference to this view so that player events can update its controls.
     */
    val listener: Player.Listener = PlayerEventListener(this)

    /**
     * Holds the badge from the last bindExpandedContent, so onExpandFinished can show the
     * thumbnail again after the video is hidden.
     */
    private var thumbnailUrl: String? = null

    /**
     * The pause icon uses ItemLabels.description and the play icon uses label. When data?.data is
     * not an ItemLabels, the content description becomes null.
     */
    private fun setPauseResource(ivPlay: AppCompatImageView) {
        ivPlay.setImageResource(R.drawable.vip_ad_expandable_btn_pause_gotop)
        ivPlay.contentDescription = (data?.data as? ItemLabels)?.description
    }

    private fun setPlayResource(ivPlay: AppCompatImageView) {
        ivPlay.setImageResource(R.drawable.vip_ad_expandable_btn_play_gotop)
        ivPlay.contentDescription = (data?.data as? ItemLabels)?.label
    }

    /**
     * INVISIBLE keeps the thumbnail's space in the layout. Glide's clear cancels any pending load
     * into the view.
     */
    private fun clearThumbnail() {
        bindingChild?.ivThumbnailImage?.run {
            visibility = View.INVISIBLE
            Glide.with(context.applicationContext).clear(this)
        }
    }

    /**
     * The loading animation and frame stay visible while the play button is hidden, so no play
     * control is shown after an error.
     */
    private fun showErrorView() {
        bindingChild?.loadingAnimation?.visibility = View.VISIBLE
        bindingChild?.ivPlay?.run {
            setPauseResource(this)
            LogDispatcher.instance.logInfo("visibility = View.INVISIBLE in showErrorView")
            visibility = View.INVISIBLE
        }
        bindingChild?.ivFrame?.visibility = View.VISIBLE
    }

    /**
     * The volume is set to 0 only inside bindingChild?.run, so a null bindingChild leaves the
     * player's volume unchanged.
     */
    fun setMutedState(player: Player) {
        bindingChild?.run {
            player.volume = 0f
            ivMute.setImageResource(R.drawable.vip_ad_expandable_btn_speaker_off_gotop)
            ivMute.contentDescription = (data?.data as? ItemLabels)?.hint
        }
    }

    /**
     * Returns null only when bindingChild is null. In effect, clickArea is visible only when
     * expanding with non-null text: setVisibilities(null, true) shows the mute, volume and logo
     * views but hides clickArea.
     */
    fun setVisibilities(text: String?, isExpanding: Boolean): Unit? =
        bindingChild?.run {
            ivMute.visibility = if (isExpanding) View.VISIBLE else View.INVISIBLE
            ivVolume.visibility = if (isExpanding) View.VISIBLE else View.INVISIBLE
            ivLogo.visibility = if (isExpanding) View.VISIBLE else View.INVISIBLE
            clickArea.visibility = if (isExpanding) View.VISIBLE else View.INVISIBLE
            if (isExpanding) {
                if (text != null) {
                    clickArea.visibility = View.VISIBLE
                } else {
                    clickArea.visibility = View.INVISIBLE
                }
            } else {
                clickArea.visibility = View.INVISIBLE
            }
        }

    /**
     * Tapping the player, play or mute views releases the current player right after expanding.
     */
    override fun onBannerClicked(view: View) {
        setExpandedState(true)
        releasePlayer()
        (data?.data as? ItemSections)?.footer?.let { onSendTracking(view, it) }
    }

    /**
     * Only logs the attached player's loading flag and playback state.
     */
    override fun onBindingRefreshed() {
        LogDispatcher.instance.logInfo("[MotionLayout][playerInfo] loadInCaseOfException is called with (isLoading = ${bindingChild?.playerView?.player?.isLoading}, playbackState = ${bindingChild?.playerView?.player?.playbackState})")
    }

    /**
     * Pauses the player instead of releasing it, so it can later be resumed in prepareLayout. It
     * hides the player view and play button, restores the stored thumbnail and hides the loading
     * view. It mutes the player only if one is attached, then calls onBannerReset to hide the
     * controls and the frame.
     */
    override fun onExpandFinished() {
        bindingChild?.run {
            with(playerView) {
                player?.pause()
                ivPlay.visibility = View.INVISIBLE
                LogDispatcher.instance.logInfo("ivPlay.visibility = View.INVISIBLE in resetExpandBannerContent")
                bindingChild?.ivThumbnailImage?.run {
                    thumbnailUrl?.let { SpdyConnectionHelper.displayImage(this, it, null) }
                    visibility = View.VISIBLE
                }
                bindingChild?.loadingAnimation?.visibility = View.GONE
                visibility = View.INVISIBLE
                player?.let { setMutedState(it) }
            }
        }
        onBannerReset()
    }

    override fun setExpandedState(isExpanded: Boolean) {
        super.setExpandedState(isExpanded)
        resetJobToCheck1Second()
    }

    /**
     * The controls, frame, play button and loading view all follow isExpanding. The thumbnail
     * follows the badge, and the video is loaded last.
     */
    override fun bindExpandedContent(item: ItemInfo, isExpanding: Boolean) {
        LogDispatcher.instance.logInfo("[MotionLayout] setExpandBanner(${item}: ExpandableAdBannerItemViewInfo, ${isExpanding}: Boolean)")
        LogDispatcher.instance.logInfo("[MotionLayout] bindingChild?.ivPlay?.visibility = ${bindingChild?.ivPlay?.visibility}")
        setVisibilities(item.price, isExpanding)

        bindingChild?.ivFrame?.visibility = if (isExpanding) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        if (isExpanding) {
            bindingChild?.ivPlay?.run {
                setPlayResource(this)
                visibility = View.VISIBLE
            }
        } else {
            bindingChild?.ivPlay?.visibility = View.INVISIBLE
        }
        bindingChild?.loadingAnimation?.visibility = if (isExpanding) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        LogDispatcher.instance.logInfo("bindingChild?.ivPlay?.visibility = if ($isExpanding) View.VISIBLE else View.INVISIBLE in setExpandBanner")

        // thumbnailUrl is overwritten on every bind. A null badge clears the earlier image from
        // the view but leaves its visibility as it was.
        thumbnailUrl = item.badge
        if (thumbnailUrl != null) {
            LogDispatcher.instance.logInfo("[MotionLayout][playerInfo] ivThumbnailImage?.displayImage(it) is called in setExpandBanner")
            bindingChild?.ivThumbnailImage?.run {
                thumbnailUrl?.let { SpdyConnectionHelper.displayImage(this, it, null) }
                visibility = View.VISIBLE
            }
        } else {
            bindingChild?.ivThumbnailImage?.let {
                Glide.with(it.context.applicationContext).clear(it)
            }
        }

        // A video is loaded only when expanding with a non-null subtitle. The subtitle is passed
        // to loadVideo as the source id.
        if (isExpanding) {
            item.subtitle?.let {
                LogDispatcher.instance.logInfo("[MotionLayout][playerInfo] loadVideo is called in setExpandBanner")
                bindingChild?.run {
                    playerView.loadVideo(
                        itemIds = it,
                    )
                }
            }
        }
    }

    /**
     * Does nothing while runningAnimation is true. Otherwise it shows the player view, resumes
     * playback if the player is a GMKTExoPlayer, and sends the ItemSections header with the player
     * view.
     */
    override fun prepareLayout() {
        if (!runningAnimation) {
            bindingChild?.run {
                with(playerView) {
                    visibility = View.VISIBLE
                    (player as? GMKTExoPlayer)?.let {
                        GMKTExoPlayerManager.resumePlayback(it)
                    }

                    (data?.data as? ItemSections)?.let {
                        onSendTracking(this, it.header)
                    }
                }
            }
        }
    }

    /**
     * With setVisibilities(null, false), the mute, volume, logo and clickArea views all become
     * INVISIBLE.
     */
    override fun onBannerReset() {
        setVisibilities(null, false)
        bindingChild?.run {
            ivFrame.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors onBannerReset: the controls are shown, with clickArea shown only when price is
     * non-null, and the subtitle is loaded as a video.
     */
    override fun onBannerRelease() {
        val itemInfo = data?.data
        setVisibilities(itemInfo?.price, true)
        itemInfo?.subtitle?.let { link ->
            LogDispatcher.instance.logInfo("[playerInfo] loadVideo is called in willBannerBeExpanded")
            bindingChild?.playerView?.loadVideo(link)
        }
    }

    fun releaseAndReset() {
        cancelAnimation()
        releasePlayer()
        if (data?.isExpanded() == true) {
            data
        }
    }

    /**
     * Acts only when the attached player is a GMKTExoPlayer. It detaches the player with true and
     * then unbinds it from the view.
     */
    fun releasePlayer() {
        (bindingChild?.playerView?.player as? GMKTExoPlayer)?.let {
            GMKTExoPlayerManager.detachPlayer(it, true)
            GMKTExoPlayerManager.unbindView(it)
        }
    }

    /**
     * Because a stored callback is reused, only the first call sets sourceId. A later call with
     * another itemIds keeps the first source. When data is null, the view is still made visible
     * and labelled, but nothing is played.
     */
    private fun PlayerView.loadVideo(
        itemIds: String,
    ) {
        LogDispatcher.instance.logInfo("[playerInfo] PlayerView.loadVideo($itemIds: String) visibility = $visibility")
        visibility = View.VISIBLE
        contentDescription = context.getString(R.string.ad_expandable_video_banner)
        data?.let { bannerData ->
            // Reuse the stored player info, or create one for this video source
            val callback = bannerData.callback ?: PlayerInfo().apply {
                this.playerType = GMKTExoPlayerType.Common
                this.sourceId = itemIds
            }.also { bannerData.callback = it }

            // The shared listener is stored on the PlayerInfo on every call, before playMedia gets
            // it with asAtsAd = true.
            callback.mediaItem = listener
            GMKTExoPlayerManager.playMedia(
                playerView = this,
                data = callback,
                asAtsAd = true,
            )
        }
    }

    /**
     * Only STATE_READY and STATE_ENDED change the view: ready hides the thumbnail and loading view
     * and shows the pause icon, and ended shows the play icon. Other states are ignored.
     */
    private class PlayerEventListener(
        private val adView: ExpandableAdVideoBannerView,
    ) : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    adView.clearThumbnail()
                    adView.bindingChild?.run {
                        loadingAnimation.visibility = View.INVISIBLE
                        adView.setPauseResource(ivPlay)
                    }
                }

                Player.STATE_ENDED -> {
                    adView.bindingChild?.ivPlay?.let { adView.setPlayResource(it) }
                }
            }
        }

        override fun onMediaItemTransition(
            mediaItem: MediaItem?,
            reason: Int,
        ) {
            // The play button is shown again on a media item transition only when data reports
            // that the banner is expanded.
            if (adView.data?.isExpanded() == true) {
                adView.bindingChild?.ivPlay?.visibility = View.VISIBLE
                LogDispatcher.instance.logInfo("ivPlay.visibility = View.VISIBLE in onMediaItemTransition")
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            LogDispatcher.instance.logInfo("[MotionLayout] showErrorView called in onPlayerError")
            adView.showErrorView()
        }
    }
}
