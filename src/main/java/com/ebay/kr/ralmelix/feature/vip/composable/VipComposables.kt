package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.ThumbnailObject
import app.shop.viewdata.ActionHandler2
import state.VipItemState
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
import androidx.compose.ui.Modifier
import app.entity.VipRelatedItemUiData
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import viewdata.RewardNudge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import app.im.util.ImUtils
import app.ui.theme2.ItemState

/**
 * The item page's composables as the compiled Java lambdas call them (static, with the composer
 * and the changed flags last): each hands its arguments to the composable of this package.
 */
object VipComposables {
    /** The reward row ([com.ebay.kr.ralmelix.feature.vip.composable.RewardItemSection]). */
    @JvmStatic
    @Composable
    fun RewardItemSection(rewardItem: RewardItem, onClick: () -> Unit, onDetail: (RewardNudge) -> Unit) {
        com.ebay.kr.ralmelix.feature.vip.composable.RewardItemSection(rewardItem, onClick, onDetail)
    }

    /**
     * An item card ([com.ebay.kr.ralmelix.feature.vip.composable.VipItem]) as the decompiled tab
     * lambda calls it, with its composer and changed flags: the state's item, size and modifier, the
     * enabled flag, then the click, long-click and purchase callbacks.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun VipItem(
        state: VipItemState,
        enabled: Boolean,
        onClick: (Any?) -> Unit,
        onLongClick: (Any?) -> Unit,
        onPurchase: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            com.ebay.kr.ralmelix.feature.vip.composable.VipItem(
                state.item, state.amount, state.modifier, enabled,
                onClick as (ThumbnailObject.ActionButton) -> Unit,
                onLongClick as (ActionHandler2) -> Unit,
                onPurchase as (ThumbnailObject.ActionButton) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The reward popup's content ([com.ebay.kr.ralmelix.feature.vip.composable.RewardPopupContent])
     * as the decompiled dispatchers call it through the file's class name, with their composer and
     * changed flags.
     */
    @JvmStatic
    fun RewardPopupContent(
        item: RewardItem.PopupItem,
        onAction: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            com.ebay.kr.ralmelix.feature.vip.composable.RewardPopupContent(item, onAction)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The carousel's title label ([com.ebay.kr.ralmelix.feature.vip.composable.VipImageLabel]) in
     * the same decompiled-call form.
     */
    @JvmStatic
    fun VipImageLabel(
        modifier: Modifier,
        title: VipItemCarousel2Response.Title,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            com.ebay.kr.ralmelix.feature.vip.composable.VipImageLabel(modifier, title)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** A related item's card ([com.ebay.kr.ralmelix.feature.vip.composable.VipRelatedItem]). */
    @JvmStatic
    @Composable
    fun VipRelatedItem(item: VipRelatedItemUiData, onClick: () -> Unit, modifier: Modifier) {
        com.ebay.kr.ralmelix.feature.vip.composable.VipRelatedItem(item, onClick, modifier)
    }

    /**
     * The state button ([app.im.util.ImUtils.renderStateButton]) as the decompiled dispatchers call
     * it, with the border width as a raw float, the border colour as a raw long, then the composer, the
     * changed flags and the default mask: bit 1 leaves the modifier to its default, 2 the state, 4 the
     * enabled flag, 8 the border width and 16 the border colour (bit 32 is a colours argument the
     * button does not take).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionButton(
        modifier: Modifier?,
        state: ItemState,
        enabled: Boolean,
        borderWidth: Float,
        borderColor: Long,
        onClick: () -> Unit,
        label: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            ImUtils.renderStateButton(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (default and 2 != 0) ItemState.Default else state,
                enabled = if (default and 4 != 0) true else enabled,
                borderWidth = if (default and 8 != 0) 1.dp else borderWidth.dp,
                borderColor = if (default and 16 != 0) colorResource(2131099850) else Color(borderColor.toULong()),
                onClick = onClick,
                content = label as @Composable () -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The delivery information card ([com.ebay.kr.ralmelix.feature.vip.composable.DeliveryInfoCard])
     * as the decompiled holders call it, with their composer and changed flags: the card's state and
     * the callback that tracks a guide being opened.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DeliveryInfoCard(
        state: app.entity.DeliveryInfoCardUiState,
        onGuideOpened: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            com.ebay.kr.ralmelix.feature.vip.composable.DeliveryInfoCard(state, onGuideOpened)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The section composables below as the section dispatcher calls them, with composer and changed flags. */
    private fun emit(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmStatic fun PriceSection(block: vipsection.PriceBlock, composer: Composer, changed: Int) = emit(composer, changed) { DetailSectionBlock(block) }

    @JvmStatic fun SellerSection(block: vipsection.SellerBlock, composer: Composer, changed: Int) = emit(composer, changed) { DetailSectionBlock(block) }

    @JvmStatic fun CouponSection(block: vipsection.CouponBlock, composer: Composer, changed: Int) = emit(composer, changed) { DetailSectionBlock(block) }

    @JvmStatic fun BenefitSection(block: vipsection.BenefitBlock, composer: Composer, changed: Int) = emit(composer, changed) { DetailSectionBlock(block) }

    @JvmStatic fun DeliverySection(block: vipsection.DeliveryBlock, composer: Composer, changed: Int) = emit(composer, changed) { DetailSectionBlock(block) }

    @JvmStatic fun NoticeSection(block: vipsection.NoticeBlock, composer: Composer, changed: Int) = emit(composer, changed) { DetailSectionBlock(block) }

    @JvmStatic fun ReviewSummarySection(summary: review.ReviewSummary, composer: Composer, changed: Int) =
        emit(composer, changed) { com.ebay.kr.ralmelix.feature.vip.composable.ReviewSummarySection(summary) }

    @JvmStatic fun BadgeSection(badge: com.ebay.kr.vip.presentation.detail.data.DetailBadge.Data, composer: Composer, changed: Int) =
        emit(composer, changed) { com.ebay.kr.ralmelix.feature.vip.composable.BadgeSection(badge) }

    /** The tag row ([com.ebay.kr.ralmelix.feature.vip.composable.TagSection]) with its raw arguments; a null modifier is none. */
    @JvmStatic fun TagSection(
        tags: List<String>?, modifier: Modifier?, maxLines: Int, horizontalSpacing: Float, verticalSpacing: Float,
        cornerRadius: Float, textColor: Long, backgroundColor: Long, composer: Composer, changed: Int,
    ) = emit(composer, changed) {
        com.ebay.kr.ralmelix.feature.vip.composable.TagSection(
            tags, modifier ?: Modifier, maxLines, horizontalSpacing, verticalSpacing, cornerRadius, textColor, backgroundColor,
        )
    }

    /**
     * An item page's detail row ([com.ebay.kr.ralmelix.feature.vip.composable.DetailSection]) for
     * [item]. The box opens as [state] says; the toggle flips it here until a new page state
     * arrives (one that differs from [previousState]), and opening it tells [eventHandler]
     * (CLICK_MORE_DETAIL).
     */
    @JvmStatic fun VipItemSection(
        item: VipItem,
        state: com.ebay.kr.vip.presentation.detail.ui.DetailUiState,
        previousState: com.ebay.kr.vip.presentation.detail.ui.DetailUiState,
        eventHandler: com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler,
        composer: Composer,
        changed: Int,
    ) = emit(composer, changed) {
        val isOpen = androidx.compose.runtime.remember(state, previousState) {
            androidx.compose.runtime.mutableStateOf(state.isOpenDetailInfo)
        }
        DetailSection(
            item,
            isOpen.value,
            { wasOpen: Boolean ->
                isOpen.value = !wasOpen
                if (!wasOpen) {
                    eventHandler.send(com.ebay.kr.vip.presentation.detail.data.EventBusData(com.ebay.kr.vip.presentation.detail.data.VipEvent.CLICK_MORE_DETAIL))
                }
            },
            { _: com.ebay.kr.vip.presentation.detail.data.TooltipData.Tooltip -> },
        )
    }

    /**
     * A shop goods row of the item page's detail section: the goods image, then its name and price
     * text; tapping the row hands [item] to [onEvent].
     */
    @JvmStatic
    @Composable
    fun DetailItemRow(modifier: Modifier, item: app.shop.viewdata.ShopItemData, onEvent: (Any) -> Unit) {
        androidx.compose.foundation.layout.Row(
            modifier = modifier.clickable { onEvent(item) }.padding(vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            coil3.compose.AsyncImage(
                model = item.imageUrl,
                contentDescription = item.name,
                modifier = Modifier.size(56.dp),
            )
            androidx.compose.foundation.layout.Column(modifier = Modifier.padding(start = 12.dp)) {
                androidx.compose.material3.Text(text = item.name.orEmpty(), maxLines = 2)
                item.priceText?.let { androidx.compose.material3.Text(text = it, maxLines = 1) }
            }
        }
    }

    /**
     * The landing row of a detail section's popup: its [label] (none when null) and a forward arrow;
     * tapping it runs [onClick] (the entry's landing).
     */
    @JvmStatic
    @Composable
    fun DetailPopupFrame(onClick: () -> Unit, label: String?) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(text = label.orEmpty(), modifier = Modifier.weight(1f), maxLines = 1)
            androidx.compose.material3.Icon(
                imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

/**
 * The item page's banner row (app.vip.ui.ComposeItemView draws it with its composer and changed flags):
 * the banner's title and a forward arrow across the row, no image (the banner holds none). Tapping the
 * row runs [onClick], which hands the banner to the banner callback (tracks the click, opens its landing).
 * [onBannerClick] is that banner callback itself; the row reaches it only through [onClick], so a tap
 * opens the landing once.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ServiceItemContent(
    content: com.ebay.kr.vip.presentation.detail.data.DetailSection.Content.Banner.Item,
    onClick: functions.Callback,
    onBannerClick: functions.ValueCallback,
) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Text(
            text = content.title().orEmpty(),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
        )
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
        )
    }
}
