/*
 * Turns a LiveBroadcast into a large live-box card. bindItem converts the item into a
 * LiveBoxBigUiState, gives that state and the holder itself to the data-binding layout, sets up
 * the progress layout, and styles the price. The click handlers each send a click log with a tag,
 * then open a URL through ActionRegistry or launch the player screen. When the device is
 * connected, each play-time update from the progress layout rebuilds the card's spoken description
 * and its custom accessibility actions, so a screen reader hears the current time and can reach
 * the detail and play actions.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LiveBoxBigBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.home.data.LiveBroadcast
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.isConnected
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.extension.PriceFormatter
import action.ActionRegistry

class LiveBoxBigViewHolder(
    parent: ViewGroup,
    override val binding: LiveBoxBigBinding = LiveBoxBigBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<LiveBroadcast, LiveBoxBigBinding>(binding.root) {

    override fun bindItem(item: LiveBroadcast) {
        // The state is built once per bind, and the play-time callback below captures it, so the
        // spoken text uses this bind's index, name and price.
        val uiState = LiveBoxBigUiState.fromLiveBroadcast(item)
        binding.handler = this
        binding.state = uiState
        binding.progressLayout.apply {
            // The callback is registered only when the device is connected, so offline binds set
            // no content description or custom actions here.
            if (context.isConnected) {
                // The format arguments go in the order index, product name, play time, price, and
                // this order must match the placeholders in the string resource.
                setUpdatePlayTimeCallBack { time ->
                    binding.contentView.contentDescription =
                        String.format(
                            context.getString(R.string.home_shopping_tts_live_box),
                            uiState.index,
                            uiState.productName,
                            time,
                            uiState.price
                        )
                    // The click action opens the detail page, and the second action uses the play
                    // view's id as its action id and starts playback.
                    binding.contentView.setCustomActions(
                        mutableListOf(
                            AccessibilityAction(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                context.getString(R.string.accessibility_view_detail)
                            ) {
                                onDetailClick(binding.detailView)
                            },
                            AccessibilityAction(
                                binding.playView.id,
                                context.getString(R.string.accessibility_play_now)
                            ) {
                                onPlayClick(binding.playView)
                            }
                        )
                    )
                }
            }
            // Hands the raw broadcast to the progress layout and hides that layout's own play
            // icon.
            setSyroTroData(item.broadcast)
            setVisiblePlayIcon(false)
        }
        // uiState.price has already passed through PriceFormatter, and here it is wrapped in the
        // price_number_format resource.
        bindPrice(uiState.price)
    }

    private fun bindPrice(productPrice: String) {
        val priceText = ContextCompat.getString(context, R.string.price_number_format).format(productPrice)
        // The span size is the constant times the system's scaledDensity: with a scaledDensity of
        // 3.0, 20 becomes 60 pixels. It reads the system Resources, not the view's context, so it
        // follows the device default metrics.
        val priceSpannablePriceText = priceText.makePriceSpanText(
            (PRICE_TEXT_SIZE * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
            Typeface.DEFAULT_BOLD
        )
        binding.priceText.text = priceSpannablePriceText
    }

    /**
     * 업체 정보를 클릭하였을때 발생.
     */
    fun onCompanyClick(view: View) {
        // The log tag may be null when keywordInfo is missing.
        sendClickLog(view, item.keywordInfo?.companyTag)
        ActionRegistry.create(
            context,
            item.productInfo?.companyUrl
        ).execute(context)
    }

    /**
     * 상품상세를 클릭하였을때 발생.
     */
    fun onDetailClick(view: View) {
        sendClickLog(view, item.keywordInfo?.detailTag)
        ActionRegistry.create(
            context,
            item.alarmInfo?.detailUrl
        ).execute(context)
    }

    /**
     * 지금시청 버튼을 클릭하였을때 발생.
     */
    fun onPlayClick(view: View) {
        sendClickLog(view, item.keywordInfo?.playTag)
        // With a NO_VIDEO broadcast, or a null or empty stream URL, this opens the same detail URL
        // as onDetailClick. A null broadcast also lands here, because its streamUrl is null.
        if (
            item.broadcast?.videoType == Broadcast.VideoType.NO_VIDEO
            || !item.broadcast?.streamUrl.isNotNullOrEmpty()
        ) {
            ActionRegistry.create(
                context,
                item.alarmInfo?.detailUrl
            ).execute(context)
        } else {
            // The player is launched with the product's live URL, not the broadcast's stream URL.
            SyroTroPlayerActivity.launch(
                context,
                item.productInfo?.liveUrl,
                null
            )
        }
    }

    companion object {
        /**
         * Size in scale-independent units, later converted to pixels by the scaled density.
         */
        private const val PRICE_TEXT_SIZE = 20
    }

    /**
     * A flat, non-null view of the nested broadcast data. Missing strings become "" and missing
     * flags take the defaults shown.
     */
    data class LiveBoxBigUiState(
        val companyName: String = "",
        val companyLogoImgUrl: String = "",
        val index: String = "",
        val productName: String = "",
        val productDesc: String = "",
        val isDescVisible: Boolean = true,
        val price: String = "",
        val liveImgUrl: String = "",
        val isSoldOutVisible: Boolean = false,
        val isPlayIconVisible: Boolean = false,
        val isSpecialTagVisible: Boolean = false,
    ) {
        companion object {
            fun fromLiveBroadcast(item: LiveBroadcast): LiveBoxBigUiState {
                return LiveBoxBigUiState(
                    companyName = item.productInfo?.companyName ?: "",
                    companyLogoImgUrl = item.productInfo?.companyLogoUrl ?: "",
                    index = item.index.toString(),
                    productName = item.alarmInfo?.productName ?: "",
                    productDesc = item.alarmInfo?.productDesc?.let {
                        // The description is HTML and is reduced to plain text, using the legacy
                        // fromHtml overload below API 24. isDescVisible is computed from the raw
                        // string, not from this result.
                        if (it.isEmpty()) {
                            ""
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Html.fromHtml(it).toString()
                        } else {
                            Html.fromHtml(
                                it,
                                Html.FROM_HTML_MODE_COMPACT
                            ).toString()
                        }
                    } ?: "",
                    isDescVisible = item.alarmInfo?.productDesc.isNotNullOrEmpty(),
                    price = item.alarmInfo?.price?.let { PriceFormatter.format(it) } ?: "",
                    liveImgUrl = item.alarmInfo?.liveImgUrl ?: "",
                    isSoldOutVisible = item.alarmInfo?.isSoldOut ?: false,
                    isPlayIconVisible = when (item.broadcast?.videoType) {
                        // The play icon shows for ON_AIR and NOT_ON_AIR, and for
                        // ALTERNATIVE_ON_AIR only when a stream URL exists. Any other type, or a
                        // null broadcast, hides it.
                        Broadcast.VideoType.ON_AIR -> true
                        Broadcast.VideoType.ALTERNATIVE_ON_AIR -> item.broadcast?.streamUrl.isNotNullOrEmpty()
                        Broadcast.VideoType.NOT_ON_AIR -> true
                        else -> false
                    },
                    isSpecialTagVisible = when (item.broadcast?.videoType) {
                        // The special tag is hidden only for NOT_ON_AIR and for a null type. Every
                        // other type, including those caught by else, shows it.
                        Broadcast.VideoType.ON_AIR -> true
                        Broadcast.VideoType.ALTERNATIVE_ON_AIR -> true
                        Broadcast.VideoType.NOT_ON_AIR -> false
                        null -> false
                        else -> true
                    },
                )
            }
        }
    }
}
