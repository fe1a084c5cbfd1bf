package com.ebay.kr.main.domain.home.content.section.data

import app.display.image.ImageDisplayContent
import app.home.model2.ADTagImage
import app.home.model2.BrandInfo
import app.home.model2.CellphoneGoods
import app.home.model2.ColorSource
import app.home.model2.ConsultingGoods
import app.home.model2.CouponPromoInfo
import app.home.model2.DefaultGoods
import app.home.model2.DispInfo
import app.home.model2.ExpandedData
import model.FavoriteItemData
import app.home.model2.GroupItem
import app.home.model2.GroupItemMoreButton
import app.home.model2.GroupTitleText
import app.home.model2.JoinGoods
import app.home.model2.LogoInfo
import app.home.model2.OnAirLiveAlarmButton
import app.home.model2.OnAirLiveInfo
import app.home.model2.OnAirLiveItemCard
import app.home.model2.RankInfo
import app.home.model2.RentalGoods
import app.home.model2.RentalPromotionInfo
import app.home.model2.ReviewPoint
import app.home.model2.RewardInfo
import app.home.model2.SellerInfo
import model.ShortsInfo
import app.home.model2.ThemeDealInfo
import app.home.model2.TitleLandingInfo
import app.home.model2.ViewCountInfo
import json.JsonField
import app.util3.AppUtils
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Parsed card for a home section; absent JSON fields take the defaults below. Data-class equals,
 * hashCode and copy cover only constructor properties, so quantity is ignored by equality and
 * resets to 1 in every copy. Several properties are var (itemPrice, discountRate, isFavorite, the
 * tracking fields), and changing one changes equals and hashCode. That matters if the card is a
 * key in a hash-based collection. groupComponents nests cards of this same type.
 */
