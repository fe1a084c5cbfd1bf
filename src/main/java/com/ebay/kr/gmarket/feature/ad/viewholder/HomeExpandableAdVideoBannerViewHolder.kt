/*
 * Plays a video ad banner in a list row and sends an ATS impression once the video has played
 * about a second from its start. The banner view calls back into sendAtsImpAfter1Sec and
 * resetJobToCheck1Second, and sendJob holds the single pending one-second coroutine. Detaching
 * cancels a running job before clearing the player. Player attach and detach events from the base
 * class pass through to the banner view, and clicks go through a listener made on each bind.
 */
package com.ebay.kr.gmarket.feature.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import admodel.ClickableAdItem
import com.ebay.kr.gmarket.feature.ad.view.AdViewListener
import com.ebay.kr.gmarket.feature.databinding.VideoBannerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class HomeExpandableAdVideoBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (String) -> Unit = {},
    binding: VideoBannerBinding = VideoBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    lifecycleOwner: LifecycleOwner,
    private val onSendUTSClick: (View, ClickableAdItem) -> Unit
) : AdPlayerViewholderWithLifecycle<VideoBannerItem, VideoBannerBinding>(
    binding,
    lifecycleOwner
) {

    // Non-null once a job has been launched. It stays set after the send completes, so no further
    // impression is scheduled until resetJobToCheck1Second clears it.
    var sendJob: Job? = null

    init {
        binding.bannerView.setSendAtsImpAfter1Sec(::sendAtsImpAfter1Sec)
        binding.bannerView.setResetJobToCheck1Second(::resetJobToCheck1Second)
        binding.bannerView.setOnSendTracking(onSendUTSClick)
    }

    private fun cancelSendJobIfActive() {
        // Resets only while the job is still running; a finished job stays assigned.
        if (sendJob?.isActive == true) {
            resetJobToCheck1Second()
        }
    }

    /**
     * 영상 재생시 ATS 전송을 위해 1초를 체크하는 코루틴을 삭제
     */
    private fun resetJobToCheck1Second() {
        sendJob?.cancel()
        sendJob = null
    }

    /**
     * 재생 위치가 1초(1000ms) 이하이고 실행 중인 잡이 없을 때, 1초 후 ATS 노출을 전송하는 코루틴 실행
     */
    fun sendAtsImpAfter1Sec(currentVideoPosition: Long?) {
        // A null position becomes 1001 and is skipped. For example, position 400 launches the job,
        // 1500 does not, and a second call at 600 while sendJob is set is ignored.
        if ((currentVideoPosition ?: 1001) <= 1000) {
            if (sendJob == null) {
                // Runs on a standalone scope not tied to the lifecycle, so it is cancelled only
                // through resetJobToCheck1Second before the one-second delay ends.
                sendJob = CoroutineScope(AppDispatchers.defaultDispatcher()).launch {
                    delay(1000) // 1seconds
                    binding.bannerView.onSendAtsImp()
                }
            }
        }
    }

    override fun VideoBannerBinding.bindItemOnBinding(
        item: VideoBannerItem
    ) {
        bannerView.setData(item.data)
        bannerView.setViewInfo(VideoBannerListener(item, this@HomeExpandableAdVideoBannerViewHolder, this))
    }

    override fun onViewAttached() {
        super.onViewAttached()
        binding.bannerView.onAttached()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        cancelSendJobIfActive()
        binding.bannerView.clearPlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<AdPlayerViewholderWithLifecycle>.onResume(owner)
        binding.bannerView.onResumed()
    }

    override fun onBannerDetached() {
        withBinding {
            it.bannerView.releasePlayer()
        }
    }

    override fun onPlayerAttached(player: Player) {
        binding.bannerView.attachPlayer(player)
    }

    override fun onPlayerDetached(player: Player) {
        binding.bannerView.detachPlayer(player)
    }

    /*
     * AdViewListener for video banner.
     */
    private class VideoBannerListener(
        private val item: VideoBannerItem,
        private val holder: HomeExpandableAdVideoBannerViewHolder,
        private val binding: VideoBannerBinding
    ) : AdViewListener {
        override fun onBannerReady() {}

        override fun onEventBannerClick(eventBanner: View) {}

        override fun onToolTipClick(toolTip: View) {}

        override fun onCloseClick(btnClose: View) {}

        /**
         * On '펼쳐보기' clicked.
         */
        override fun onGetMoreClick(getMoreBtn: View) {
            // Navigates and calls onExpandClicked only when the expanded item has a landing URL;
            // unlike the cover click, no tracking is sent here.
            item.data.getExpandedItem()?.let { adInfo ->
                adInfo.landingUrl?.let { url ->
                    holder.clickLandingUrl.invoke(url)
                    binding.bannerView.onExpandClicked()
                }
            }
        }

        /**
         * On coverBanner clicked.
         */
        override fun onCoverBannerClick(coverBanner: View) {
            item.data.getCoverItem()?.let {
                it.landingUrl?.let { url ->
                    holder.clickLandingUrl.invoke(url)
                    binding.bannerView.onCoverClicked()
                }

                if (it is ClickableAdItem) {
                    holder.onSendUTSClick.invoke(coverBanner, it)
                }
            }
        }
    }
}
