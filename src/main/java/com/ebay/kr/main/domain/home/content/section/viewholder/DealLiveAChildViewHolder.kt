/*
 * A deal card that shows a title, badge, poster, product image, price and delivery tags, and plays
 * a video preview when the video area is fully on screen. bindItem sizes and fills the card, then
 * defers playback through a one-shot pre-draw listener that posts a retry runnable, which calls
 * playPreview. playPreview creates a PlayerInfo on first use and caches it on the item. It hands
 * that info with playerListener to GMKTExoPlayerManager, and the listener toggles the poster and
 * loading views and retries once after a recoverable error. Scroll-idle, pause and resume hooks
 * start or stop playback by isFullyVisible.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import action.ActionRegistry
import logging.AppLogger
import deliverytag.DeliveryTagMapper
import app.player.info.PlayerInfo
import action.ActionRegistry.buildLinkAction
import intent.IntentSender
import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.databinding.DealLiveAChildBinding
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.priceWithCoupon.priceWithCouponCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.priceWithCoupon.toPriceWithCouponState
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager
import com.ebay.kr.ralmelix.feature.media.MediaCacheManager
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.DealItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.binding.setSrcImage
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.core.tracker.api.sendUTSClick

class DealLiveAChildViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    binding: DealLiveAChildBinding = DealLiveAChildBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ),
) : TrackingViewHolder<DealItem, DealLiveAChildBinding>(binding, viewLifecycleOwner, intentSender) {

    /**
     * Runs once before the next draw after bind, then posts the real work so the visibility check
     * runs on a later message-loop turn, after layout.
     */
    private class PreDrawPlaybackRunnable(
        private val view: View,
        private val holder: DealLiveAChildViewHolder,
        private val item: DealItem
    ) : Runnable {
        override fun run() {
            view.post(PlaybackRetryRunnable(holder, item))
        }
    }

    private class PlaybackRetryRunnable(
        private val holder: DealLiveAChildViewHolder,
        private val item: DealItem
    ) : Runnable {
        override fun run() {
            // The preview is set up even when the card is not fully visible; shouldPlay is then
            // false, so it loads without starting.
            holder.playPreview(item.previewUrl, holder.isFullyVisible())
        }
    }

    fun getMediaInfo(): PlayerInfo? {
        return item.mediaInfo
    }

    fun isFullyVisible(): Boolean {
        return isVisibleForThreshold(1.0f)
    }

    /**
     * Same test as isFullyVisible, but half of the video area is enough.
     */
    fun isHalfVisible(): Boolean {
        return isVisibleForThreshold(0.5f)
    }

    /**
     * Returns false when the holder is not attached to a RecyclerView, when the video layout has
     * no visible part, or when the RecyclerView starts left of zero or ends past the root's right
     * edge. Otherwise the visible area is compared with threshold times the full size. For
     * example, a 300x450 view needs at least 135000 visible pixels at 1.0 and 67500 at 0.5.
     */
    private fun isVisibleForThreshold(threshold: Float): Boolean {
        val videoView = binding.videoLayout
        val recyclerView = itemView.parent as? RecyclerView ?: return false
        val rootView = recyclerView.rootView
        val videoViewRect = Rect()

        if (!videoView.getLocalVisibleRect(videoViewRect)) {
            AppLogger.d("Item isVisible($threshold) -> false (Video is out of bounds)")
            return false
        }

        val recyclerViewRect = Rect()
        recyclerView.getGlobalVisibleRect(recyclerViewRect)

        val screenRect = Rect()
        rootView.getGlobalVisibleRect(screenRect)

        if (recyclerViewRect.left < 0 || recyclerViewRect.right > screenRect.right) {
            AppLogger.d("Item isVisible($threshold) -> false (RecyclerView out of bounds)")
            return false
        }

        // Each visible dimension is capped by the distance from the video rect's left or top to
        // the RecyclerView's right or bottom edge.
        val visibleWidth = videoViewRect.width().coerceAtMost(recyclerViewRect.right - videoViewRect.left)
        val visibleHeight = videoViewRect.height().coerceAtMost(recyclerViewRect.bottom - videoViewRect.top)
        val visibleArea = visibleWidth * visibleHeight
        val totalArea = videoView.width * videoView.height

        val isVisible = visibleArea >= totalArea * threshold
        AppLogger.d(
            "Item isVisible($threshold) $recyclerViewRect $videoViewRect ${videoView.width} ${videoView.height} - visible: $visibleArea / total: $totalArea => $isVisible"
        )
        return isVisible
    }

    /**
     * Does nothing without a preview URL. The first call builds a Shorts PlayerInfo keyed by the
     * URL and stores it on the item, so the scroll, resume and error paths reuse the same info.
     */
    internal fun playPreview(previewUrl: String?, shouldPlay: Boolean) {
        if (previewUrl == null) return

        val playerView = binding.playerView
        val mediaInfo = item.mediaInfo ?: PlayerInfo().apply {
            playerType = GMKTExoPlayerType.Shorts
            sourceId = previewUrl
            item.mediaInfo = this
        }
        // The listener is reassigned on every call, so the info always reports to this holder even
        // if the item was shown by another holder before.
        mediaInfo.mediaItem = playerListener
        GMKTExoPlayerManager.setMedia(playerView, mediaInfo, shouldPlay)
    }

    /**
     * Set in onPause from full visibility; onResume uses it once and then clears it.
     */
    var resumePlayback = false

    val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            setPosterVisible(!isPlaying)
            // Resetting on play lets a later failure earn another cache-clearing retry.
            if (isPlaying) item.errorCount = 0 // playing 되면 에러 횟수 초기화
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING) {
                setLoadingVisible(true)
            } else if (playbackState == Player.STATE_READY) {
                setLoadingVisible(false)
            }
        }

        // On a recoverable error the media cache is cleared, and the callback retries only while
        // errorCount is 0. Example: the first error gives 0, so it retries and errorCount becomes
        // 1; a second error before playback resumes sees 1 and stops. The retry plays only if the
        // card is fully visible when the callback runs.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            setLoadingVisible(false)
            setPosterVisible(true)

            MediaCacheManager.apply {
                if (isRecoverableError(error.errorCode)) {
                    removeAllCachedMedia {
                        // Retry playback once after the cache is cleared
                        if (item.errorCount < 1) {
                            item.mediaInfo?.let {
                                GMKTExoPlayerManager.setMedia(binding.playerView, it, isFullyVisible())
                            }
                            item.errorCount = item.errorCount + 1
                        }
                    }
                }
            }
        }
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        binding.loadingView.isVisible = isVisible
    }

    private fun setPosterVisible(isVisible: Boolean) {
        binding.posterImage.isVisible = isVisible
    }

    /**
     * Full width gives a MATCH_PARENT card and a video with 0 height sized by a 2:3 ratio.
     * Otherwise the card is 147dp wide with a fixed 220dp video, so at density 3.0 that is 441px
     * by 660px. Density comes from the system resources, not the view's context.
     */
    override fun bindItem(item: DealItem) {
        binding.apply {
            val setSize = item.isFullWidth

            cardLayout.layoutParams = cardLayout.layoutParams.apply {
                width = if (setSize) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    (147 * Resources.getSystem().displayMetrics.density).toInt()
                }
            }

            videoLayout.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ((if (setSize) 0f else 220f) * Resources.getSystem().displayMetrics.density).toInt() // 0f 은 ConstraintLayout의 dimensionRatio를 사용
                    dimensionRatio = if (setSize) "2:3" else null
                }
            }

            // An empty poster URL leaves the poster visibility as the last state set it.
            if (item.posterImageUrl.isNullOrEmpty().not()) {
                setPosterVisible(true)
                ImageLoader.displayImageUrl(context, item.posterImageUrl, posterImage)
            }

            // The card tap navigates and logs landingUts only when landingUrl is non-null.
            cardLayout.setOnClickListener { view ->
                val link = item.landingUrl
                if (link != null) {
                    ActionRegistry.buildLinkAction(context, link)
                        .execute(context)
                    sendUTSClick(view, item.landingUts)
                }
            }

            titleText.text = item.title
            subTitleText.isVisible = item.subTitle.isNotNullOrEmpty()
            subTitleText.text = item.subTitle

            badgeImage.isVisible = item.badgeImageUrl.isNotNullOrEmpty()
            badgeImage.contentDescription = item.badgeDescription
            // The loader is called even when the badge is hidden for an empty URL.
            ImageLoader.displayImageUrl(context, item.badgeImageUrl, badgeImage)

            bindClickListeners()

            // Playback waits for the pre-draw pass so visibility is measured on laid-out views
            // rather than on stale positions from a previous item.
            OneShotPreDrawListener.add(root, PreDrawPlaybackRunnable(root, this@DealLiveAChildViewHolder, item))
        }
    }

    /**
     * The product info and product image share one handler, and a tap does nothing when
     * itemLandingUrl is null. Otherwise it sends the aTracking click, navigates, then sends the
     * UTS click, in that order.
     */
    private fun bindClickListeners() {
        binding.apply {
            val onClick: (View) -> Unit = { view ->
                item.itemLandingUrl?.let { url ->
                    sendATrackingClick(context, item.aTracking?.click)
                    ActionRegistry.buildLinkAction(context, url).execute(context)
                    sendUTSClick(view, item.itemUts)
                }
            }
            itemInfoLayout.setOnClickListener { view -> onClick(view) }
            itemImage.setOnClickListener { view -> onClick(view) }

            setSrcImage(itemImage, item.itemImageUrl, cornerRadius = 4)

            itemNameText.text = item.itemName
            bindItemPrice(item)

            // The tag entities are built inside the visibleIf block tied to a non-empty delivery
            // tag list.
            deliveryTagsView.visibleIf(item.deliveryTags?.isNotEmpty() == true) {
                setDeliveryTags(DeliveryTagMapper.createTagEntityFromStrings(item.deliveryTags))
            }
        }
    }

    private fun bindItemPrice(item: DealItem) {
        // Replaces the compose content on every bind, so a recycled holder shows only the current
        // item's price.
        binding.priceComposeView.setContent {
            priceWithCouponCompose(item.priceInfo.toPriceWithCouponState())
        }
    }

    /**
     * Pauses and detaches the player so a recycled card stops sound and video. The poster is
     * restored only when a player was attached.
     */
    override fun onRecycled() {
        super.onRecycled()
        binding.playerView.player?.let {
            it.pause()
            binding.playerView.player = null
            setPosterVisible(true)
        }
    }

    override fun onAttached() {
        super.onAttached()
    }

    override fun onParentScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onParentScrollStateChanged(recyclerView, newState)

        // Only an idle scroll with a fully visible video starts playback, and only if mediaInfo
        // was already created by playPreview. Dragging, settling or partial visibility just turns
        // off playWhenReady on the attached player.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isFullyVisible()) {
            AppLogger.d("[G-media] shorts SCROLL_STATE_IDLE")
            item.mediaInfo?.let {
                GMKTExoPlayerManager.setMedia(binding.playerView, it, true)
            }
        } else {
            binding.playerView.player?.playWhenReady = false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Records visibility now because the list may be off screen or changed by the time
        // onResume runs.
        resumePlayback = isFullyVisible()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // With no player attached there is no video frame to show, so the poster covers the card
        // until playback starts.
        if (binding.playerView.player == null) {
            setPosterVisible(true)
        }

        // Sets up the media again and plays only if the card was fully visible at pause; clearing
        // the flag keeps one pause from driving later resumes.
        playPreview(item.previewUrl, resumePlayback)
        resumePlayback = false
    }
}
