/*
 * Holds one page of a product search response as Gson fills it from JSON: paging data, the goods
 * list, filters, categories, sorts, a banner, address and nudge data. The outer class exposes
 * these through WelmeTecSearchResultInterface, mostly as plain getters and setters. The nested
 * interfaces let screens read categories, brands, banners and header data without knowing the
 * concrete models. Items arrive without a keyword; setNeedItemInfo later stamps each one with the
 * keyword and with the KeywordSeqNo it reads at that moment. Each goods model maps its own fields
 * onto GoodsInfo, turning the price into display text and splitting one tracking object into
 * per-action entries.
 */
package com.ebay.kr.ralmelix.welmetec.api

import addressinfo.AddressExposeType
import addressinfo.AddressInfo
import android.text.TextUtils
import com.ebay.kr.mage.common.extension.DisplayTextInfo
import com.ebay.kr.mage.common.extension.NumberFormatter
import com.ebay.kr.welmetec.api.response.WelmeTecCategoryBar
import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.api.response.common.FilterSetModel
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel
import com.ebay.kr.smiledelivery.home.data.BenefitModel
import com.ebay.kr.smiledelivery.home.data.GoodsTrackingData
import com.ebay.kr.smiledelivery.home.data.OfficialSellerModel
import com.ebay.kr.smiledelivery.home.data.ReviewModel
import com.ebay.kr.smiledelivery.home.data.SmileDeliveryNudgeData
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel
import com.google.gson.annotations.SerializedName
import goodsinfo.BenefitInfo
import goodsinfo.GoodsInfo
import goodsinfo.OfficialSellerInfo
import goodsinfo.ReviewInfo
import tracking.TrackingInfo

