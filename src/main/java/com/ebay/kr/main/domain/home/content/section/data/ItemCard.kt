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
import app.home.model2.FavoriteItemData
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
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel.ShortsInfo
import app.home.model2.ThemeDealInfo
import app.home.model2.TitleLandingInfo
import app.home.model2.ViewCountInfo
import com.google.gson.annotations.SerializedName
import util.AppUtils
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
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("dealImageUrl")
    val dealImageUrl: String? = null,
    @SerializedName("imageAltText")
    val imageAltText: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("isSmileClubItem")
    val isSmileClubItem: Boolean = false,
    @SerializedName("tagImageAltText")
    val tagImageAltText: String? = null,
    @SerializedName("isBigSmileItem")
    val isBigSmileItem: Boolean = false,
    @SerializedName("isAdult")
    val isAdult: Boolean = false,
    @SerializedName("itemPriceType")
    val itemPriceType: ItemPriceType? = null,
    @SerializedName("itemPriceUnit")
    val itemPriceUnit: String? = null,
    @SerializedName("itemPrice")
    var itemPrice: String? = null,
    @SerializedName("rentalGoods")
    val rentalGoods: RentalGoods? = null,
    @SerializedName("imageLabel")
    val imageLabel: ColorSource? = null,
    @SerializedName("appealText1")
    val appealText1: String? = null,
    @SerializedName("reviewPoint")
    val reviewPoint: ReviewPoint? = null,
    @SerializedName("lmos")
    val lmos: List<LMOLabel>? = null,
    @SerializedName("discountRate")
    var discountRate: Long = 0L,
    @SerializedName("sellPrice")
    var _sellPrice: String? = null,
    @SerializedName("viewableImpressionUrl")
    val viewableImpressionUrl: String? = null,
    @SerializedName("impressionUrl")
    val impressionUrl: String? = null,
    @SerializedName("clickUrl")
    val clickUrl: String? = null,
    var isTrackImpressionUrl: Boolean = false,
    @SerializedName("isAdItem")
    val isAdItem: Boolean? = null,
    @SerializedName("adTagImage")
    val adTagImage: ADTagImage? = null,
    @SerializedName("broadcastSeq")
    val broadcastSeq: String? = null,
    @SerializedName("broadcastStartDate")
    val broadcastStartDate: String? = null,
    @SerializedName("broadcastEndDate")
    val broadcastEndDate: String? = null,
    @SerializedName("broadcastVideoType")
    val broadcastVideoType: String? = VideoType.NoVideo.toString(),
    @SerializedName("broadcastCompanyName")
    val broadcastCompanyName: String? = null,
    @SerializedName("broadcastCompanyUrl")
    val broadcastCompanyUrl: String? = null,
    @SerializedName("broadcastCompanyId")
    val broadcastCompanyId: String? = null,
    @SerializedName("broadcastLandingUrl")
    val broadcastLandingUrl: String? = null,
    @SerializedName("broadcastTagText")
    val broadcastTagText: String? = null,
    @SerializedName("broadcastCompanyLogo")
    val broadcastCompanyLogo: String? = null,
    @SerializedName("broadcastVodYn")
    val broadcastVodYn: Boolean = false,
    @SerializedName("itemCardType")
    val itemCardType: ItemCardType? = null,
    @SerializedName("isSoldOut")
    val isSoldOut: Boolean = false,
    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null,
    @SerializedName("dealTagImageUrl")
    val dealTagImageUrl: String? = null,
    @SerializedName("joinGoods")
    val joinGoods: JoinGoods? = null,
    @SerializedName("cellphoneGoods")
    val cellphoneGoods: CellphoneGoods? = null,
    @SerializedName("consultingGoods")
    val consultingGoods: ConsultingGoods? = null,
    @SerializedName("defaultGoods")
    val defaultGoods: DefaultGoods? = null,
    @SerializedName("superDealSeq")
    val superDealSeq: String? = null,
    @SerializedName("priceGuideText")
    val priceGuideText: String? = null,
    @SerializedName("freeGiftImageUrl")
    val freeGiftImageUrl: String? = null,
    @SerializedName("basicInfoTexts")
    val basicInfoTexts: List<String>? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("dispInfo")
    val dispInfo: DispInfo? = null,
    @SerializedName("openGuideText")
    val openGuideText: String? = null,
    @SerializedName("openGuideAlertText")
    val openGuideAlertText: String? = null,
    @SerializedName("couponPromoInfo")
    val couponPromoInfo: CouponPromoInfo? = null,
    @SerializedName("transInfoText")
    val transInfoText: String? = null,
    @SerializedName("rentalPromotionInfo")
    val rentalPromotionInfo: RentalPromotionInfo? = null,
    // group 상품을 판별하기 위한 플래그입니다.
    @SerializedName("isV2Item")
    val isV2Item: Boolean = false,
    @SerializedName("groupItems")
    val groupItems: List<GroupItem>? = null,
    @SerializedName("titleLandingInfo")
    val titleLandingInfo: TitleLandingInfo? = null,
    @SerializedName("onAirLiveInfo")
    val onAirLiveInfo: OnAirLiveInfo? = null,
    @SerializedName("onAirLiveAlarmButton")
    val onAirLiveAlarmButton: OnAirLiveAlarmButton? = null,
    @SerializedName("onAirLiveItems")
    val onAirLiveItems: List<OnAirLiveItemCard>? = emptyList(),
    @SerializedName("freeShipping")
    val freeShipping: Boolean = false,
    @SerializedName("isWelmeTecItem")
    val isWelmeTecItem: Boolean = false,
    @SerializedName("transInfoIconUrl")
    val transInfoIconUrl: String? = null,
    @SerializedName("transInfoIconImageAltText")
    val transInfoIconImageAltText: String? = null,
    @SerializedName("transInfoTextColor")
    val transInfoTextColor: String? = null,
    //option
    @SerializedName("hasOption")
    val hasOption: Boolean = false,
    //cart
    @SerializedName("isCartVisible")
    val isCartVisible: Boolean = false,
    @SerializedName("couponAppliedPriceTexts")
    val couponAppliedPriceTexts: List<DisplayText>? = null,
    @SerializedName("couponAppliedPriceDescTexts")
    val couponAppliedPriceDescTexts: List<DisplayText>? = null,
    @SerializedName("logoInfos")
    val logoInfos: List<LogoInfo>? = null,
    @SerializedName("deliveryFee")
    val deliveryFee: List<DisplayText>? = null,
    //tracking data
    @SerializedName("favoriteUts")
    var favoriteUts: UTSTrackingDataV2? = null,
    @SerializedName("favoriteItemData")
    var favoriteItemData: FavoriteItemData? = null,
    // count uts
    @SerializedName("countUts")
    var countUts: UTSTrackingDataV2? = null,
    // cart uts
    @SerializedName("cartUts")
    var cartUts: UTSTrackingDataV2? = null,
    // option uts
    @SerializedName("optionUts")
    var optionUts: UTSTrackingDataV2? = null,
    // option close uts
    @SerializedName("optionCloseUts")
    var optionCloseUts: UTSTrackingDataV2? = null,
    // 즐겨찾기 여부 (서버)
    @SerializedName("isFavoriteItem")
    var isFavorite: Boolean = false,
    @SerializedName("groupItemMoreButton")
    val groupItemMoreButton: GroupItemMoreButton? = null,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null,
    // impression uts
    @SerializedName("impressionUts")
    var impressionUts: UTSTrackingDataV2? = null,
    // go uts
    @SerializedName("goUts")
    var goUts: UTSTrackingDataV2? = null,
    // hook text
    @SerializedName("hookText")
    var hookText: List<DisplayText>? = null,
    // 테마딜 정보
    @SerializedName("themeDealInfo")
    var themeDealInfo: ThemeDealInfo? = null,
    @SerializedName("normalGoods")
    var normalGoods: GoodsWithCouponData.NormalGoods? = null,
    @SerializedName("sellerInfo")
    val sellerInfo: SellerInfo? = null,
    @SerializedName("rankInfo")
    val rankInfo: RankInfo? = null,
    @SerializedName("expandedData")
    var expandedData: ExpandedData? = null,
    @SerializedName("viewcountInfo")
    var viewcountInfo: ViewCountInfo? = null,
    @SerializedName("infoLabels")
    var infoLabels: List<ImageDisplayContent>? = null,
    @SerializedName("groupTitle")
    val groupTitle: List<GroupTitleText>? = null,
    @SerializedName("groupComponents")
    val groupComponents: List<ItemCard>? = null,
    @SerializedName("brandInfos")
    val brandInfos: List<BrandInfo>? = null,
    // shorts
    @SerializedName("shortsInfo")
    val shortsInfo: ShortsInfo? = null,
    // 적립금 구현
    @SerializedName("rewardInfo")
    val rewardInfo: RewardInfo? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
    @SerializedName("metaLabels")
    val metaLabels: List<ImageDisplayContent>? = null
) {
    // Not serialized; starts at 1 for every card
    private var quantity: Int = 1

    /** The card's item number, as the holders that match coupons by item id read it. */
    val itemId: String? get() = itemNo

    /** The card's item number, under the name the coupon holder matches GoodsWithCouponData.getOrderId against. */
    fun getOrderId(): String? = itemNo

    /** The card's meta labels ([metaLabels]), which the grid card shows as its delivery tags. */
    fun getDisplayContents(): List<ImageDisplayContent>? = metaLabels

    /** The carousel holder's name for [applyCouponPriceInfo]: a matching downloaded coupon replaces the card's goods. */
    fun setCoupon(priceInfo: GoodsWithCouponData.NormalGoods) = applyCouponPriceInfo(priceInfo)

    /** Where a click on the card goes: its landing URL, else the item page. */
    val linkUrl: String? get() = landingUrl ?: itemUrl

    /** The UTS sent when the card is clicked. */
    val clickUts: UTSTrackingDataV2? get() = uts

    /** The card's click UTS ([uts]) under the name the list item cards read it by. */
    val utsTrackingData: UTSTrackingDataV2? get() = uts

    /** The card's click UTS ([uts]) under the name the home click handlers read it by. */
    val utsTracking: UTSTrackingDataV2? get() = uts

    /** The card's A-tracking ([aTracking]), under the name the carousel card's click reads it by. */
    val tracking: ATrackingData? get() = aTracking

    /** The card's PDS click log ([clickUrl]), which the home click handlers send on a click. */
    val trackingLog: String? get() = clickUrl

    /** The ad click and impression addresses ([clickUrl], [impressionUrl]) the PDS tracker calls. */
    val pdsClickUrl: String? get() = clickUrl

    val pdsImpressionUrl: String? get() = impressionUrl

    /** The PDS log a shown coupon row sends when its screen resumes: the impression address ([impressionUrl]). */
    val pdsKey: String? get() = impressionUrl

    /** The card's badge image ([tagImageUrl]) and its label ([imageLabel]), as the list item cards show them. */
    val badgeImageUrl: String? get() = tagImageUrl

    val label: ColorSource? get() = imageLabel

    /** The label ([imageLabel]) and whether the card is dimmed ([isOverlayVisible]), as the theme deal card binding calls them. */
    fun label(): ColorSource? = imageLabel

    fun showOverlay(): Boolean? = isOverlayVisible

    /** The card's title: its item name. */
    val title: String? get() = itemName

    /** Whether the card is dimmed: a sold-out item. */
    val isOverlayVisible: Boolean? get() = isSoldOut

    /** The coupon promotion a super deal card shows instead of its delivery rows ([couponPromoInfo]). */
    val couponPromotion: CouponPromoInfo? get() = couponPromoInfo

    /** The home shopping (SyroTro) broadcast of a SyroTro card ([onAirLiveInfo]). */
    val syroTroInfo: OnAirLiveInfo? get() = onAirLiveInfo

    /** The related items shown below the card after a click ([expandedData]). */
    val expandInfo: ExpandedData? get() = expandedData

    /** The favourite button's tracking ([favoriteItemData]). */
    val favoriteTracking: FavoriteItemData? get() = favoriteItemData

    /** The card's A-tracking payload ([aTracking]). */
    val aTrackingData: ATrackingData? get() = aTracking

    /** A page a click opens directly, without the card's own tracking (super deal cards). */
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null

    /** Whether the item is in the user's favourites (wish list): [isFavorite], under the deal cards' name. */
    var isWish: Boolean
        get() = isFavorite
        set(value) {
            isFavorite = value
        }

    /** Whether the item is in the user's favourites ([isFavorite]), under the home deal section's name. */
    var isFavoriteItem: Boolean
        get() = isFavorite
        set(value) {
            isFavorite = value
        }

    /** The same favourite flag ([isFavorite]), under the getter name the time-deal card binds it by. */
    fun getFavoriteItem(): Boolean = isFavorite

    /** The theme deal shown on a time-deal card ([themeDealInfo]). */
    var dealInfo: ThemeDealInfo?
        get() = themeDealInfo
        set(value) {
            themeDealInfo = value
        }

    /** The card's price text ([itemPrice]). */
    val price: String? get() = itemPrice

    /** The favourite (wish) button's tracking ([favoriteItemData]), under the deal cards' name. */
    val wishTracking: FavoriteItemData? get() = favoriteItemData

    /** Whether the brand name is shown before the item name. */
    @SerializedName("isBrandVisible")
    val isBrandVisible: Boolean = false

    /** The deal's time slot text of a SyroTro time-deal card. */
    @SerializedName("dealTime")
    val dealTime: String? = null

    /** The message a click shows instead of opening the item, when the card asks for one. */
    @SerializedName("alertMessage")
    val alertMessage: String? = null

    /** The card's type ([itemCardType]), under the name the grid cards read it by. */
    val cardType: ItemCardType? get() = itemCardType

    /** The card's click UTS ([uts]), under the name the grid cards read it by. */
    val utsClick: UTSTrackingDataV2? get() = uts

    /* Names the item card bindings and price helpers read (the same fields under their display roles). */

    /** The card's thumbnail image. */
    val thumbnailUrl: String? get() = imageUrl

    /** The thumbnail's alternative text. */
    val thumbnailDescription: String? get() = imageAltText

    /** The image's alternative text, as the live card's binding names it. */
    val imageDescription: String? get() = imageAltText

    /** The badge image's (tagImageUrl, see badgeImageUrl) alternative text. */
    val badgeDescription: String? get() = tagImageAltText

    /**
     * The image laid over the thumbnail ([tagImageUrl]) and its alternative text, as the medium
     * item card's binding names them (its jacket image, shown only when the url is not empty).
     */
    val jacketImageUrl: String? get() = tagImageUrl

    val jacketImageAltText: String? get() = tagImageAltText

    /**
     * The viewable impression address ([viewableImpressionUrl]), as the video gallery card hands it
     * to its ad tracking as the second (viewable) impression, ATSData.vImpUrl.
     */
    val videoViewImpUrl: String? get() = viewableImpressionUrl

    /** The item's name as the card's title. */
    val itemTitle: String? get() = itemName

    /** The item's price type (rental, consulting, ...). */
    val priceType: ItemPriceType? get() = itemPriceType

    /** The sell price as sent (before any coupon); see getSellPriceIfNormal for the normal-price-only form. */
    val sellPrice: String? get() = _sellPrice

    /** Whether the card is an advertisement, as the section binding reads it. */
    fun getIsAdItem(): Boolean? = isAdItem

    /** A copy that shows the coupon-applied group ([groupItems] replaced by [groupInfo], a coupon response's group). */
    fun copy(groupInfo: List<GroupItem>?): ItemCard = copy(groupItems = groupInfo)

    /** Shows the coupon-applied price ([applyCouponPriceInfo]), under the name the grid cards call. */
    fun applyCouponPrice(priceInfo: GoodsWithCouponData.NormalGoods) = applyCouponPriceInfo(priceInfo)

    /** The label a deal card shows before its deal opens, and its accessibility description. */
    @SerializedName("upcomingLabel")
    val upcomingLabel: String? = null

    @SerializedName("upcomingLabelDescription")
    val upcomingLabelDescription: String? = null

    /** The coupons a super deal card lists under it (at most three are shown). */
    @SerializedName("coupons")
    val coupons: List<DealCoupon>? = null

    /** The (i) button of a super deal card: the page it opens and its click tracking. */
    @SerializedName("infoButton")
    val infoButton: InfoButton? = null

    data class DealCoupon(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("discountText")
        val discountText: String? = null,
        @SerializedName("landingUrl")
        val landingUrl: String? = null,
        @SerializedName("uts")
        val uts: UTSTrackingDataV2? = null,
    )

    data class InfoButton(
        @SerializedName("landingUrl")
        val landingUrl: String? = null,
        @SerializedName("uts")
        val uts: UTSTrackingDataV2? = null,
    )

    /** The image laid over the card's thumbnail (list item cards show it when it is set). */
    @SerializedName("overlayImageUrl")
    val overlayImageUrl: String? = null

    /** Shows the coupon-applied price ([applyCouponPriceInfo]). */
    fun updateCouponPrice(priceInfo: GoodsWithCouponData.NormalGoods) = applyCouponPriceInfo(priceInfo)

    // Super deal cards: a prefix before the item name, a badge, the price description, the three
    // delivery rows and the "more coupons" banner under the coupons.
    @SerializedName("titlePrefix")
    val titlePrefix: String? = null
    @SerializedName("isBadgeVisible")
    val isBadgeVisible: Boolean = false
    @SerializedName("badgeText")
    val badgeText: String? = null
    @SerializedName("priceDescription")
    val priceDescription: String? = null
    @SerializedName("deliveryInfo")
    val deliveryInfo: DeliveryInfo? = null
    @SerializedName("couponMore")
    val couponMore: CouponMore? = null

    /** Shows the coupon-applied price that the coupon response gave for this card. */
    fun applyCouponPriceInfo(priceInfo: GoodsWithCouponData.NormalGoods) {
        normalGoods = priceInfo
    }

    data class DeliveryInfo(
        @SerializedName("firstLabel")
        val firstLabel: String? = null,
        @SerializedName("firstText")
        val firstText: String? = null,
        @SerializedName("secondLabel")
        val secondLabel: String? = null,
        @SerializedName("secondText")
        val secondText: String? = null,
        @SerializedName("thirdLabel")
        val thirdLabel: String? = null,
        @SerializedName("thirdText")
        val thirdText: String? = null,
    )

    data class CouponMore(
        @SerializedName("isVisible")
        val isVisible: Boolean = false,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("linkUrl")
        val linkUrl: String? = null,
    )

    /**
     * The text of the card's button (the ranked card's wish button, ItemCardBinding11's text9), as
     * the payload sends it; null leaves the button without text.
     */
    @SerializedName("buttonText")
    val buttonText: String? = null

    /**
     * The card's image label ([imageLabel]) in the shape the ranked card binding reads it
     * (ItemCardBinding11): its text, and its value as the text colour. The label has no image and
     * no spans, so those stay empty.
     */
    val labelInfo: ItemLabel.Info? get() = imageLabel?.let { ItemLabel.Info(text = it.text, textColor = it.value) }

    /**
     * The header line of the live-broadcast card (ItemCardBinding3's titleView): taken to be the
     * broadcasting company's name (a reading of the binding, which shows it above the item title).
     */
    val headerText: String? get() = broadcastCompanyName

    /**
     * The second line of the live-broadcast card (ItemCardBinding3's ratingView): taken to be the
     * item's price (a reading of the binding, which shows it under the item title).
     */
    val ratingText: String? get() = itemPrice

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
