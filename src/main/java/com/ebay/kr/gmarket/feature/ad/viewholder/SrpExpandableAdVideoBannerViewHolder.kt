/*
 * Binds a video ad banner item to an expandable ad view and schedules an impression send one
 * second into playback. At construction the view is given two callbacks, one to start the delayed
 * send and one to cancel it. The holder keeps the pending coroutine in sendJob, so at most one
 * send is scheduled at a time. Player attach, detach and stop are forwarded to the view, and
 * detaching cancels a pending send.
 */
package com.ebay.kr.gmarket.feature.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.media3.common.Player
import com.ebay.kr.gmarket.feature.ad.view.AdViewListener
import com.ebay.kr.gmarket.feature.databinding.VideoBannerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import admodel.ClickableAdItem

open class SrpExpandableAdVideoBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (url: String) -> Unit = {},
    binding: VideoBannerBinding = VideoBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    private val onSendTracking: (viewRef: View, ClickableAdItem) -> Unit
) : AdPlayerViewHolder<VideoBannerItem, VideoBannerBinding>(binding), DefaultLifecycleObserver {

    // Only cover banner clicks and the more button act; the more button opens the event banner URL
    // and sends no tracking.
    private class VideoBannerClickListener(
        private val item: VideoBannerItem,
        private val holder: SrpExpandableAdVideoBannerViewHolder,
        private val binding: VideoBannerBinding
    ) : AdViewListener {
        override fun onCloseClicked(btnClose: View) = Unit

        override fun onBannerDismissed() = Unit

        override fun onEventBannerClicked(eventBanner: View) = Unit

        override fun onCoverBannerClicked(coverBanner: View) {
            item.expandableBannerData.coverBanner?.let { adItem ->
                adItem.url?.let {
                    holder.clickLandingUrl(it)

                    binding.expandableAdView.onCoverBannerLanded()
                }

                (adItem as? ClickableAdItem)?.let {
                    holder.onSendTracking(coverBanner, it)
                }
            }
        }

        override fun onToolTipClicked(toolTip: View) = Unit

        override fun onMoreButtonClicked(getMoreBtn: View) {
            // A null event banner or URL makes the button do nothing.
            item.expandableBannerData.eventBanner?.url?.let {
                holder.clickLandingUrl(it)

                binding.expandableAdView.onEventBannerLanded()
            }
        }
    }

    // Stays set after the send completes, so no new send is scheduled until resetJobToCheck1Second
    // clears it.
    var sendJob: Job? = null

    init {
        binding.expandableAdView.setSendAtsImpAfter1Sec(::sendAtsImpAfter1Sec)
        binding.expandableAdView.setResetJobToCheck1Second(::resetJobToCheck1Second)
        binding.expandableAdView.setOnSendTracking(onSendTracking)
    }

    // A finished job is left in place, so only a send still waiting out its delay is cleared on
    // detach.
    private fun cancelSendIfActive() {
        sendJob?.let {
            if (it.isActive) {
                resetJobToCheck1Second()
            }
        }
    }

    private fun stopVideoPlayback(binding: VideoBannerBinding) {
        binding.expandableAdView.stopVideo()
    }

    internal fun resetJobToCheck1Second() {
        sendJob?.cancel()
        sendJob = null
    }

    // Schedules the impression send one second later when playback is still within its first second.
    fun sendAtsImpAfter1Sec(currentVideoPosition: Long?) {
        // A null position counts as 1001 ms and schedules nothing. At 400 ms with no job pending a
        // send is launched; at 1500 ms, or with a job already set, the call does nothing.
        if ((currentVideoPosition ?: 1001L) <= 1000L && sendJob == null) {
            // The scope is not tied to the holder, so the pending send is stopped only through
            // resetJobToCheck1Second.
            sendJob = CoroutineScope(AppDispatchers.mainDispatcher).launch {
                delay(1000L)
                binding.expandableAdView.sendAtsImp()
            }
        }
    }

    override fun VideoBannerBinding.bindItemOnBinding(item: VideoBannerItem) {
        expandableAdView.setData(item.expandableBannerData)
        expandableAdView.setViewInfo(
            VideoBannerClickListener(
                item = item,
                holder = this@SrpExpandableAdVideoBannerViewHolder,
                binding = this
            )
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()

        binding.expandableAdView.onHolderAttached()
    }

    override fun onViewDetached() {
        super.onViewDetached()

        cancelSendIfActive()
        binding.expandableAdView.onHolderDetached()
    }

    override fun onStopPlayer() {
        withBinding {
            stopVideoPlayback(it)
        }
    }

    override fun onPlayerAttached(player: Player) {
        binding.expandableAdView.attachPlayer(player)
    }

    override fun onPlayerDetached(player: Player) {
        binding.expandableAdView.detachPlayer(player)
    }
}