data class NewWelmeTecSearchResult(
    @SerializedName("title")
    var Title: String? = null,
    @SerializedName("allCategoriesTitle")
    @JvmField var AllCategoriesTitle: String? = null,
    @SerializedName("headerInfo")
    var HeaderInfo: NewHeaderInfo? = null,
    @SerializedName("pageNo")
    @JvmField var PageNo: Int = 0,
    @SerializedName("pageSize")
    var PageSize: Int = 0,
    @SerializedName("totalResultCount")
    var totalResultCount: Int? = null,
    @SerializedName("items")
    var Items: ArrayList<NewWelmeTecGoodsModel>? = null,
    @SerializedName("hasNext")
    @JvmField var HasNext: Boolean = false,
    @SerializedName("nextUrl")
    @JvmField var NextUrl: String? = null,
    @SerializedName("nextPage")
    val nextPage: NextPage? = null,
    @SerializedName("isFilterOn")
    @JvmField var IsFilterOn: Boolean = false,
    @SerializedName("filterSet")
    @JvmField var FilterSet: FilterSetModel? = null,
    @SerializedName("categoryPath")
    var CategoryPath: ArrayList<WelmeTecCategoryModel>? = null,
    @SerializedName("allCategories")
    var AllCategories: ArrayList<WelmeTecCategoryModel>? = null,
    @SerializedName("categoryBar")
    var CategoryBar: WelmeTecCategoryBar? = null,
    @SerializedName("sorts")
    @JvmField var Sorts: ArrayList<WelmeTecSortModel>? = null,
    @SerializedName("noResult")
    @JvmField var NoResult: WelmeTecNoSearchResultModel? = null,
    @SerializedName("pelvaTorBanner")
    var PelvaTorBanner: NewWelmeTecBannerModel? = null,
    @SerializedName("bigSmileInfo")
    @JvmField val bigSmileInfo: NewBigSmileInfoModel? = null,
    @SerializedName("keywordSeqNo")
    var KeywordSeqNo: Long = 0L,
    @SerializedName("originData")
    var originData: Any? = null,
    @SerializedName("addressDisplay")
    @JvmField var addressDisplay: AddressDisplay? = null,
    @SerializedName("welmeTecNudge")
    @JvmField var welmeTecNudge: WelmeTecNudge? = null
) : WelmeTecSearchResultInterface {
    // The interface's getters and setters over the fields above (Gson fills the fields; the
    // screens read and write through the interface).
    override fun getAllCategoriesTitle(): String? = AllCategoriesTitle
    override fun setAllCategoriesTitle(title: String?) { AllCategoriesTitle = title }
    override fun getPageNo(): Int = PageNo
    override fun setPageNo(value: Int) { PageNo = value }
    override fun getHasNext(): Boolean = HasNext
    override fun setHasNext(value: Boolean) { HasNext = value }
    override fun getNextUrl(): String? = NextUrl
    override fun setNextUrl(value: String?) { NextUrl = value }
    override fun getIsFilterOn(): Boolean = IsFilterOn
    override fun setIsFilterOn(value: Boolean) { IsFilterOn = value }
    override fun getFilterSet(): FilterSetModel? = FilterSet
    override fun setFilterSet(value: FilterSetModel?) { FilterSet = value }
    override fun getSorts(): ArrayList<WelmeTecSortModel>? = Sorts
    override fun setSorts(value: ArrayList<WelmeTecSortModel>?) { Sorts = value }
    override fun getNoResult(): WelmeTecNoSearchResultModel? = NoResult
    override fun setNoResult(result: WelmeTecNoSearchResultModel?) { NoResult = result }
    // bigSmileInfo is a NewBigSmileInfoModel, which implements BigSmileInfo, so it is returned
    // unchanged.
    override fun getBigSmileInfo(): BigSmileInfo? = bigSmileInfo
    override fun getAddressDisplay(): AddressDisplay? = addressDisplay
    override fun setAddressDisplay(addressDisplay: AddressDisplay?) { this.addressDisplay = addressDisplay }
    override fun getWelmeTecNudge(): WelmeTecNudge? = welmeTecNudge
    override fun setWelmeTecNudge(value: WelmeTecNudge?) { welmeTecNudge = value }
    // These three getters go through the renamed properties below rather than reading the fields
    // directly.
    override fun getHeaderInfoInterface(): HeaderInfoInterface? = headerInfoInterface
    override fun getFilterSetInfo(): FilterSetInfo? = filterSetInfo
    override fun getPelvaTorBannerInfo(): WelmeTecBannerInfo? = pelvaTorBannerInfo


    // @get:JvmName renames this getter because its default JVM name, getHeaderInfoInterface, is
    // already taken by the override above. The same holds for filterSetInfo and
    // pelvaTorBannerInfo.
    @get:JvmName("headerInfoInterfaceValue") val headerInfoInterface: HeaderInfoInterface?
        get() = HeaderInfo

    // Formats the count for display; a missing count reads as 0
    override fun getTotalResultCount(): String? {
        // Example: a count of 12345 is passed as 12345L, and null becomes 0L, so a missing count
        // and a zero count go through the same formatting.
        return NumberFormatter.formatNumber(totalResultCount?.toLong() ?: 0L)
    }

    // FilterSet is declared as FilterSetModel, so this getter compiles only while that type is a
    // subtype of FilterSetInfo.
    @get:JvmName("filterSetInfoValue") val filterSetInfo: FilterSetInfo?
        get() = FilterSet

    @get:JvmName("pelvaTorBannerInfoValue") val pelvaTorBannerInfo: WelmeTecBannerInfo?
        get() = PelvaTorBanner

    // Returns AllCategories under the caller's element type. The as? check sees only ArrayList, so
    // it yields null only when AllCategories is null. Elements are not checked here; each is
    // checked only when it is read as T.
    override fun <T : NewWelmeTecCategoryBar.WelmeTecCategoryInfo> getAllCategoryInfos(): ArrayList<T>? {
        @Suppress("UNCHECKED_CAST")
        return AllCategories as? ArrayList<T>
    }

    override fun <T : NewWelmeTecCategoryBar.WelmeTecCategoryInfo> getCategoryBarInfo(): WelmeTecCategoryBarInfo<T>? {
        // The cast checks only the raw type, not T. A bar that is not a
        // WelmeTecCategoryBarInfo yields null.
        @Suppress("UNCHECKED_CAST")
        return CategoryBar as? WelmeTecCategoryBarInfo<T>
    }

    override fun setCategoryBarInfo(categoryBarInfo: WelmeTecCategoryBarInfo<*>?) {
        // The safe cast means a bar of any other type, including NewWelmeTecCategoryBar, sets
        // CategoryBar to null instead of throwing.
        CategoryBar = categoryBarInfo as? WelmeTecCategoryBar
    }

    // Same pattern as getAllCategoryInfos. Items holds NewWelmeTecGoodsModel, which implements
    // GoodsInfo, and null Items gives null.
    override fun <T : GoodsInfo> getGoodsInfo(): ArrayList<T>? {
        @Suppress("UNCHECKED_CAST")
        return Items as? ArrayList<T>
    }

    // Copies the search keyword and this page's KeywordSeqNo into every item. Call it after Items
    // is filled: items added later, or a KeywordSeqNo changed afterwards, are not updated. Null
    // Items leaves nothing to do.
    override fun setNeedItemInfo(keyword: String?) {
        Items?.forEach { item ->
            item.Keyword = keyword
            item.KeywordSeqNo = KeywordSeqNo
        }
    }

    // The count is kept as an Int; a string value is ignored
    override fun setTotalResultCount(totalResultCount: String?) {
    }

    // True only when the formatted count is non-empty and is not exactly the text 0. The check
    // works on formatted text, so its result depends on what NumberFormatter returns for zero, and
    // each call to getTotalResultCount formats the count again.
    override fun existItem(): Boolean {
        return TextUtils.isEmpty(getTotalResultCount()).not() && getTotalResultCount() != "0"
    }

    // Either JSON key, addressExposeType or addressDisplayType, fills addressExposeType, so both
    // response forms parse into the same field.
    data class AddressDisplay(
        @SerializedName("address")
        override val address: String?,
        @SerializedName("addressExposeType", alternate = ["addressDisplayType"])
        override val addressExposeType: AddressExposeType?,
        @SerializedName("landingUrl")
        val landingUrl: String?,
        @SerializedName("tracking")
        val tracking: TrackingInfo?
    ) : AddressInfo

    // Read-only view of the bigSmileInfo block; NewBigSmileInfoModel is the implementation shown
    // here.
    interface BigSmileInfo {
        val rollingLottieUrl: String?
        val switchLottieUrl: String?
        val tracking: TrackingInfo?
        val isBigSmileFilterOn: Boolean
        val isShowBigSmileFilter: Boolean
    }

    // brandInfos and categoryInfos are star-projected so each implementation can narrow the
    // element type; NewFilterSetModel narrows them to filter-child and category infos. The three
    // Boolean flags are var, so they can be toggled on the shared model.
    interface FilterSetInfo {
        val brandInfos: ArrayList<*>?
        val categoryInfos: ArrayList<*>?
        var dawnDeliveryFilterAvailable: Boolean
        val tracking: FilterTrackingData?
        var isDawnDelivery: Boolean
        var isFreeDelivery: Boolean
    }

    data class FilterTrackingData(
        val dawnDelivery: TrackingInfo,
        val freeDelivery: TrackingInfo,
        val dawnDeliveryDetailFilter: TrackingInfo,
        val freeDeliveryDetailFilter: TrackingInfo
    )

    interface HeaderInfoInterface {
        var cartCount: Int
        var HeaderImageUrl: String?
        var LandingUrl: String?
    }

    // Each field mirrors a BigSmileInfo member one to one, read from a JSON key of the same name.
    data class NewBigSmileInfoModel(
        @SerializedName("isShowBigSmileFilter")
        override val isShowBigSmileFilter: Boolean,
        @SerializedName("isBigSmileFilterOn")
        override val isBigSmileFilterOn: Boolean,
        @SerializedName("rollingLottieUrl")
        override val rollingLottieUrl: String?,
        @SerializedName("switchLottieUrl")
        override val switchLottieUrl: String?,
        @SerializedName("tracking")
        override val tracking: TrackingInfo?
    ) : BigSmileInfo

    // Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys
    // missing from the JSON therefore keep these defaults, for example size 1, type 0 and not
    // bold.
    data class NewDisplayText(
        @SerializedName("text")
        override val text: String? = null,
        @SerializedName("size")
        override val size: Int = 1,
        @SerializedName("color")
        override val color: String? = null,
        @SerializedName("isBold")
        override val isBold: Boolean = false,
        @SerializedName("type")
        override val type: Int = 0,
        @SerializedName("imageUrl")
        override val imageUrl: String? = null,
        @SerializedName("imageAltText")
        override val imageAltText: String? = null
    ) : DisplayTextInfo

    // Gson fills the brand and category lists from brands and categories. brandInfos and
    // categoryInfos return those same list objects under the interface types, so an element
    // changed through either view is changed in both.
    class NewFilterSetModel : FilterSetInfo {
        @SerializedName("brands")
        var Brands: ArrayList<NewWelmeTecGoodsModel.NewWelmeTecBrandModel>? = null
        @SerializedName("categories")
        var Categories: ArrayList<NewWelmeTecCategoryBar.NewWelmeTecCategoryModel>? = null
        @SerializedName("dawnDeliveryFilterAvailable")
        override var dawnDeliveryFilterAvailable: Boolean = false
        override var isDawnDelivery: Boolean = false
        override var isFreeDelivery: Boolean = false
        @SerializedName("tracking")
        override val tracking: FilterTrackingData? = null

        /**
         * Each element of Brands is a NewWelmeTecFilterChildModel, which implements
         * WelmeTecFilterChildInfo, so the elements match the cast type.
         */
        override val brandInfos: ArrayList<NewWelmeTecCategoryBar.WelmeTecFilterChildInfo>?
            @Suppress("UNCHECKED_CAST")
            get() = Brands as? ArrayList<NewWelmeTecCategoryBar.WelmeTecFilterChildInfo>

        /**
         * Each element of Categories is a NewWelmeTecCategoryModel, which implements
         * WelmeTecCategoryInfo.
         */
        override val categoryInfos: ArrayList<NewWelmeTecCategoryBar.WelmeTecCategoryInfo>?
            @Suppress("UNCHECKED_CAST")
            get() = Categories as? ArrayList<NewWelmeTecCategoryBar.WelmeTecCategoryInfo>
    }

    // Gson fills these three fields from the headerInfo object; cartCount stays 0 when the key is
    // absent.
    class NewHeaderInfo : HeaderInfoInterface {
        @SerializedName("headerImageUrl")
        override var HeaderImageUrl: String? = null
        @SerializedName("landingUrl")
        override var LandingUrl: String? = null
        @SerializedName("cartCount")
        override var cartCount: Int = 0
    }

    // Banner block for pelvaTorBanner; getPelvaTorBannerInfo exposes it as WelmeTecBannerInfo. All
    // parameters have defaults, so omitted keys keep 0 or null.
    data class NewWelmeTecBannerModel(
        @SerializedName("dispSeq")
        override val dispSeq: Int = 0,
        @SerializedName("bannerName")
        override val bannerName: String? = null,
        @SerializedName("bannerType")
        override val bannerType: Int = 0,
        @SerializedName("bannerImageUrl")
        override val bannerImageUrl: String? = null,
        @SerializedName("title")
        override val title: String? = null,
        @SerializedName("subText")
        override val subText: String? = null,
        @SerializedName("landingUrl")
        override val landingUrl: String? = null
    ) : WelmeTecBannerInfo

    // Fixes T of WelmeTecCategoryBarInfo to NewWelmeTecCategoryModel, so categoryInfos and
    // subCategoryInfos return the raw lists without casts.
    data class NewWelmeTecCategoryBar(
        @SerializedName("hasSubCategoryBar")
        override var HasSubCategoryBar: Boolean = false,
        @SerializedName("categories")
        var Categories: ArrayList<NewWelmeTecCategoryModel>? = null,
        @SerializedName("subCategories")
        var SubCategories: ArrayList<NewWelmeTecCategoryModel>? = null
    ) : WelmeTecCategoryBarInfo<NewWelmeTecCategoryBar.NewWelmeTecCategoryModel> {

        override val categoryInfos: ArrayList<NewWelmeTecCategoryModel>?
            get() = Categories

        override val subCategoryInfos: ArrayList<NewWelmeTecCategoryModel>?
            get() = SubCategories

        /**
         * The code, count, name and selection fields come from NewWelmeTecFilterChildModel.
         * Only the fields specific to a category are declared here.
         */
        data class NewWelmeTecCategoryModel(
            @SerializedName("apiUrl")
            override var apiUrl: String? = null,
            @SerializedName("apiPostBody")
            override var apiPostBody: String? = null,
            @SerializedName("parentCode")
            override var parentCode: String? = null,
            @SerializedName("type")
            override var type: Int = 0,
            @SerializedName("imageUrl")
            override var imageUrl: String? = null
        ) : NewWelmeTecFilterChildModel(), WelmeTecCategoryInfo

        /**
         * Base for both categories and brands. Its fields live in the class body, so the
         * data-class equals, hashCode and copy of NewWelmeTecCategoryModel cover only apiUrl,
         * apiPostBody, parentCode, type and imageUrl. Two categories that differ only in code or
         * name therefore compare equal.
         */
        open class NewWelmeTecFilterChildModel : WelmeTecFilterChildInfo {
            @SerializedName("code")
            override var code: String? = null
            @SerializedName("count")
            override var count: Int = 0
            @SerializedName("depth")
            override var depth: Int = 0
            override var displayType: Int = 0
            @SerializedName("isSelected")
            override var isSelected: Boolean = false
            @SerializedName("name")
            override var name: String? = null
            @SerializedName("tracking")
            override val tracking: TrackingInfo? = null
        }

        /**
         * Adds what a category carries beyond a filter child: its request URL and post body, its
         * parent code, an image and a type.
         */
        interface WelmeTecCategoryInfo : WelmeTecFilterChildInfo {
            var apiPostBody: String?
            var apiUrl: String?
            var imageUrl: String?
            var parentCode: String?
            var type: Int
        }

        /**
         * Common shape of a selectable filter entry. Every member except tracking is var, so
         * selection state and counts can be updated in place.
         */
        interface WelmeTecFilterChildInfo {
            var code: String?
            var count: Int
            var depth: Int
            var displayType: Int
            var name: String?
            val tracking: TrackingInfo?
            var isSelected: Boolean
        }
    }

    // Goods card model. isShowBuyCount is the only parameter without a default, so Kotlin
    // generates no no-argument constructor for this class. Properties declared in the body, such
    // as Keyword, isFavorite and goodsCount, are left out of equals, hashCode and copy.
    data class NewWelmeTecGoodsModel(
        @SerializedName("goodsCode")
        override val goodsCode: String? = null,
        @SerializedName("goodsName")
        override val goodsName: String? = null,
        @SerializedName("imageUrl")
        override val imageUrl: String? = null,
        @SerializedName("landingUrl")
        override val landingUrl: String? = null,
        @SerializedName("brand")
        var Brand: NewWelmeTecBrandModel? = null,
        @SerializedName("name")
        var Name: String? = null,
        @SerializedName("price")
        var Price: Double? = null,
        @SerializedName("priceUnit")
        override var priceUnit: String? = null,
        @SerializedName("unitPrice")
        var UnitPrice: String? = null,
        @SerializedName("buyTitle")
        override var buyTitle: String? = null,
        @SerializedName("buyCount")
        override val buyCount: Long? = null,
        @SerializedName("smileCashMaximumPercent")
        var SmileCashMaximumPercent: Int = 0,
        @SerializedName("hasOption")
        override val hasOption: Boolean = false,
        @SerializedName("isAdult")
        override val isAdult: Boolean = false,
        @SerializedName("isV2Item")
        override val isV2Item: Boolean = false,
        @SerializedName("tracking")
        var tracking: GoodsTrackingData? = null,
        @SerializedName("pdsLogJsonAddCart")
        var PdsLogJsonAddCart: String? = null,
        @SerializedName("pdsLogJsonSelectOption")
        var PdsLogJsonSelectOption: String? = null,
        @SerializedName("isFreeForWelmeTec")
        override val isFreeForWelmeTec: Boolean = false,
        @SerializedName("freeDeliveryTagUrl")
        override val freeDeliveryTagImgUrl: String? = null,
        @SerializedName("freeDeliveryTagWidth")
        override val freeDeliveryTagWidth: Int = 48,
        @SerializedName("transInfoDisplayTexts")
        var transInfoDisplayTexts: List<NewDisplayText>? = null,
        @SerializedName("pdsLogJsonFavorite")
        var pdsLogJsonFavorite: String? = null,
        @SerializedName("transPolicyNo")
        var transPolicyNo: Long = 0L,
        @SerializedName("unit")
        var unit: String? = null,
        @SerializedName("isSoldOut")
        var isSoldOut: Boolean = false,
        @SerializedName("isShowBuyCount")
        override var isShowBuyCount: Boolean,
        @SerializedName("groupNo")
        override var groupNo: Long = 0L,
        @SerializedName("welmeTecTagUrl")
        var welmeTecTagUrl: String? = null,
        @SerializedName("discountRate")
        var discountRate: Long = 0L,
        @SerializedName("groupItemCount")
        override var groupItemCount: Long = 0L,
        @SerializedName("review")
        var review: ReviewModel? = null,
        @SerializedName("officialSeller")
        var officialSeller: OfficialSellerModel? = null,
        @SerializedName("benefits")
        var benefits: List<BenefitModel>? = null
    ) : GoodsInfo {

        // Keyword and KeywordSeqNo are not read from the item JSON; setNeedItemInfo on the outer
        // result sets them.
        override var Keyword: String? = null
        override var KeywordSeqNo: Long = 0L
        @SerializedName("bigSmileImageUrl")
        override val bigSmileImageUrl: String? = null
        @SerializedName("isBigSmileItem")
        override val isBigSmileItem: Boolean = false
        override var isFavorite: Boolean = false
        // Raw quantity behind orderQty. It starts at 1 here, but orderQty also guards against a
        // stored 0.
        var goodsCount: Int = 1

        // Returns benefits viewed as BenefitInfo. The cast checks only that the value is a List,
        // so null stays null. The setter discards its value, so this list always reflects
        // benefits.
        override var benefitInfoList: List<BenefitInfo>?
            @Suppress("UNCHECKED_CAST")
            get() = benefits as List<BenefitInfo>?
            set(value) {}

        // Exposes Brand through the filter-child interface, which NewWelmeTecBrandModel
        // implements through its parent class.
        val brandInfo: NewWelmeTecCategoryBar.WelmeTecFilterChildInfo?
            get() = Brand

        // Null when the item has no brand or the brand has no name.
        override val displayBrandName: String?
            get() = brandInfo?.name

        override val displayName: String?
            get() = Name

        // Price is a Double cut to a Long before formatting, so 12900.7 becomes 12900. A null
        // price is passed on as null for formatNullableNumber to handle.
        override val displayPrice: String
            get() = NumberFormatter.formatNullableNumber(Price?.toLong())

        // The setter discards its value, so reads always return officialSeller.
        override var officialSellerInfo: OfficialSellerInfo?
            get() = officialSeller
            set(value) {}

        // A count of 0 is treated as a single unit
        override var orderQty: Int
            get() = if (goodsCount == 0) 1 else goodsCount
            set(value) {
                // Stores the value as given. Setting 0 keeps goodsCount at 0 while orderQty still
                // reads 1; setting 3 reads back as 3.
                goodsCount = value
            }

        // As with officialSellerInfo, writes are discarded and reads always return review.
        override var reviewInfo: ReviewInfo?
            get() = review
            set(value) {}

        // as? sees only List, so any non-null list passes and null stays null. NewDisplayText
        // implements DisplayTextInfo, so the elements match the cast type.
        override val transInfoDisplayTextInfos: List<DisplayTextInfo>?
            @Suppress("UNCHECKED_CAST")
            get() = transInfoDisplayTexts as? List<DisplayTextInfo>

        // Each trackingData getter picks one sub-entry of the same GoodsTrackingData object, and
        // all of them are null when tracking is missing.
        override val trackingData: TrackingInfo?
            get() = tracking?.item

        override val trackingDataAddCart: TrackingInfo?
            get() = tracking?.addCart

        override val trackingDataCloseOption: TrackingInfo?
            get() = tracking?.closeOption

        override val trackingDataCount: TrackingInfo?
            get() = tracking?.count

        override val trackingDataFavorite: TrackingInfo?
            get() = tracking?.favorite

        override val trackingDataGroupItem: TrackingInfo?
            get() = tracking?.groupItem

        override val trackingDataGroupItemLayer: TrackingInfo?
            get() = tracking?.groupItemLayer

        override val trackingDataSelectOption: TrackingInfo?
            get() = tracking?.selectOption

        // Always reads false and ignores writes.
        override var IsNewItem: Boolean
            get() = false
            set(value) {}

        // Always 0 for this model.
        override val rank: Int
            get() = 0

        // Multi-line dump with one field per line. It prints orderQty rather than goodsCount, so a
        // stored 0 shows as 1.
        override fun toString(): String {
            return "\n== WelmeTecGoodsModel ==" +
                "\n GoodsCode : $goodsCode" +
                "\n GoodsName : $goodsName" +
                "\n ImageUrl : $imageUrl" +
                "\n Brand : $Brand" +
                "\n Price : $Price" +
                "\n BuyCount : $buyCount" +
                "\n HasOption : $hasOption" +
                "\n IsAdult : $isAdult" +
                "\n IsV2Item : $isV2Item" +
                "\n tracking : $tracking" +
                "\n PdsLogJsonAddCart : $PdsLogJsonAddCart" +
                "\n PdsLogJsonFavorate : $pdsLogJsonFavorite" +
                "\n IsFavorite : $isFavorite" +
                "\n mWillBuyGoodsCount : $orderQty" +
                "\n Keyword : $Keyword" +
                "\n KeywordSeqNo : $KeywordSeqNo"
        }

        // Brands reuse the filter-child fields, so they can appear as WelmeTecFilterChildInfo
        // in brandInfo and brandInfos.
        class NewWelmeTecBrandModel : NewWelmeTecCategoryBar.NewWelmeTecFilterChildModel()
    }

    // Sort option with its title, selection flag and log payload, read through WelmeTecSortInfo.
    data class NewWelmeTecSortModel(
        @SerializedName("sort")
        override var Sort: String? = null,
        @SerializedName("title")
        override var Title: String? = null,
        @SerializedName("isSelected")
        override var IsSelected: Boolean = false,
        @SerializedName("pdsLogJson")
        override var PdsLogJson: String? = null
    ) : WelmeTecSortInfo

    // The URL and its parameters arrive as two strings under nextPage, separate from the top-level
    // NextUrl field.
    data class NextPage(
        @SerializedName("nextUrl")
        val nextUrl: String?,
        @SerializedName("parameters")
        val params: String?
    )

    // Read-only banner data. In NewWelmeTecBannerModel, dispSeq and bannerType are 0 when the JSON
    // omits them.
    interface WelmeTecBannerInfo {
        val bannerImageUrl: String?
        val bannerName: String?
        val bannerType: Int
        val dispSeq: Int
        val landingUrl: String?
        val subText: String?
        val title: String?
    }

    // T bounds the element type of both lists, letting a caller of getCategoryBarInfo choose the
    // concrete category type.
    interface WelmeTecCategoryBarInfo<T : NewWelmeTecCategoryBar.WelmeTecCategoryInfo> {
        val categoryInfos: ArrayList<T>?
        var HasSubCategoryBar: Boolean
        val subCategoryInfos: ArrayList<T>?
    }

    // Neither field has @SerializedName, so Gson's default naming matches isPopup and
    // welmeTecNudgeText by their field names.
    data class WelmeTecNudge(
        val isPopup: Boolean,
        val welmeTecNudgeText: SmileDeliveryNudgeData.NudgeInfo.NudgeText?
    )

    // All four members are var, so a sort's selection and log payload can be changed in place.
    interface WelmeTecSortInfo {
        var IsSelected: Boolean
        var PdsLogJson: String?
        var Sort: String?
        var Title: String?
    }
}