data class ItemCard(
    @JsonField("itemNo")
    val itemNo: String? = null,
    @JsonField("itemName")
    val itemName: String? = null,
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("dealImageUrl")
    val dealImageUrl: String? = null,
    @JsonField("imageAltText")
    val imageAltText: String? = null,
    @JsonField("itemUrl")
    val itemUrl: String? = null,
    @JsonField("landingUrl")
    val landingUrl: String? = null,
    @JsonField("isSmileClubItem")
    val isSmileClubItem: Boolean = false,
    @JsonField("tagImageAltText")
    val tagImageAltText: String? = null,
    @JsonField("isBigSmileItem")
    val isBigSmileItem: Boolean = false,
    @JsonField("isAdult")
    val isAdult: Boolean = false,
    @JsonField("itemPriceType")
    val itemPriceType: ItemPriceType? = null,
    @JsonField("itemPriceUnit")
    val itemPriceUnit: String? = null,
    @JsonField("itemPrice")
    var itemPrice: String? = null,
    @JsonField("rentalGoods")
    val rentalGoods: RentalGoods? = null,
    @JsonField("imageLabel")
    val imageLabel: ColorSource? = null,
    @JsonField("appealText1")
    val appealText1: String? = null,
    @JsonField("reviewPoint")
    val reviewPoint: ReviewPoint? = null,
    @JsonField("lmos")
    val lmos: List<LMOLabel>? = null,
    @JsonField("discountRate")
    var discountRate: Long = 0L,
    @JsonField("sellPrice")
    var _sellPrice: String? = null,
    @JsonField("viewableImpressionUrl")
    val viewableImpressionUrl: String? = null,
    @JsonField("impressionUrl")
    val impressionUrl: String? = null,
    @JsonField("clickUrl")
    val clickUrl: String? = null,
    var isTrackImpressionUrl: Boolean = false,
    @JsonField("isAdItem")
    val isAdItem: Boolean? = null,
    @JsonField("adTagImage")
    val adTagImage: ADTagImage? = null,
    @JsonField("broadcastSeq")
    val broadcastSeq: String? = null,
    @JsonField("broadcastStartDate")
    val broadcastStartDate: String? = null,
    @JsonField("broadcastEndDate")
    val broadcastEndDate: String? = null,
    @JsonField("broadcastVideoType")
    val broadcastVideoType: String? = VideoType.NoVideo.toString(),
    @JsonField("broadcastCompanyName")
    val broadcastCompanyName: String? = null,
    @JsonField("broadcastCompanyUrl")
    val broadcastCompanyUrl: String? = null,
    @JsonField("broadcastCompanyId")
    val broadcastCompanyId: String? = null,
    @JsonField("broadcastLandingUrl")
    val broadcastLandingUrl: String? = null,
    @JsonField("broadcastTagText")
    val broadcastTagText: String? = null,
    @JsonField("broadcastCompanyLogo")
    val broadcastCompanyLogo: String? = null,
    @JsonField("broadcastVodYn")
    val broadcastVodYn: Boolean = false,
    @JsonField("itemCardType")
    val itemCardType: ItemCardType? = null,
    @JsonField("isSoldOut")
    val isSoldOut: Boolean = false,
    @JsonField("tagImageUrl")
    val tagImageUrl: String? = null,
    @JsonField("dealTagImageUrl")
    val dealTagImageUrl: String? = null,
    @JsonField("joinGoods")
    val joinGoods: JoinGoods? = null,
    @JsonField("cellphoneGoods")
    val cellphoneGoods: CellphoneGoods? = null,
    @JsonField("consultingGoods")
    val consultingGoods: ConsultingGoods? = null,
    @JsonField("defaultGoods")
    val defaultGoods: DefaultGoods? = null,
    @JsonField("superDealSeq")
    val superDealSeq: String? = null,
    @JsonField("priceGuideText")
    val priceGuideText: String? = null,
    @JsonField("freeGiftImageUrl")
    val freeGiftImageUrl: String? = null,
    @JsonField("basicInfoTexts")
    val basicInfoTexts: List<String>? = null,
    @JsonField("brandName")
    val brandName: String? = null,
    @JsonField("dispInfo")
    val dispInfo: DispInfo? = null,
    @JsonField("openGuideText")
    val openGuideText: String? = null,
    @JsonField("openGuideAlertText")
    val openGuideAlertText: String? = null,
    @JsonField("couponPromoInfo")
    val couponPromoInfo: CouponPromoInfo? = null,
    @JsonField("transInfoText")
    val transInfoText: String? = null,
    @JsonField("rentalPromotionInfo")
    val rentalPromotionInfo: RentalPromotionInfo? = null,
    // group 상품을 판별하기 위한 플래그입니다.
    @JsonField("isV2Item")
    val isV2Item: Boolean = false,
    @JsonField("groupItems")
    val groupItems: List<GroupItem>? = null,
    @JsonField("titleLandingInfo")
    val titleLandingInfo: TitleLandingInfo? = null,
    @JsonField("onAirLiveInfo")
    val onAirLiveInfo: OnAirLiveInfo? = null,
    @JsonField("onAirLiveAlarmButton")
    val onAirLiveAlarmButton: OnAirLiveAlarmButton? = null,
    @JsonField("onAirLiveItems")
    val onAirLiveItems: List<OnAirLiveItemCard>? = emptyList(),
    @JsonField("freeShipping")
    val freeShipping: Boolean = false,
    @JsonField("isWelmeTecItem")
    val isWelmeTecItem: Boolean = false,
    @JsonField("transInfoIconUrl")
    val transInfoIconUrl: String? = null,
    @JsonField("transInfoIconImageAltText")
    val transInfoIconImageAltText: String? = null,
    @JsonField("transInfoTextColor")
    val transInfoTextColor: String? = null,
    //option
    @JsonField("hasOption")
    val hasOption: Boolean = false,
    //cart
    @JsonField("isCartVisible")
    val isCartVisible: Boolean = false,
    @JsonField("couponAppliedPriceTexts")
    val couponAppliedPriceTexts: List<DisplayText>? = null,
    @JsonField("couponAppliedPriceDescTexts")
    val couponAppliedPriceDescTexts: List<DisplayText>? = null,
    @JsonField("logoInfos")
    val logoInfos: List<LogoInfo>? = null,
    @JsonField("deliveryFee")
    val deliveryFee: List<DisplayText>? = null,
    //tracking data
    @JsonField("favoriteUts")
    var favoriteUts: UTSTrackingDataV2? = null,
    @JsonField("favoriteItemData")
    var favoriteItemData: FavoriteItemData? = null,
    // count uts
    @JsonField("countUts")
    var countUts: UTSTrackingDataV2? = null,
    // cart uts
    @JsonField("cartUts")
    var cartUts: UTSTrackingDataV2? = null,
    // option uts
    @JsonField("optionUts")
    var optionUts: UTSTrackingDataV2? = null,
    // option close uts
    @JsonField("optionCloseUts")
    var optionCloseUts: UTSTrackingDataV2? = null,
    // 즐겨찾기 여부 (서버)
    @JsonField("isFavoriteItem")
    var isFavorite: Boolean = false,
    @JsonField("groupItemMoreButton")
    val groupItemMoreButton: GroupItemMoreButton? = null,
    @JsonField("uts")
    var uts: UTSTrackingDataV2? = null,
    // impression uts
    @JsonField("impressionUts")
    var impressionUts: UTSTrackingDataV2? = null,
    // go uts
    @JsonField("goUts")
    var goUts: UTSTrackingDataV2? = null,
    // hook text
    @JsonField("hookText")
    var hookText: List<DisplayText>? = null,
    // 테마딜 정보
    @JsonField("themeDealInfo")
    var themeDealInfo: ThemeDealInfo? = null,
    @JsonField("normalGoods")
    var normalGoods: GoodsWithCouponData.NormalGoods? = null,
    @JsonField("sellerInfo")
    val sellerInfo: SellerInfo? = null,
    @JsonField("rankInfo")
    val rankInfo: RankInfo? = null,
    @JsonField("expandedData")
    var expandedData: ExpandedData? = null,
    @JsonField("viewcountInfo")
    var viewcountInfo: ViewCountInfo? = null,
    @JsonField("infoLabels")
    var infoLabels: List<ImageDisplayContent>? = null,
    @JsonField("groupTitle")
    val groupTitle: List<GroupTitleText>? = null,
    @JsonField("groupComponents")
    val groupComponents: List<ItemCard>? = null,
    @JsonField("brandInfos")
    val brandInfos: List<BrandInfo>? = null,
    // shorts
    @JsonField("shortsInfo")
    val shortsInfo: ShortsInfo? = null,
    // 적립금 구현
    @JsonField("rewardInfo")
    val rewardInfo: RewardInfo? = null,
    @JsonField("aTracking")
    val aTracking: ATrackingData? = null,
    @JsonField("metaLabels")
    val metaLabels: List<ImageDisplayContent>? = null
) {
    // Not serialized; starts at 1 for every card
    private var quantity: Int = 1

    // The sell price is exposed only for the Normal price type. For any other type, or a null
    // type, this returns null even when sellPrice was sent.
    fun getSellPriceIfNormal(): String? = if (itemPriceType == ItemPriceType.Normal) _sellPrice else null

    // True only when a sell price exists for a Normal card and the parsed itemPrice is below it.
    // For example, itemPrice "9000" and sellPrice "10000" give true. Equal prices give false.
    fun isDiscountedPrice(): Boolean {
        // A null itemPrice or sellPrice counts as 0 in the comparison. The separate null check
        // stops a missing sell price from counting as a discount. getSellPriceIfNormal is read
        // twice, so a change to _sellPrice or itemPriceType between the reads would mix two
        // states.
        return (itemPrice?.let { AppUtils.parseInt(it) } ?: 0) <
                (getSellPriceIfNormal()?.let { AppUtils.parseInt(it) } ?: 0) && getSellPriceIfNormal() != null && ItemPriceType.Rental != itemPriceType
    }

    // One-way switch: nothing here sets the flag back to false. Because isTrackImpressionUrl is a
    // constructor property, copy() carries the current value into the new card.
    fun markTrackImpressionUrl() {
        isTrackImpressionUrl = true
    }

    companion object {
        /**
         * JvmStatic lets Java callers use ItemCard.copyWithNormalGoods directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun copyWithNormalGoods(itemCard: ItemCard, normalGoods: GoodsWithCouponData.NormalGoods?): ItemCard {
            // Shallow copy with only normalGoods replaced. Lists and nested objects stay shared
            // with the source card, var fields keep their current values, and quantity starts
            // again at 1.
            return itemCard.copy(normalGoods = normalGoods)
        }
    }

    // broadcastVideoType is a String, and its default is NoVideo.toString(), which is the
    // constant's name. Values are therefore expected as these constant names, so renaming a
    // constant changes that default.
    enum class VideoType {
        /**
         * 방송 정보가 없음
         */
        NoVideo,

        /**
         * 방송중
         */
        OnAir,

        /**
         * 방송중 상품의 대체 상품
         */
        AlternativeOnAir,

        /**
         * 방송이 종료 된 아이템
         */
        NotOnAir;
    }

}
