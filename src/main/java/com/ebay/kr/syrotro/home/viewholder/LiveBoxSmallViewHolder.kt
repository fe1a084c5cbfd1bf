/*
 * Binds one live broadcast entry of the home shopping main list into a small card. bindItem turns
 * the LiveBroadcast into a LiveBoxSmallUiState and hands it and the holder itself to the data
 * binding. It then feeds the broadcast to the progress layout and formats the price. The two click
 * handlers, also reachable through accessibility actions, send tracking first and then open the
 * player or the product landing page.
 */
package com.ebay.kr.syrotro.home.viewholder

import com.ebay.kr.montelena.util.sendTracking
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.databinding.LiveBoxSmallItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.home.data.LiveBroadcast
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.common.extension.hasText
import com.ebay.kr.mage.common.extension.isValidContext
import com.ebay.kr.mage.common.extension.makePriceSpanText
import action.ActionRegistry

/**
 * 홈쇼핑 메인 상품 작은 뷰홀더.
 */
class LiveBoxSmallViewHolder(parent: ViewGroup,
                             override val binding: LiveBoxSmallItemBinding = LiveBoxSmallItemBinding
                                 .inflate(LayoutInflater.from(parent.context), parent, false)) : BindingViewHolder<LiveBroadcast, LiveBoxSmallItemBinding>(binding.root) {

    /**
     * The price is put into a string resource template and styled bold by makePriceSpanText. The
     * 16 sp size becomes pixels through the system scaled density, so a scaledDensity of 3.0 gives
     * 48 px, truncated by toInt.
     */
    private fun showPrice(productPrice: String) {
        val price = String.format(
            ContextCompat.getString(context, 2131886792),
            productPrice
        )
        val spantext = price.makePriceSpanText((16 * Resources.getSystem().displayMetrics.scaledDensity).toInt(), Typeface.DEFAULT_BOLD)
        binding.tvPrice.text = spantext
    }

    override fun bindItem(item: LiveBroadcast) {
        // The play-time callback installed below captures this fresh state, so what it announces
        // uses this bind's values.
        val uiState = LiveBoxSmallUiState.fromLiveBroadcast(item)
        binding.setViewHolder(this)
        binding.setUiState(uiState)

        val videoProgress = binding.progressLayout
        // The callback is installed only when the context passes isValidContext, but the broadcast
        // data is assigned either way. On each reported play time it rebuilds the content
        // description from rank, product name, play time and price, and replaces the custom
        // actions.
        videoProgress.takeIf { it.context.isValidContext() }?.let { progressLayout ->
            progressLayout.updatePlayTimeCallBack = { playTime ->
                binding.clLiveBox.contentDescription = String.format(
                    progressLayout.context.getString(2131886163),
                    uiState.index,
                    uiState.productName,
                    playTime,
                    uiState.price
                )
                binding.clLiveBox.setCustomActions(
                    mutableListOf(
                        AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, progressLayout.context.getString(2131887221)) {
                            // The click action behaves like a tap on clInfo, so it tracks with the
                            // detail code.
                            openLiveDetail(binding.clInfo)
                        },
                        AccessibilityAction(binding.clThumbnail.id, progressLayout.context.getString(2131887219)) {
                            // This action reuses the thumbnail view id as its action id and
                            // behaves like a thumbnail tap.
                            openPlayer(binding.clThumbnail)
                        }
                    )
                )
            }
        }
        videoProgress.syroTroData = item.broadcast
        videoProgress.visiblePlayIcon = false

        showPrice(uiState.price)
    }

    fun openLiveDetail(view: View) {
        // Tracking is sent before navigation, and a null code or landingUrl is passed on
        // unchanged.
        sendTracking(view, item.tracking?.detailCode)

        ActionRegistry.create(
            context,
            item.product?.landingUrl,
        ).execute(context)
    }

    fun openPlayer(view: View) {
        sendTracking(view, item.tracking?.playCode)
        // 영상이 있고 재생 주소가 있으면 플레이어로, 아니면 상품 랜딩으로 이동
        if (item.broadcast?.videoType != Broadcast.VideoType.NO_VIDEO &&
            item.broadcast?.videoUrl.hasText()
        ) {
            SyroTroPlayerActivity.start(
                context,
                item.channel?.code,
                null
            )
            // Returning keeps the landing fallback below from running after the player starts.
            return
        }
        // This fallback runs when the video type is NO_VIDEO or the URL has no text. It lands like
        // openLiveDetail but is tracked with playCode.
        ActionRegistry.create(
            context,
            item.product?.landingUrl,
        ).execute(context)
    }

    /**
     * Every field has a default, so missing data becomes empty text or false rather than null.
     */
    data class LiveBoxSmallUiState(
        val companyName: String = "",
        val companyLogoImgUrl: String = "",
        val index: String = "",
        val productName: String = "",
        val price: String = "",
        val liveImgUrl: String = "",
        val isSoldOutVisible: Boolean = false,
        val isPlayIconVisible: Boolean = false,
    ) {
        companion object {
            fun fromLiveBroadcast(liveBroadcast: LiveBroadcast): LiveBoxSmallUiState {
                val item = liveBroadcast
                // This is true for every video type except NO_VIDEO, including ALTERNATIVE_ON_AIR
                // without a URL, and true when there is no broadcast.
                val newIsPlayIconVisible = item.broadcast?.let {
                    val videoType = it.videoType
                    when {
                        videoType === Broadcast.VideoType.ON_AIR ||
                            videoType === Broadcast.VideoType.NOT_ON_AIR -> true
                        videoType === Broadcast.VideoType.ALTERNATIVE_ON_AIR &&
                            item.broadcast?.videoUrl.hasText() -> true
                        else -> videoType !== Broadcast.VideoType.NO_VIDEO
                    }
                } ?: true

                return liveBroadcast.run {
                    // The price goes through toInt and PriceFormatter and is empty when the
                    // product or price is missing. Sold out shows only when isSoldOut is exactly
                    // true.
                    LiveBoxSmallUiState(
                        companyName = channel?.name.orEmpty(),
                        companyLogoImgUrl = channel?.logoImageUrl.orEmpty(),
                        index = rank.toString(),
                        productName = product?.name.orEmpty(),
                        price = product?.price?.let { PriceFormatter.format(it.toInt()) }.orEmpty(),
                        liveImgUrl = product?.imageUrl.orEmpty(),
                        isSoldOutVisible = product?.isSoldOut == true,
                        isPlayIconVisible = newIsPlayIconVisible,
                    )
                }
            }
        }
    }
}
