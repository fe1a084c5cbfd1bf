/*
 * Binds an ad item to an expandable video banner view and makes this view holder the owner of that
 * view's player, audio-focus, player-info and impression logic. The init block passes holder
 * methods to the view as callbacks, and the player, attach and recycle hooks pass their work on to
 * the view. The field job2 is shared by the impression methods: while it is non-null, no second
 * delayed impression is scheduled.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.viewholder

import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.media3.common.Player
import app.home.model2.ClipInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.PlayerViewInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.VideoAdInfo
import com.ebay.kr.gmarket.benchmarkable.ad.view.AdBannerListener
import com.ebay.kr.gmarket.benchmarkable.databinding.ExpandableAdVideoBannerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SrpExpandableAdVideoBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (String) -> Unit = {},
    binding: ExpandableAdVideoBannerBinding = ExpandableAdVideoBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    private val onSendTracking: (View, UtsInfo) -> Unit
) : AdPlayerViewholder<AdItem, ExpandableAdVideoBannerBinding>(
    binding,
    "DEFAULT_KEY_CURRENT_PLAYER_MANAGER"
), DefaultLifecycleObserver {

    // Holds the pending one-second impression coroutine; it stays set after it completes until
    // resetJobToCheck1Second clears it.
    var job2: Job? = null

    // Registers holder methods with the view once, at construction, so that the view can call back
    // into the player and tracking state kept here.
    init {
        binding.adView.setAbandonAudioFocus(::abandonAudioFocus)
        binding.adView.setRequestGrantAudioFocus(::requestGrantAudioFocus)
        binding.adView.setCreateExoplayer(::createExoplayer)
        binding.adView.setSetPlayerViewInfo(::setPlayerViewInfoInViewHolder)
        binding.adView.setGetPlayerViewInfo(::getPlayerViewInfoInViewHolder)
        binding.adView.setSendAtsImpAfter1Sec(::sendAtsImpAfter1Sec)
        binding.adView.setResetJobToCheck1Second(::resetJobToCheck1Second)
        binding.adView.setOnSendTracking(onSendTracking)
    }

    override fun ExpandableAdVideoBannerBinding.bindItemOnBinding(item: AdItem) {
        adView.run {
            setData(item.ad)
            setViewInfo(object : AdBannerListener {
                // Opening the landing page and expanding happen only when a URL exists; tracking
                // is sent separately whenever coverBanner is a UtsInfo.
                override fun onCoverBannerClick(coverBanner: View) {
                    item.ad.coverBanner?.getLandingUrl()?.let {
                        clickLandingUrl(it)
                        expand()
                    }
                    item.ad.coverBanner.takeIf { it is UtsInfo }
                        ?.let { onSendTracking(coverBanner, item.ad.coverBanner as UtsInfo) }
                }

                override fun onEmptyEvent() {}

                override fun onToolTipClick(toolTip: View) {}

                override fun onCloseButtonClick(btnClose: View) {}

                override fun onEventBannerClick(eventBanner: View) {}

                // Same pattern as the cover click, except that the view collapses after the
                // landing page opens.
                override fun onGetMoreButtonClick(getMoreBtn: View) {
                    item.ad.details?.getLandingUrl()?.let {
                        clickLandingUrl(it)
                        collapse()
                    }
                }
            })
        }
    }

    fun getPlayerViewInfoInViewHolder(): PlayerViewInfo? {
        return getPlayerViewInfo()
    }

    // Schedules the ATS impression one second later while playback is still within its first second
    fun sendAtsImpAfter1Sec(currentVideoPosition: Long?) {
        // A null position becomes 1001, which is past the 1000 ms limit, so nothing is scheduled;
        // for example, 400 with no pending job sends the impression one second later.
        val currentVideoPosition = currentVideoPosition ?: 1001L
        if (currentVideoPosition <= 1000L && job2 == null) {
            // Each call builds a standalone scope, so the only way to stop the job is through
            // job2.
            job2 = CoroutineScope(AppDispatchers.trackDispatcher).launch {
                delay(1000L)
                binding.adView.sendAtsImp()
            }
        }
    }

    // Clearing job2 lets the next sendAtsImpAfter1Sec call schedule again.
    private fun resetJobToCheck1Second() {
        job2?.cancel()
        job2 = null
    }

    fun setPlayerViewInfoInViewHolder(playerViewInfo: PlayerViewInfo?) {
        setPlayerViewInfo(playerViewInfo)
    }

    override fun playMuted(player: Player) {
        binding.adView.playMuted(player)
    }

    override fun playWithSound(player: Player) {
        binding.adView.playWithSound(player)
    }

    override fun onItemAttached() {
        super.onItemAttached()
        binding.adView.onItemAttached()
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        cancelJobIfActive()
    }

    private fun cancelJobIfActive() {
        // A job that has already completed is left in job2, which keeps blocking rescheduling
        // until the view calls the reset.
        if (job2?.isActive == true) {
            resetJobToCheck1Second()
        }
    }

    override fun getAudioFocusListener(): AudioManager.OnAudioFocusChangeListener {
        return binding.adView.getAudioFocusViewChangeListener()
    }

    override fun getPlayerInfo(): ClipInfo? {
        // Returns null when the details are not a VideoAdInfo.
        return (item.ad.details as? VideoAdInfo)?.playerViewInfo?.clipInfo
    }

    override fun onPlayerRecycled() {
        // Frees the view's player resources when the base class recycles the player.
        withBinding { binding ->
            binding.adView.release()
        }
    }
}
