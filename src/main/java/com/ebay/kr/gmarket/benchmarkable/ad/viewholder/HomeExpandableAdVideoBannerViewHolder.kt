/*
 * Runs an expandable video ad in a list row: the init block hands the ad video view lambdas, so
 * audio focus, player creation, player view info and the delayed impression are served by this
 * holder and its base class. Binding passes the item's ad data to the view and installs a click
 * listener for the banner's buttons and cover. One job field tracks a pending one-second
 * impression. It is created only when the field is empty, and it is emptied only by
 * resetJobToCheck1Second. Attach and resume events run the base class first and then the view.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.viewholder

import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import app.home.model2.ClipInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.PlayerViewInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.VideoAdInfo
import com.ebay.kr.gmarket.benchmarkable.ad.view.AdBannerListener
import com.ebay.kr.gmarket.benchmarkable.databinding.AdVideoBannerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 비디오 확장형 viewholder
 */
internal open class HomeExpandableAdVideoBannerViewHolder(
    parent: ViewGroup,
    private val clickLandingUrl: (String?) -> Unit = {},
    keyCurrentPlayerManager: String,
    binding :AdVideoBannerBinding = AdVideoBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner: LifecycleOwner
) : AdPlayerViewholderWithLifecycle<AdVideoItem, AdVideoBannerBinding>(binding, keyCurrentPlayerManager, lifecycleOwner) {

    // Null means no impression is pending, which is the only state in which sendAtsImpAfter1Sec
    // schedules one.
    var sendAtsImpJob: Job? = null
    init {
        // The view calls back through these lambdas, so it reaches focus handling, player creation
        // and view info only via this holder.
        binding.adVideoView.setAbandonAudioFocus {
            abandonAudioFocus()
        }
        binding.adVideoView.setRequestGrantAudioFocus{
            requestGrantAudioFocus(it)
        }
        binding.adVideoView.setCreateExoplayer { url, hasAudio ->
            createExoplayer(url, hasAudio)
        }

        binding.adVideoView.setSetPlayerViewInfo {
            setPlayerViewInfoInViewHolder(it)
        }

        binding.adVideoView.setGetPlayerViewInfo {
            getPlayerViewInfoInViewHolder()
        }

        binding.adVideoView.setSendAtsImpAfter1Sec{
            sendAtsImpAfter1Sec(it)
        }

        binding.adVideoView.setResetJobToCheck1Second{
            resetJobToCheck1Second()
        }
        // The view receives the same player manager key that was given to the base class.
        binding.adVideoView.setKeyCurrentPlayerManager(keyCurrentPlayerManager)
    }

    fun resetJobToCheck1Second() {
        // The field is also nulled because scheduling checks for null, not for isActive. A
        // finished job stays in the field, so another impression is scheduled only after this
        // reset.
        sendAtsImpJob?.cancel()
        sendAtsImpJob = null
    }

    // 재생 위치가 1초 이하이고 대기 중인 job 이 없을 때만 1초 뒤 ATS 노출을 보냄
    fun sendAtsImpAfter1Sec(currentVideoPosition: Long?) {
        // A null position becomes 1001 and is skipped. Positions 800 and 1000 schedule the send,
        // and 1500 does not.
        if ((currentVideoPosition ?: 1001L) <= 1000L && sendAtsImpJob == null) {
            // The job runs in a new scope on the tracking dispatcher, so only this field's reset
            // cancels it.
            sendAtsImpJob  = CoroutineScope(AppDispatchers.trackDispatcher).launch {
                delay(1000)
                binding.adVideoView.sendAtsImp()
            }
        }
    }

    override fun playMuted(player: Player) {
        binding.adVideoView.playMuted(player)
    }
    override fun playWithSound(player: Player) {
        binding.adVideoView.playWithSound(player)
    }

    private fun cancelJobIfActive() {
        // Only a job still waiting is cleared here. A completed job is kept, which blocks further
        // sends until a reset.
        if(sendAtsImpJob?.isActive == true) {
            resetJobToCheck1Second()
        }
    }

    fun getPlayerViewInfoInViewHolder(): PlayerViewInfo? {
        return getPlayerViewInfo()
    }

    fun setPlayerViewInfoInViewHolder(playerViewInfo: PlayerViewInfo?) {
        setPlayerViewInfo(playerViewInfo)
    }

    override fun onItemAttached() {
        super.onItemAttached()
        binding.adVideoView.onItemAttached()
    }
    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        cancelJobIfActive()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        binding.adVideoView.onResume()
    }

    // Read from the view on each access rather than stored in the holder.
    override val audioFocusListener: AudioManager.OnAudioFocusChangeListener
        get() = binding.adVideoView.getAudioFocusViewChangeListener()

    override fun getPlayerInfo(): ClipInfo? {
        // Null when the expanded info is not a VideoAdInfo or any step in the chain yields null.
        return (item.getAdData().getExpandedAdInfo() as? VideoAdInfo)?.getPlayerViewInfo()?.getClipInfo()
    }

    override fun onPlayerRecycled() {
        withBinding { binding -> binding.adVideoView.release() }
    }

    override fun bindItemOnBinding(binding: AdVideoBannerBinding, item: AdVideoItem) {
        binding.adVideoView.setData(item.getAdData())

        binding.adVideoView.setViewInfo(
            object : AdBannerListener {
                override fun onSkipClicked() {
                }

                override fun onEventBannerClicked(eventBanner: View) {
                    // 이벤트 클릭은 uts click 을 보내지 않음
                }

                override fun onGetMoreClicked(getMoreBtn: View) {
                    // Returns early when either the expanded info or its landing URL is null, so
                    // the view is notified only after a URL was opened.
                    val adInfo = item.getAdData().getExpandedAdInfo() ?: return
                    clickLandingUrl(adInfo.landingUrl ?: return)
                    binding.adVideoView.onGetMoreClicked()
                }

                override fun onToolTipClicked(toolTip: View) {
                    // 툴팁 클릭은 uts click 을 보내지 않음
                }

                override fun onCloseClicked(btnClose: View) {
                    // 닫기버튼은 uts click 을 보내지 않음
                }

                override fun onCoverBannerClicked(coverBanner: View) {
                    val adInfo = item.getAdData().getCoverAdInfo() ?: return

                    // The view is notified only when a URL exists, but the UTS click below is sent
                    // whenever the cover info is a UtsInfo, even without a URL.
                    adInfo.landingUrl?.let {
                        clickLandingUrl(it)
                        binding.adVideoView.onCoverBannerClicked()
                    }
                    // expandable 축소 영상 클릭 시 Uts Click 보내야 함
                    (adInfo as? UtsInfo)?.sendUtsClick(coverBanner)
                }
            }
        )
    }
}
