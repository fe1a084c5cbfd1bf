package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.listing.AdBanner
import app.listing.AdTag
import app.listing.AdditionalInfoWithTooltip
import app.listing.AtsLog
import app.listing.CommonItemInfo
import app.listing.ModelInfo
import app.listing.Seller
import app.listing.TimeDealTag
import app.listing.TrackedLinkData
import app.listing.TransDisplayInfo
import listing.ItemCardInfo
import util.isNotNullOrEmpty

/**
 * Open so other item card models can extend it. Every field has a default, so a missing key yields
 * null or false instead of failing. Some flags, such as isSoldOut and isOptionVisible, are
 * Boolean? and have a null state separate from false, so test them with == true.
 */
open class ItemCardGeneralViewModelData(
    @SerializedName("itemNo")
    val itemNo: String? = null,

    //Title 표시 여부
    @SerializedName("titleVisible")
    val titleVisible: Boolean = false,

    //상품 Title 데이터
    @SerializedName("title")
    val title: Title? = null,

    @SerializedName("commonItemInfo")
    val commonItemInfo: CommonItemInfo? = null,

    //배송태그 텍스트
    @SerializedName("deliveryTag")
    val deliveryTag: String? = null,

    //판매자정보
    @SerializedName("seller")
    val seller: Seller? = null,

    //상품 찜 여부
    @SerializedName("isFavoriteItem")
    var isFavoriteItem: Boolean = false,

    //상품 찜하기 호출 url
    @SerializedName("callFavoriteItem")
    val callFavoriteItem: TrackedLinkData? = null,

    //장바구니담기 버튼 표시 여부
    @SerializedName("isCartVisible")
    val isCartVisible: Boolean = false,

    // 상품 장바구니담기 호출 url
    @SerializedName("callAddCart")
    val callAddCart: TrackedLinkData? = null,

    //서비스 지점 타입
    @SerializedName("branchServiceType")
    val branchServiceType: String? = null, //ServiceType

    //상품 푸터: 푸터 표시와 푸터 소제목 타이틀 표시
    @SerializedName("footer")
    val footer: Footer? = null,

    //광고성 상품 클릭 url
    @SerializedName("atsClickUrl")
    val atsClickUrl: String? = null,

    //광고성 상품 노출 url
    @SerializedName("atsImpressionUrl")
    val atsImpressionUrl: String? = null,

    @SerializedName("atsLog")
    val atsLog: AtsLog? = null,

    //채우기배너 데이터
    @SerializedName("adBanner")
    val adBanner: AdBanner? = null,

    //선택형옵션 여부
    @SerializedName("isOptionVisible")
    val isOptionVisible: Boolean? = null,

    @SerializedName("option")
    val option: TrackedLinkData? = null,

    //신상품 상품 여부
    @SerializedName("isNewItem")
    val isNewItem: Boolean = false,

    @SerializedName("transDisplayInfo")
    val transDisplayInfo: TransDisplayInfo? = null,

    @SerializedName("transDisplayInfoList")
    val transDisplayInfoList: List<TransDisplayInfo>? = null,

    @SerializedName("smileImageTag")
    val smileImageTag: String? = null, // image url

    //상품 태그 정보
    @SerializedName("eventTags")
    val eventTags: List<EventTagElement>? = null,

    //상품 Sold out 표시 여부
    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null,

    //광고성 상품 광고성 문구 표시용 Data
    @SerializedName("adTag")
    val adTag: AdTag? = null,

    //Time Deal 데이터
    @SerializedName("timeDealTag")
    val timeDealTag: TimeDealTag? = null,

    //상품 큐레이션 데이터
    @SerializedName("nudgingSignal")
    val nudgingSignal: List<BlockTag>? = null,

    @SerializedName("attrTagList")
    val attrTagList: List<String>? = null,

    //화면 사각형 세로형 타입여부
    @SerializedName("isVerticalImage")
    val isVerticalImage: Boolean? = null,

    // 3단갤러리나 4단갤러리 일 경우
    @SerializedName("isSlim")
    val isSlim: Boolean? = null,

    @SerializedName("isBigThumbnailType")
    val isBigThumbnailType: Boolean? = false,

    @SerializedName(value = "currentTime")
    val currentTime: String? = null,

    @SerializedName(value = "broadcastTimeStart")
    val broadcastTimeStart: String? = null,

    @SerializedName(value = "broadcastTimeEnd")
    val broadcastTimeEnd: String? = null,

    @SerializedName("liveTag")
    val liveTag: String? = null,

    @SerializedName("isVisibleTimeBar")
    val isVisibleTimeBar: Boolean = false,

    @SerializedName("isVisiblePlayButton")
    val isVisiblePlayButton: Boolean = false,

    //가격 태그 하단 특가 태그
    @SerializedName("specialPriceTag")
    val specialPriceTag: String? = null,

    // 상품카드 내 로고
    @SerializedName("compLogo")
    val compLogo: String? = null,

    @SerializedName("broadcast")
    val broadcast: TrackedLinkData? = null,

    //관세 정보
    @SerializedName("customsInfo")
    val customsInfo: AdditionalInfoWithTooltip? = null,

    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null
) : ModelInfo() {

    // These are not annotated with SerializedName, unlike the fields above, and both start false until set
    // after construction.
    var isPrimaryState = false // 같은 상품의 스플릿 A상품인지 여부
    var isSecondaryState = false // 같은 상품의 스플릿 B상품인지 여부

    /**
     * Whether putting the item in the cart needs a signed-in member (the key the order responses
     * carry too): the cards' cart clicks send a guest to log in instead, with a toast.
     */
    @SerializedName("isLoginRequired")
    val isLoginRequired: Boolean = false

    /**
     * Whether the card hides its price (the "isPriceHidden" field): the search cards then show the
     * price placeholder instead of the price and coupon (ItemCardViewHolder3).
     */
    @SerializedName("isPriceHidden")
    val isPriceHidden: Boolean? = null

    /**
     * What the general card shows around its title (the "cardInfo" field: title icon and spans,
     * the text under the title, the seller's official tag and badge).
     */
    @SerializedName("cardInfo")
    val cardInfo: ItemCardInfo? = null

    /** Whether the card hides its event tag label even when it has tags (the "isLabelHidden" field). */
    @SerializedName("isLabelHidden")
    val isLabelHidden: Boolean = false

    /** Whether the card hides its tag texts even when it has tags (the "isTagHidden" field), as the tour card reads it. */
    @SerializedName("isTagHidden")
    val isTagHidden: Boolean = false

    /** The card's labels, its event tags ([eventTags]); the general card shows the first one's text. */
    val labels: List<EventTagElement>?
        get() = eventTags

    /**
     * The card's event tags ([eventTags]), as the smile tier cards read them: the first one shows
     * on the card's tag view.
     */
    val extras: List<EventTagElement>?
        get() = eventTags

    /**
     * The card's ad click log ([atsLog]), as the card's cart and landing clicks read it: its
     * address (AtsLog.getUrl) is requested when the card is tapped.
     */
    val clickTracking: AtsLog?
        get() = atsLog

    /** The card's delivery kind and badge (the "deliveryInfo" field), which lead its delivery tag row. */
    @SerializedName("deliveryInfo")
    var deliveryInfo: DeliveryInfo? = null

    /** Whether the item is sold out ([isSoldOut]), under the name the search rows read. */
    val soldOut: Boolean?
        get() = isSoldOut

    /**
     * The card's info as the result list reads it: the element that opens the item's page (the
     * link of the item's image), by which pinned related items find the card they follow.
     */
    val itemCardInfo: SrpItemCardInfo
        get() = SrpItemCardInfo(commonItemInfo?.item?.let { UxElement(link = it.link, target = it.target, title = it.text) })

    /** The card's general data, as the search result's card rows read it: the card itself. */
    val generalData: ItemCardGeneralViewModelData
        get() = this

    /**
     * The card as a clickable element of the search result: the item's text, link and image
     * ([commonItemInfo]) with the card's tracking ([aTracking]), whose exposure the row reports.
     */
    val searchResultItem: SearchResultItem
        get() = SearchResultItem(
            text = commonItemInfo?.item?.text,
            url = commonItemInfo?.item?.link,
            imageUrl = commonItemInfo?.item?.imageUrl,
            itemId = itemNo,
            trackingData = aTracking?.toSearchTracking(),
        )

    // The names the app/ui card bindings and their click listeners read these fields by (part
    // app-ui; main-search file, small add).

    /** The item's common info ([commonItemInfo]). */
    val commonInfo: CommonItemInfo?
        get() = commonItemInfo

    /** The item's common info ([commonItemInfo]), which the same-image card builds its title from (app.broadcast.ViewFactoryTask 2). */
    fun titleModel(): CommonItemInfo? = commonItemInfo

    /** The item's common info ([commonItemInfo]), as the card's message reads it. */
    val itemInfo: CommonItemInfo?
        get() = commonItemInfo

    /** The item's number ([itemNo]), as the cart and favourite calls name it. */
    val goodsCode: String?
        get() = itemNo

    /** The item's number ([itemNo]). */
    val itemCode: String?
        get() = itemNo

    /** The add-to-cart call ([callAddCart]). */
    val cartLink: TrackedLinkData?
        get() = callAddCart

    /** Whether the item has options to choose before it goes to the cart ([isOptionVisible]). */
    val optionVisible: Boolean?
        get() = isOptionVisible

    /** Whether the item has options to choose before it goes to the cart ([isOptionVisible]). */
    val hasOption: Boolean?
        get() = isOptionVisible

    /** Whether the item has options to choose before it goes to the cart ([isOptionVisible]). */
    val hasOptions: Boolean?
        get() = isOptionVisible

    /** The attribute tags ([attrTagList]). */
    val attrTags: List<String>?
        get() = attrTagList

    /** The card's landing link: the item's link ([CommonItemInfo.linkData]). */
    val cardLinkUrl: TrackedLinkData?
        get() = commonItemInfo?.linkData

    /** The item's main landing link, the same as [cardLinkUrl]. */
    val mainLink: TrackedLinkData?
        get() = commonItemInfo?.linkData

    /** The item's seller ([seller]). */
    val sellerInfo: Seller?
        get() = seller

    /** The cart's service type ([branchServiceType]), which the cart buttons pass with the add. */
    val cartParam: String?
        get() = branchServiceType

    /** The cart's service type ([branchServiceType]). */
    val cartCode: String?
        get() = branchServiceType

    /** The cart's service type ([branchServiceType]). */
    val cartRef: String?
        get() = branchServiceType

    /** The cart's service type ([branchServiceType]). */
    val trackingCode: String?
        get() = branchServiceType

    /** The cart's service type ([branchServiceType]). */
    val resultText: String?
        get() = branchServiceType

    /** The cart's service type ([branchServiceType]), which the smile tier cards' cart clicks pass with the add. */
    val addCartParam: String?
        get() = branchServiceType

    /** The cart's service type ([branchServiceType]), under the name the variant card's cart click reads. */
    val sourceCode: String?
        get() = branchServiceType

    /** Whether the item has options to choose before it goes to the cart ([isOptionVisible]); null adds at once. */
    val cartSelectable: Boolean?
        get() = isOptionVisible

    /** The add-to-cart call ([callAddCart]), whose tracking the cart button sends. */
    val cartButton: TrackedLinkData?
        get() = callAddCart

    /** Whether the item has options to choose before it goes to the cart ([isOptionVisible]); null adds at once. */
    val globalCart: Boolean?
        get() = isOptionVisible

    /** The item's landing link ([CommonItemInfo.linkData]). */
    val linkData: TrackedLinkData?
        get() = commonItemInfo?.linkData

    /** The attribute tags ([attrTagList]), whose presence shows the card's tag text. */
    val tags: List<String>?
        get() = attrTagList

    // True only when isBigThumbnailType is exactly true and hookingTagBgColor is present; a null
    // isBigThumbnailType or a missing commonItemInfo gives false.
    /** Whether the card shows its play button ([isVisiblePlayButton]), as the card holders' bind step asks. */
    fun isPlayButtonVisible(): Boolean = isVisiblePlayButton

    /** Whether the card shows its broadcast time bar ([isVisibleTimeBar]). */
    fun isTimeBarVisible(): Boolean = isVisibleTimeBar

    /** Whether the card carries the sold-out label: it shows it exactly when the item is sold out. */
    val hasSoldOutLabel: Boolean
        get() = isSoldOut == true

    /**
     * Whether the badge card shows its label, the event tag's text: the card has at least one event
     * tag ([eventTags]); null when the card carries no tag list.
     */
    fun isLabelVisible(): Boolean? = eventTags?.isNotEmpty()

    fun hasBigThumbnail(): Boolean =
        isBigThumbnailType == true && commonItemInfo?.hookingTagBgColor.isNotNullOrEmpty()

    // Both fields are nullable, so a tag can arrive with text but no background color.
    data class EventTagElement(

        //태그 텍스트
        @SerializedName("tagText")
        val tagText: String? = null,

        //태그 백그라운드 컬러
        @SerializedName("tagBgColor")
        val tagBgColor: String? = null
    ) : ItemData() {
        override fun tagTextValue(): String? = tagText
    }

    /**
     * The event tag a card's bindings show (the holders and click handlers store an
     * [EventTagElement] in the binding's ItemCardData field, then tint the tag view with its
     * background colour). The bindings read the tag's text under the names below, each one the
     * text shown in the tag view.
     */
    abstract class ItemCardData {
        protected abstract fun tagTextValue(): String?

        fun getText(): String? = tagTextValue()

        fun getSecondaryText(): String? = tagTextValue()

        fun getAddKeywordButtonName(): String? = tagTextValue()
    }

    /** The same event tag under the name ItemCardGeneralBinding5 gives its item field. */
    abstract class ItemData : ItemCardData()

    /**
     * The badge a list or grid card shows over its thumbnail: its text and, when present, the
     * colour its background is tinted with (a colour string such as "#FF5A2E").
     */
    data class Badge(
        @SerializedName("text")
        private val text: String? = null,

        @SerializedName("backgroundColor")
        private val backgroundColor: String? = null
    ) {
        fun text(): String? = text

        fun backgroundColor(): String? = backgroundColor
    }

    // Match on type, not on the constant name; OnAir's type is Korean text rather than an
    // uppercase code.
    enum class VideoType(val type: String) {
        Live("LIVE"),//라이브 Case
        OnAir("특별방송") //본방송 Case
    }
}
