package app.home.model2

import app.itemcard3.PriceConfig
import app.itemcard5.RepeatPriceWithCouponInfo
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import home.delivery.HomeDeliveryTagsData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns the home live-deal section's item cards (SectionItemBuilder, templates 85 to 87) into the
 * rows the live-deal modules draw: a shorts clip card ([DealLiveItemViewData]), a live broadcast
 * card ([V2BroadcastAUiData]) and a tab's video card ([DealLiveVideoItemData]). Each card's price
 * block is its price, coupon-applied price texts, unit and discount rate at the broadcast price
 * style; its delivery line is the card's delivery fee texts.
 */
object DealLiveCardMapper {

    /** A shorts card: the clip (name, page, intro image, preview) with the item it sells. */
    @JvmStatic
    fun toShortsItem(card: ItemCard): DealLiveItemViewData {
        val clip = card.shortsInfo?.clipInfo
        return DealLiveItemViewData(
            clipName = clip?.clipName,
            clipLandingUrl = clip?.url,
            thumbnailUrl = clip?.introImageUrl ?: card.dealImageUrl,
            previewUrl = clip?.previewUrl,
            labelText = card.imageLabel?.text ?: card.broadcastTagText,
            eventLogoUrl = card.tagImageUrl,
            eventLogoAltText = card.tagImageAltText,
            itemImageUrl = card.imageUrl,
            itemName = card.itemName,
            itemUrl = card.linkUrl,
            priceWithCouponInfo = priceOf(card),
            deliveryTagsData = deliveryOf(card),
            itemNo = card.itemNo,
            impressionUts = card.impressionUts,
            clipClickUts = card.goUts ?: card.uts,
            itemClickUts = card.uts,
            aTracking = card.aTracking,
            metaLabels = card.metaLabels,
        )
    }

    /**
     * A live broadcast card at [index] in its list: the on-air live (times, intro image, preview,
     * name, gate page, label animation) and its alarm button, with the item it sells.
     */
    @JvmStatic
    fun toBroadcastItem(card: ItemCard, index: Int): V2BroadcastAUiData {
        val live = card.onAirLiveInfo
        val alarm = card.onAirLiveAlarmButton
        return V2BroadcastAUiData(
            index = index,
            startTime = TimeUtils.parseDate(live?.liveStartDate ?: card.broadcastStartDate)?.time ?: 0L,
            endTime = TimeUtils.parseDate(live?.liveEndDate ?: card.broadcastEndDate)?.time ?: 0L,
            thumbnailUrl = live?.introImageUrl ?: card.dealImageUrl.orEmpty(),
            previewUrl = live?.previewUrl.orEmpty(),
            title = live?.liveName ?: card.itemName.orEmpty(),
            tagImageUrl = card.tagImageUrl,
            tagImageAltText = card.tagImageAltText,
            labelText = card.broadcastTagText.orEmpty(),
            isLabelVisible = !card.broadcastTagText.isNullOrEmpty(),
            labelLottieUrl = live?.labelLottieUrl,
            eventLiveSettingSeq = (alarm?.eventLiveSettingSeq).toString(),
            isAlarmButtonVisible = alarm?.isLiveNotificationVisible ?: false,
            isAlarmOn = alarm?.isLiveNotificationSubscribed ?: false,
            itemName = card.itemName.orEmpty(),
            itemImageUrl = card.imageUrl,
            priceWithCouponInfo = priceOf(card),
            deliveryTagsData = deliveryOf(card),
            itemUrl = card.linkUrl,
            liveGateUrl = live?.liveGateUrl ?: card.broadcastLandingUrl,
            liveClickUts = live?.uts,
            itemClickUts = card.uts,
            alarmButtonClickUts = alarm?.trackingData,
            impressionUts = card.impressionUts,
            aTracking = card.aTracking,
            liveDataTracking = live?.dataTracking,
            alarmDataTracking = alarm?.dataTracking,
            hasOnAirLiveInfo = live != null,
        )
    }

    /**
     * A tab's video card (a live or broadcast card, the tab's non-shorts rows) for the tab at
     * [keyOffset]; its position in the tab is set afterwards (TabPositions.withPosition).
     */
    @JvmStatic
    fun toVideoItem(card: ItemCard, isLabelLogoVisible: Boolean, keyOffset: Int): DealLiveVideoItemData {
        val live = card.onAirLiveInfo
        val clip = card.shortsInfo?.clipInfo
        return DealLiveVideoItemData(
            index = 0,
            itemCardType = card.itemCardType ?: ItemCardType.Live,
            thumbnailUrl = live?.introImageUrl ?: clip?.introImageUrl ?: card.dealImageUrl,
            previewUrl = live?.previewUrl ?: clip?.previewUrl,
            liveUrl = live?.liveGateUrl ?: card.broadcastLandingUrl ?: clip?.url,
            bigSaleTag = card.tagImageUrl,
            bigSaleTagAltText = card.tagImageAltText,
            labelText = card.broadcastTagText.orEmpty(),
            labelLottieUrl = live?.labelLottieUrl.orEmpty(),
            isLabelLogoVisible = isLabelLogoVisible,
            previewClickUts = live?.uts ?: card.goUts,
            clipName = live?.liveName ?: clip?.clipName,
            itemName = card.itemName.orEmpty(),
            imageUrl = card.imageUrl,
            itemUrl = card.linkUrl,
            priceWithCouponInfo = priceOf(card),
            deliveryTagsData = deliveryOf(card),
            itemClickUts = card.uts,
            aTracking = card.aTracking,
            keyOffset = keyOffset,
        )
    }

    /** The same video card at [index] in the tab at [keyOffset] (its list key is keyOffset * 100 + index). */
    @JvmStatic
    fun atPosition(item: DealLiveVideoItemData, index: Int, keyOffset: Int): DealLiveVideoItemData =
        DealLiveVideoItemData(
            index, item.itemCardType, item.thumbnailUrl, item.previewUrl, item.liveUrl, item.bigSaleTag,
            item.bigSaleTagAltText, item.labelText, item.labelLottieUrl, item.isLabelLogoVisible,
            item.previewClickUts, item.clipName, item.itemName, item.imageUrl, item.itemUrl,
            item.priceWithCouponInfo, item.deliveryTagsData, item.itemClickUts, item.aTracking, keyOffset,
        )

    /**
     * The card's price block at the broadcast style: the discount rate ("12%") when there is one,
     * the coupon-applied price texts (else the plain price), the price unit and the first
     * coupon-applied description as the sub price.
     */
    private fun priceOf(card: ItemCard): RepeatPriceWithCouponInfo {
        val config = PriceConfig.BROADCAST
        val prices = card.couponAppliedPriceTexts?.takeIf { it.isNotEmpty() }
            ?: listOfNotNull(card.itemPrice?.let { DisplayText(it, config.priceTextSize, isBold = true) })
        return RepeatPriceWithCouponInfo(
            priceInfoSize = config,
            discountRateDisplayText = card.discountRate.takeIf { it > 0L }
                ?.let { DisplayText("$it%", config.percentTextSize, isBold = true) },
            itemPriceDisplayTexts = prices.toImmutableList(),
            itemPriceUnitDisplayText = card.itemPriceUnit?.let { DisplayText(it, config.priceMaxLines) },
            bottomSubPriceInfoDisplayText = card.couponAppliedPriceDescTexts?.firstOrNull(),
            rewardNudgingDisplayText = null,
            rewardNudgingImageUrl = null,
        )
    }

    private fun deliveryOf(card: ItemCard): HomeDeliveryTagsData =
        HomeDeliveryTagsData(card.deliveryFee?.toImmutableList() ?: persistentListOf())
}
