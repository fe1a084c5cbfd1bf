/*
 * Models the item page's JSON response and turns it into the rows the page shows. Gson fills the
 * constructor and annotated fields. Some sections are kept already parsed (order, option,
 * shipping, header, footer, layers). The page's modules are kept as raw JsonElement sections,
 * which buildItemList parses one by one with the shared companion gson, choosing the type by each
 * module's templateCode. While building rows, buildItemList also writes items, extraInfo,
 * sideInfo, detailInfo and thumbnailStyle, so readers of those fields (getRelatedItems among them)
 * see values only after it has run. parseStaticModules fills the two static-module maps on a
 * coroutine, and the class doubles as a PreferenceStore over pagingKey and isCached.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.api.result.ApiErrorResult
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface.ThumbnailStyle
import com.ebay.kr.ralmelix.feature.vip.data.detail.DisplayType
import com.ebay.kr.mage.arch.data.PreferenceStore
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.option.data.OptionResponse
import com.ebay.kr.vip.presentation.option.data.OrderResponse
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import coroutine.config.AppCoroutines
import app.entity.DeliveryInfoCardUiState
import app.entity.DeliveryUiModel
import app.diff2.DiffableItem
import app.gallery.impression.MultiGalleryX2TitleViewData
import app.json.adapter2.AnnotatedConstructorAdapterFactory
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger as LogDispatcher
import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import viewdata.BoldDividerViewData
import viewdata.DividedItemViewData
import app.shop.viewdata.ModuleImpressionTracking
import app.home.model2.HomeMX2ItemCardViewData
import app.shop.viewdata.ItemResponseHeader
import viewdata.DividerViewData
import app.shop.viewdata.RelatedItemsTitleItem
import app.shop.viewdata.VipItemImageGeneralViewData
import vip.FloatingLayerResponse
import vip.HeaderResponse
import reward.RewardInfoData
import toolbar.ToolbarData

data class ItemResponse(
    @SerializedName("commonContext") val commonContext: CommonContext? = null,
    @SerializedName("tracking") val tracking: TrackingParams? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
    @SerializedName("header") private val header: ModuleSubType<HeaderResponse?>? = null,
    @SerializedName("footer") private val footer: ModuleSubType<FooterInfoData?>? = null,
    @SerializedName("shipping") private val shipping: Shipping? = null,
    @SerializedName("order") val order: OrderResponse? = null,
    @SerializedName("option") val option: OptionResponse? = null,
    @SerializedName("page") val page: Page? = null,
    @SerializedName("bottomLayer") val bottomLayer: ModuleSubType<FooterResponse> = ModuleSubType(null, null),
    @SerializedName("floatingLayer") private val floatingLayer: ModuleSubType<FloatingLayerResponse>? = null,
    @SerializedName("jitContext") val jitContext: Map<String, Any?>? = null,
    private var isCached: Boolean = false,
    private var pagingKey: Int = -1,
    private var isKeepKey: Boolean = false
) : ApiErrorResult(), PreferenceStore {

    // 리시빙 모드
    var receivingMode: Boolean = false

    /**
     * Whether the server answered with a result action (a redirect or a message) instead of the
     * item page; the page's view tracking is not sent for such a response.
     */
    fun isRestricted(): Boolean = resultAction != null

    /** The page's analytics data: the product's category, brand and variant for the e-commerce events. */
    @SerializedName("analytics")
    private val analyticsData: Analytics? = null

    /**
     * Returns the block parsed from the "analytics" key, or null when the response has none.
     */
    fun analytics(): Analytics? = analyticsData

    /** The related items of the page's RELATEDITEM module ([items], set by buildItemList). */
    fun getRelatedItems(): List<RelatedItem>? = items

    /** The option section's options ([OptionResponse.optionList]); null without an option section. */
    val optionList: List<OptionResponse.Option>?
        get() = option?.optionList

    /** The page's view impression: its page-view UTS tracking ([Page.pvTracking]). */
    fun impression(): TrackingHolder<com.ebay.kr.montelena.data.UTSTrackingDataV2>? =
        page?.pvTracking?.let { TrackingHolder(it) }

    /** The page's A-tracking ([dataTracking]'s), whose page view the screen adds to its page properties. */
    fun aTracking(): TrackingHolder<com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData>? =
        dataTracking?.aTracking?.let { TrackingHolder(it) }

    /** One tracking block of the page ([trackingData]). */
    class TrackingHolder<T>(private val data: T) {
        fun trackingData(): T = data
    }

    /**
     * The item's price as the e-commerce events report it: the tracking block's item name and
     * price ([tracking]), in won; null without a tracking block.
     */
    fun priceInfo(): PriceInfo? = tracking?.let { PriceInfo("KRW", it.itemName, it.itemPrice) }

    /**
     * Built only by priceInfo, with currency fixed to "KRW". Its fields are private and read
     * through the accessor functions.
     */
    data class PriceInfo(
        private val currency: String?,
        private val itemName: String?,
        private val price: Int?,
    ) {
        fun currency(): String? = currency
        fun itemName(): String? = itemName
        fun price(): Int? = price
    }

    /**
     * Mirrors the JSON path analytics, ecommerce, product. Every level is nullable, so readers
     * chain safe calls, e.g. analytics()?.ecommerce()?.product()?.itemBrand(), which yields null
     * if any level is missing.
     */
    data class Analytics(
        @SerializedName("ecommerce") private val ecommerce: Ecommerce? = null,
    ) {
        fun ecommerce(): Ecommerce? = ecommerce

        data class Ecommerce(
            @SerializedName("product") private val product: Product? = null,
        ) {
            fun product(): Product? = product
        }

        data class Product(
            @SerializedName("itemCategory") private val itemCategory: String? = null,
            @SerializedName("itemBrand") private val itemBrand: String? = null,
            @SerializedName("itemVariant") private val itemVariant: String? = null,
        ) {
            fun itemCategory(): String? = itemCategory
            fun itemBrand(): String? = itemBrand
            fun itemVariant(): String? = itemVariant
        }
    }

    /**
     * Written by buildItemList from each RELATEDITEM section it parses, so with several such
     * sections the last one wins. It stays null until buildItemList runs or when the page has no
     * related-items module.
     */
    var items: List<RelatedItem>? = null
    /**
     * Set to LONG by buildItemList when it meets a RELATEDITEM_LONG section. Nothing in this class
     * sets it back to NORMAL, so it keeps LONG on later calls.
     */
    var thumbnailStyle: ThumbnailStyle = ThumbnailStyle.NORMAL
    /**
     * The tracking of the last related-items section buildItemList parsed; null before that.
     */
    var extraInfo: ModuleImpressionTracking? = null
    /**
     * The tab of the last BUYBOX section buildItemList parsed; null until a BUYBOX section is met.
     */
    var detailInfo: DetailInfo.Tab? = null
    /**
     * The aTracking of the last parsed related-items section, written together with items and
     * extraInfo.
     */
    var sideInfo: ItemResponseHeader? = null

    /**
     * Header rows of each static module, keyed by the module's connectionKey. The private setter
     * means only parseStaticModules replaces the map, while addStaticModule fills it.
     */
    var staticHeaderModules: MutableMap<String, MutableList<DiffableItem>> = mutableMapOf()
        private set
    /**
     * Body rows of each static module, keyed like staticHeaderModules. addStaticModule creates an
     * entry in both maps for every id it accepts, so an id present in one is present in the other.
     */
    var staticModules: MutableMap<String, MutableList<DiffableItem>> = mutableMapOf()
        private set

    /**
     * PreferenceStore's count is the paging key: -1 until setLevel stores a value.
     */
    override fun getCount(): Int = pagingKey
    /**
     * Stores any level, with no range check, as the value getCount returns.
     */
    override fun setLevel(level: Int) {
        pagingKey = level
    }

    /**
     * Reports the value last passed to setEnabled, or false if setEnabled was never called.
     */
    override fun isActive(): Boolean = isCached

    /**
     * The same fixed store name for every instance.
     */
    override fun getName(): String = "ItemResponse"

    /**
     * Stores the flag isActive reports; nothing else in this class reads it.
     */
    override fun setEnabled(enabled: Boolean) {
        isCached = enabled
    }

    /**
     * Flattens the page's modules, in moduleList order, into one list of rows. Each module's
     * sections are parsed from raw JSON into the type its templateCode names, gathered in a
     * per-module list, then appended. With no page or moduleList the result is empty, and a module
     * with a null templateCode or null data adds nothing. Each call parses everything again and
     * returns a new list, and it rewrites the related-items, buy-box and thumbnail fields as a
     * side effect.
     */
    fun buildItemList(): ArrayList<Any> {
        val data = ArrayList<Any>()
        // Each module gets its own ArrayListForExposureListItem bound to this response. Its rows
        // join data only after all of the module's sections have been handled.
        page?.moduleList?.forEach { module ->
            val childList = ArrayListForExposureListItem<Any>(this)
            // idx is the section's position within its module; only the PRODUCTINFO_ADDITIONAL
            // branch uses it, to find the module's last section.
            module.data?.forEachIndexed { idx, subType ->
                // An image section without section data (absent or JSON null) adds nothing: Gson
                // parses it to null, which has no displayType to set or read.
                if (module.templateCode in listOf(TemplateCode.PRODUCTIMG_NORMAL, TemplateCode.PRODUCTIMG_LONG, TemplateCode.PRODUCTIMG_DIVIDED) &&
                    subType.sectionData?.isJsonNull != false) return@forEachIndexed
                // Every TemplateCode constant has a branch here, as does null. A section of a
                // known code always goes through exactly one parser.
                when (module.templateCode) {
                    // Divider modules add one shared divider object per section and read no
                    // section data; a module with three sections adds three dividers.
                    TemplateCode.LIGHT_DIVIDER -> childList.add(DividerViewData)
                    TemplateCode.BOLD_DIVIDER -> childList.add(BoldDividerViewData)
                    // The tab section is parsed into TabModuleResponse and wrapped in
                    // TabModuleDiffCallback before it is added.
                    TemplateCode.TAB -> childList.add(
                        TabModuleDiffCallback(gson.fromJson(subType.sectionData, TabModuleResponse::class.java))
                    )
                    // displayType is overwritten with NORMAL here, whatever the section's JSON
                    // carried. The PRODUCTIMG_LONG branch does the same with LONG.
                    TemplateCode.PRODUCTIMG_NORMAL -> childList.add(
                        VipItemImageGeneralViewData(
                            gson.fromJson(subType.sectionData, ItemMainImageResponse::class.java).apply { this.displayType = DisplayType.NORMAL }
                        )
                    )

                    TemplateCode.PRODUCTIMG_LONG -> childList.add(
                        VipItemImageGeneralViewData(
                            gson.fromJson(subType.sectionData, ItemMainImageResponse::class.java).apply { this.displayType = DisplayType.LONG }
                        )
                    )

                    // Here the JSON's own displayType decides the row. DIVIDED_1 becomes general
                    // image view data, DIVIDED_2 and DIVIDED_3 become DividedItemViewData, and any
                    // other or missing value adds no row.
                    TemplateCode.PRODUCTIMG_DIVIDED -> {
                        gson.fromJson(subType.sectionData, ItemMainImageResponse::class.java).let {
                            when (it.displayType) {
                                DisplayType.DIVIDED_1 -> {
                                    childList.add(VipItemImageGeneralViewData(it))
                                }

                                DisplayType.DIVIDED_2,
                                DisplayType.DIVIDED_3 -> {
                                    childList.add(DividedItemViewData(it))
                                }

                                else -> {}
                            }
                        }
                    }
                    // A null parse result adds nothing. Otherwise the floating layer's section
                    // data is handed to setExtraState, only when both the layer and its data
                    // exist, before the top info is added.
                    TemplateCode.PRODUCTINFO_TOP -> {
                        gson.fromJson(subType.sectionData, TopItemInfoData::class.java)?.let {
                            floatingLayer?.sectionData?.let(it::setExtraState)
                            childList.add(it)
                        }
                    }

                    // Only the module's last additional-info section starts expanded and is
                    // flagged last. For example, with three sections idx 2 gives isLast true,
                    // while idx 0 and 1 give false and start collapsed.
                    TemplateCode.PRODUCTINFO_ADDITIONAL -> {
                        val isLast = module.data.size - 1 == idx
                        gson.fromJson(subType.sectionData, ItemAdditionSummaryResponse::class.java).apply {
                            isExpanded = isLast
                            this.isLast = isLast
                            childList.add(this)
                        }
                    }

                    // Detail image sections always start expanded, whatever their position.
                    TemplateCode.PRODUCTINFO_DETAILIMG -> {
                        gson.fromJson(subType.sectionData, ItemDescriptionInfoData::class.java).apply {
                            this.isExpanded = true
                            childList.add(this)
                        }
                    }

                    // This branch and the other one-line branches below add the parsed section
                    // object itself as a single row, with no further setup.
                    TemplateCode.PRODUCTINFO_BOTTOM -> {
                        childList.add(gson.fromJson(subType.sectionData, ItemOfferNoticeAndReportInfoData::class.java))
                    }

                    TemplateCode.PRICE -> {
                        childList.add(gson.fromJson(subType.sectionData, PriceViewInfoItem::class.java))
                    }

                    TemplateCode.SHIPPING_ADDRESS -> {
                        childList.add(gson.fromJson(subType.sectionData, ShippingAddressResponse::class.java))
                    }

                    // The section's sectionType picks the row type: SHIPPING_SECTION gives a
                    // delivery row and INFO_CARD_SECTION gives an info card. Any other or null
                    // sectionType adds nothing.
                    TemplateCode.SHIPPING_FEE_INFO -> {
                        when (subType.sectionType) {
                            ModuleSectionType.SHIPPING_SECTION.value -> {
                                // The parsed shipping response is not added itself. Its getters
                                // and fields feed a DeliveryUiModel argument by argument, in the
                                // constructor's positional order.
                                gson.fromJson(
                                    subType.sectionData,
                                    ShippingModuleResponse::class.java
                                ).apply {
                                    childList.add(
                                        DeliveryUiModel(
                                            getIconUrl(),
                                            getIconDescription(),
                                            getBasicDisplays(),
                                            getSecondaryDisplays(),
                                            getImageUrl(),
                                            getImageDescription(),
                                            isHasImageUrl(),
                                            getTimeTable(),
                                            getGuide(),
                                            isHasGuide(),
                                            isHasDetailSubSections(),
                                            detailSubSections,
                                            additionalInfos,
                                            visible,
                                            isHasAdditionalInfos(),
                                            getFoldTracking()
                                        )
                                    )
                                }
                            }

                            // The card's title text and detail list become immutable lists, and
                            // each detail is wrapped in DetailModuleViewData. A missing title or
                            // content leaves the matching fields null.
                            ModuleSectionType.INFO_CARD_SECTION.value -> {
                                gson.fromJson(subType.sectionData, ShippingInfoCardResponse::class.java)
                                    .apply {
                                        childList.add(DeliveryInfoCardUiState(
                                            titleImage = title?.image,
                                            titleText = title?.text?.toImmutableList(),
                                            details = content?.details?.map { DetailModuleViewData(it) }
                                                ?.toImmutableList(),
                                            detailBackgroundColor = content?.backgroundColor,
                                            backgroundGradient = backgroundGradient
                                        ))
                                    }
                            }
                        }
                    }

                    TemplateCode.EPIN -> {
                        childList.add(gson.fromJson(subType.sectionData, EpinInfoItem::class.java))
                    }

                    TemplateCode.BANNER_AD_PLCC -> {
                        childList.add(gson.fromJson(subType.sectionData, PlccBannerInfoData::class.java))
                    }

                    TemplateCode.BANNER_AD_HYBRID -> {
                        childList.add(gson.fromJson(subType.sectionData, TopAdResponse::class.java))
                    }

                    TemplateCode.BANNER_SERVICE -> {
                        childList.add(gson.fromJson(subType.sectionData, ServiceBannerResponse::class.java))
                    }

                    TemplateCode.BANNER_PROMOTION -> {
                        childList.add(gson.fromJson(subType.sectionData, CentralBannerResponse::class.java))
                    }

                    TemplateCode.BANNER_HOTSIGNAL -> {
                        childList.add(gson.fromJson(subType.sectionData, SignalBannerResponse::class.java))
                    }

                    TemplateCode.NOTICE -> {
                        childList.add(gson.fromJson(subType.sectionData, NoticeInfoItem::class.java))
                    }

                    TemplateCode.ITEM_CAROUSEL -> {
                        childList.add(gson.fromJson(subType.sectionData, VipItemCarouselResponse::class.java))
                    }

                    // initSelectedIndex runs before the carousel is wrapped in
                    // CarouselSectionItem, so the row already has its selected index when added.
                    TemplateCode.ITEM_CAROUSEL_2 -> {
                        gson.fromJson(subType.sectionData, VipItemCarousel2Response::class.java).let {
                            it.initSelectedIndex()
                            childList.add(com.ebay.kr.ralmelix.feature.vip.viewholder.detail.CarouselSectionItem(it))
                        }
                    }

                    TemplateCode.ITEM_GALLERY_X2 -> {
                        childList.add(gson.fromJson(subType.sectionData, VipItemGalleryX2Response::class.java))
                    }

                    // Parsing and conversion run inside runCatching. A failure logs the message
                    // under this class's simple name and stops this section, but rows added before
                    // the failure stay in childList, so the title can be present without all its
                    // items.
                    TemplateCode.ITEM_GALLERY_X2_2 -> {
                        runCatching {
                            val itemResponse =
                                gson.fromJson(
                                    subType.sectionData,
                                    TitleAndItemsSectionResponse::class.java
                                )
                            // The title row comes first, and only when the section has a title. It
                            // carries the section's A-tracking exposure and ATS data.
                            itemResponse.title?.let {
                                childList.add(
                                    MultiGalleryX2TitleViewData(
                                        title = it,
                                        moduleExposure = itemResponse.dataTracking?.getATrackingData()?.exposure,
                                        adTrackingObject = itemResponse.dataTracking?.getAtsData()
                                    )
                                )
                            }

                            // Each item goes through z_2.b with the fixed arguments shown (MEDIUM
                            // scale, three nulls, false, 60) and is wrapped in
                            // HomeMX2ItemCardViewData.
                            itemResponse.items.forEachIndexed { index, component ->
                                val baseGalleryItem = z_2.b(
                                    component,
                                    ItemScaleType.MEDIUM,
                                    null,
                                    null,
                                    null,
                                    false,
                                    60
                                ).let(::HomeMX2ItemCardViewData)

                                // Only the first row of the two-column gallery follows the title
                                if (itemResponse.title != null && index / 2 == 0) {
                                    // index / 2 == 0 holds only for indices 0 and 1. So with a
                                    // title the first two cards get last = true, e.g. index 2
                                    // gives 1 and stays unmarked; without a title no card is
                                    // marked.
                                    baseGalleryItem.last = true
                                }
                                childList.add(baseGalleryItem)
                            }
                        }.onFailure {
                            LogDispatcher.e(
                                tag = ItemResponse::class.java.simpleName,
                                message = it.message.orEmpty()
                            )
                        }
                    }

                    TemplateCode.ITEM_CAROUSEL_V3 -> {
                        childList.add(gson.fromJson(subType.sectionData, VipItemCarouselV3Response::class.java))
                    }

                    TemplateCode.ITEM_LIST_SYROTRO -> {
                        gson.fromJson(
                            subType.sectionData,
                            BroadCastAdItemsResponse::class.java
                        ).also {
                            // The section's title row is added first, then each of its items, in
                            // one addAll.
                            childList.addAll(listOf(it.toItemsTitle(), *it.getItems().toTypedArray()))
                        }
                    }

                    // Besides adding the buy box, this stores the section's tab in detailInfo;
                    // with several BUYBOX sections the last one wins. A null parse result changes
                    // nothing.
                    TemplateCode.BUYBOX -> {
                        gson.fromJson(subType.sectionData, DetailInfo::class.java)?.apply {
                            this@ItemResponse.detailInfo = tab
                            childList.add(this)
                        }
                    }

                    // The section's relatedItems, tracking and aTracking are copied into items,
                    // extraInfo and sideInfo. Then createDisplayItems(NORMAL) produces the rows,
                    // which are all added to the module.
                    TemplateCode.RELATEDITEM_NORMAL -> {
                        gson.fromJson(subType.sectionData, RelatedItemsResponse::class.java).apply {
                            items = relatedItems
                            extraInfo = tracking
                            sideInfo = aTracking
                        }.createDisplayItems(ThumbnailStyle.NORMAL).also {
                            val templateCode = TemplateCode.RELATEDITEM_NORMAL
                            if (it.firstOrNull() is RelatedItemsTitleItem) templateCode.name
                            else null
                            childList.addAll(it)
                        }
                    }

                    TemplateCode.RELATEDITEM_LONG -> {
                        // thumbnailStyle is set before parsing, so it reads LONG even if this
                        // section's parse then throws.
                        thumbnailStyle = ThumbnailStyle.LONG

                        gson.fromJson(subType.sectionData, RelatedItemsResponse::class.java).apply {
                            items = relatedItems
                            extraInfo = tracking
                            sideInfo = aTracking
                        }.createDisplayItems(ThumbnailStyle.LONG).also {
                            val templateCode = TemplateCode.RELATEDITEM_LONG
                            if (it.firstOrNull() is RelatedItemsTitleItem) templateCode.name
                            else null
                            childList.addAll(it)
                        }
                    }

                    // The first tab, if any, is marked selected before the mini shop is added;
                    // with no tabs nothing is selected.
                    TemplateCode.MINISHOP -> {
                        gson.fromJson(subType.sectionData, MiniShopResponse::class.java).apply {
                            tabs?.getOrNull(0)?.markSelected()
                            childList.add(this)
                        }
                    }

                    TemplateCode.REVIEW -> {
                        childList.add(gson.fromJson(subType.sectionData, ReviewSectionResponse::class.java))
                    }

                    // Gson reads a templateCode string the enum does not declare as null, so such
                    // sections land here and add nothing.
                    null -> {}
                }
            }

            // A module's rows are appended in section order, after all of its sections are
            // processed.
            data.addAll(childList)
        }
        return data
    }

    /**
     * Parses the page-view tracking's origin into a raw HashMap. runCatching turns a parse error
     * into null, and a missing page, pvTracking or origin also yields null.
     */
    private fun parseTrackingMap(): HashMap<*, *>? {
        return kotlin.runCatching {
            gson.fromJson(
                page?.pvTracking?.origin,
                HashMap::class.java
            )
        }.getOrNull()
    }

    /**
     * Public entry to parseTrackingMap; every call parses the origin again rather than caching.
     */
    fun getParsedMap(): HashMap<*, *>? {
        return parseTrackingMap()
    }

    /**
     * Rebuilds both static-module maps in a new coroutine scope on AppCoroutines.config, so the
     * call returns before the maps are filled; callers must not expect them filled right after. A
     * module without a connectionKey passes an empty id, which addStaticModule ignores.
     */
    fun parseStaticModules() {
        CoroutineScope(AppCoroutines.config).launch {
            // Both maps are replaced first, so entries from an earlier call are dropped even if
            // the page now has no static modules.
            staticHeaderModules = mutableMapOf()
            staticModules = mutableMapOf()
            // Modules flagged isJustInTime are skipped here; findJustInTimeModule looks for such a
            // module in moduleList.
            page?.staticModuleList?.filterNot {
                it.isJustInTime
            }?.forEach {
                addStaticModule(
                    moduleId = it.connectionKey.orEmpty(),
                    data = it.data.orEmpty()
                )
            }
        }
    }

    /**
     * Returns without change for an empty moduleId. Otherwise it puts fresh header and body lists
     * under moduleId, replacing any earlier entry, then routes each section by sectionType. The
     * three ..._HEADER_SECTION types go to staticHeaderModules, the three static body types and
     * TITLE_AND_ITEMS_SECTION go to staticModules, and any other type is dropped.
     */
    fun addStaticModule(moduleId: String, data: List<ModuleSubType<JsonElement>>) {
        if (moduleId.isEmpty()) return
        staticHeaderModules[moduleId] = ArrayListForExposureListItem(this)
        staticModules[moduleId] = ArrayListForExposureListItem(this)

        data.forEach { subType ->
            when {
                subType.sectionType == ModuleSectionType.GENERAL_CART_STATIC_MODULE_HEADER_SECTION.value -> {
                    staticHeaderModules[moduleId]?.add(gson.fromJson(subType.sectionData, GeneralCartStaticModuleHeaderResponse::class.java))
                }
                subType.sectionType == ModuleSectionType.SMILE_FRESH_STATIC_MODULE_HEADER_SECTION.value -> {
                    staticHeaderModules[moduleId]?.add(gson.fromJson(subType.sectionData, SmileFreshStaticModuleHeaderResponse::class.java))
                }
                subType.sectionType == ModuleSectionType.GENERAL_PICK_STATIC_MODULE_HEADER_SECTION.value -> {
                    staticHeaderModules[moduleId]?.add(gson.fromJson(subType.sectionData, GeneralPickStaticModuleHeaderResponse::class.java))
                }
                subType.sectionType == ModuleSectionType.GENERAL_CART_STATIC_MODULE_SECTION.value -> {
                    staticModules[moduleId]?.add(gson.fromJson(subType.sectionData, GeneralCartStaticModuleResponse::class.java))
                }
                subType.sectionType == ModuleSectionType.GENERAL_PICK_STATIC_MODULE_SECTION.value -> {
                    staticModules[moduleId]?.add(gson.fromJson(subType.sectionData, GeneralPickStaticModuleResponse::class.java))
                }
                subType.sectionType == ModuleSectionType.SMILE_FRESH_STATIC_MODULE_SECTION.value -> {
                    staticModules[moduleId]?.add(gson.fromJson(subType.sectionData, SmileFreshStaticModuleResponse::class.java))
                }
                subType.sectionType == ModuleSectionType.TITLE_AND_ITEMS_SECTION.value -> {
                    staticModules[moduleId]?.add(gson.fromJson(subType.sectionData, TitleAndItemsSectionResponse::class.java))
                }
            }
        }
    }

    /**
     * Looks only at the last module of moduleList. It is returned when marked just in time and
     * given a non-empty moduleId, otherwise null, even if an earlier module is just in time.
     */
    fun findJustInTimeModule() : Module? {
        return page?.moduleList?.lastOrNull()?.let {
            if (it.isJustInTime && !it.moduleId.isNullOrEmpty()) it else null
        }
    }

    /*
     * The names the item page's view model and fragment read the response by.
     */

    /** The page's rows ([buildItemList]), as the item page's paging loads them. */
    val itemList: List<Any>
        get() = buildItemList()

    /** Whether the server answered with a failure (a result or error code other than 0). */
    val isError: Boolean
        get() = resultCode != 0 || errorCode != 0

    /** Readies the response once it is shown: parses its static modules ([parseStaticModules]). */
    fun initialize() {
        parseStaticModules()
    }

    /** The reward info the page posts to its reward sheet; null when the response has none. */
    @SerializedName("rewardInfo")
    val rewardInfo: ModuleSubType<RewardInfoData>? = null

    /** The next module page to load after this one (its division and page); null on the last. */
    @SerializedName("nextModule")
    val nextModule: NextModule? = null

    /** The listing parameters the next request sends; null when the response has none. */
    @SerializedName("params")
    val params: Map<String, String>? = null

    /** The floating layer ([getFloatingLayer]): the share button and its tracking. */
    val rewardShare: ModuleSubType<FloatingLayerResponse>?
        get() = floatingLayer

    /** The floating layer ([getFloatingLayer]), as the fragment's share tooltip reads it. */
    fun shareSection(): ModuleSubType<FloatingLayerResponse>? = floatingLayer

    /** The floating layer ([getFloatingLayer]), as the item page's scroll listener reads it. */
    fun floatingLayer(): ModuleSubType<FloatingLayerResponse>? = floatingLayer

    /** The header section ([getHeader]). */
    fun headerSection(): ModuleSubType<HeaderResponse?>? = header

    /** The toolbar section: the share link and the share and top buttons' tracking. */
    @SerializedName("toolbar")
    private val toolbarSection: ToolbarSection? = null

    /** The toolbar section, as the item page's share and top buttons read it. */
    fun getToolbar(): ToolbarSection? = toolbarSection

    /** The toolbar's section; its data is the [ToolbarData] the share and top buttons read. */
    data class ToolbarSection(
        @SerializedName("sectionType") val sectionType: String? = null,
        @SerializedName("sectionData") val sectionData: ToolbarData? = null
    ) {
        /** The section's data ([sectionData]). */
        val data: ToolbarData?
            get() = sectionData
    }

    /** Whether the item page has already opened its buy box for this response. */
    @Transient
    var isExpanded: Boolean = false

    /** Where the next module page of the item page is: its division code and page id. */
    data class NextModule(
        @SerializedName("divisionCode") val divisionCode: String? = null,
        @SerializedName("pageId") val pageId: String? = null
    )

    /** The order section ([order]), as the option sheet reads its price policy. */
    val orderResponse: OrderResponse?
        get() = order

    /** The footer's buttons ([bottomLayer]'s), as the option sheet binds them; empty without a footer. */
    val footerButtons: List<com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse.Button>
        get() = bottomLayer.sectionData?.buttons ?: emptyList()

    /** The item's delivery ("delivery" in the JSON); the option rows compare its typeId. */
    @SerializedName("delivery") val delivery: Delivery? = null

    /**
     * Returns the private "shipping" section, whose accessor name differs from its JSON key.
     */
    fun getCartShipping(): Shipping? {
        return shipping
    }

    /**
     * Returns the same private header object that headerSection() returns.
     */
    fun getHeader(): ModuleSubType<HeaderResponse?>? {
        return header
    }

    /**
     * Returns the private footer section parsed from the "footer" key; null when absent.
     */
    fun getFooter(): ModuleSubType<FooterInfoData?>? {
        return footer
    }

    /**
     * getFloatingLayer, floatingLayer(), shareSection() and rewardShare all return this one field.
     */
    fun getFloatingLayer(): ModuleSubType<FloatingLayerResponse>? {
        return floatingLayer
    }

    /**
     * The page body. moduleList feeds buildItemList and findJustInTimeModule, staticModuleList
     * feeds parseStaticModules, and pvTracking feeds impression and parseTrackingMap. The header,
     * orderOption, bottomButtons and floating modules are kept as parsed, and this class does not
     * read them.
     */
    data class Page(
        @SerializedName("pvTracking") val pvTracking: UTSTrackingDataV2? = null,
        @SerializedName("pageType") val pageType: String? = null,
        @SerializedName("header") val header: Module? = null,
        @SerializedName("moduleList") val moduleList: List<Module>? = null,
        @SerializedName("staticModuleList") val staticModuleList: List<Module>? = null,
        @SerializedName("orderOption") val orderOption: Module? = null,
        @SerializedName("bottomButtons") val bottomButtons: Module? = null,
        @SerializedName("floating") val floating: Module? = null,
    ) {
        /** The page's modules ([moduleList]). */
        val modules: List<Module>?
            get() = moduleList
    }

    /** The item's delivery kind: typeId names the delivery type. */
    data class Delivery(
        @SerializedName("typeId") val typeId: Long? = null
    )

    /**
     * The cart shipping block returned by getCartShipping. It has a title and the selectable
     * shipping displays, each naming its method type, charge pay type and a position view URL.
     */
    data class Shipping(
        @SerializedName("title") var title: String? = null,
        @SerializedName("selectDisplays") var selectDisplays: List<SelectDisplay>? = null
    ) {
        data class SelectDisplay(
            @SerializedName("name") var name: String? = null,
            @SerializedName("shippingMethodType") var shippingMethodType: String? = null,
            @SerializedName("shippingChargePayType") var shippingChargePayType: String? = null,
            @SerializedName("positionViewUrl") var positionViewUrl: String? = null,
        )
    }

    enum class ItemType {
        @SerializedName("UNIVERSE_CLUB")
        UNIVERSE_CLUB,

        @SerializedName("BIZ_CLUB")
        BIZ_CLUB,

        @SerializedName("SMILE_PAY")
        SMILE_PAY,

        @SerializedName("SMILE_DELIVERY")
        SMILE_DELIVERY,

        @SerializedName("SMILE_FRESH")
        SMILE_FRESH,

        @SerializedName("EXPRESS_SHOP")
        EXPRESS_SHOP,

        @SerializedName("E_COUPON")
        E_COUPON,

        @SerializedName("JOIN")
        JOIN,

        @SerializedName("RENTAL")
        RENTAL,

        @SerializedName("CONSULTING")
        CONSULTING,

        @SerializedName("GIFT")
        GIFT,

        @SerializedName("GENERAL")
        GENERAL,

        @SerializedName("HOME_SHOPPING")
        HOME_SHOPPING,

        @SerializedName("OVER_SEA_DIRECT")
        OVER_SEA_DIRECT,

        @SerializedName("FASHION_SQUARE")
        FASHION_SQUARE,

        @SerializedName("INSTALLATION")
        INSTALLATION,

        @SerializedName("G_LIVE")
        G_LIVE,

        @SerializedName("ON_AIR_EVENT_LIVE")
        ON_AIR_EVENT_LIVE,

        None
    }

    /**
     * The module template codes in the JSON. buildItemList has a branch for every constant, so a
     * new constant needs a branch there naming the type its sections parse to.
     */
    enum class TemplateCode {
        @SerializedName("LIGHT_DIVIDER")
        LIGHT_DIVIDER,

        @SerializedName("BOLD_DIVIDER")
        BOLD_DIVIDER,

        @SerializedName("TAB")
        TAB,

        @SerializedName("PRODUCTIMG_NORMAL")
        PRODUCTIMG_NORMAL,

        @SerializedName("PRODUCTIMG_LONG")
        PRODUCTIMG_LONG,

        @SerializedName("PRODUCTIMG_DIVIDED")
        PRODUCTIMG_DIVIDED,

        @SerializedName("PRODUCTINFO_TOP")
        PRODUCTINFO_TOP,

        @SerializedName("PRODUCTINFO_ADDITIONAL")
        PRODUCTINFO_ADDITIONAL,

        @SerializedName("PRODUCTINFO_DETAILIMG")
        PRODUCTINFO_DETAILIMG,

        @SerializedName("PRODUCTINFO_BOTTOM")
        PRODUCTINFO_BOTTOM,

        @SerializedName("PRICE")
        PRICE,

        @SerializedName("SHIPPING_ADDRESS")
        SHIPPING_ADDRESS,

        @SerializedName("SHIPPING_FEE_INFO")
        SHIPPING_FEE_INFO,

        @SerializedName("EPIN")
        EPIN,

        @SerializedName("BANNER_AD_PLCC")
        BANNER_AD_PLCC,

        @SerializedName("BANNER_AD_HYBRID")
        BANNER_AD_HYBRID,

        @SerializedName("BANNER_SERVICE")
        BANNER_SERVICE,

        @SerializedName("BANNER_PROMOTION")
        BANNER_PROMOTION,

        @SerializedName("BANNER_HOTSIGNAL")
        BANNER_HOTSIGNAL,

        @SerializedName("NOTICE")
        NOTICE,

        @SerializedName("ITEM_CAROUSEL")
        ITEM_CAROUSEL,

        @SerializedName("ITEM_CAROUSEL_2")
        ITEM_CAROUSEL_2,

        @SerializedName("ITEM_GALLERY_X2")
        ITEM_GALLERY_X2,

        @SerializedName("ITEM_GALLERY_X2_2")
        ITEM_GALLERY_X2_2,

        @SerializedName("ITEM_CAROUSEL_V3")
        ITEM_CAROUSEL_V3,

        @SerializedName("ITEM_LIST_SYROTRO")
        ITEM_LIST_SYROTRO,

        @SerializedName("BUYBOX")
        BUYBOX,

        @SerializedName("RELATEDITEM_NORMAL")
        RELATEDITEM_NORMAL,

        @SerializedName("RELATEDITEM_LONG")
        RELATEDITEM_LONG,

        @SerializedName("MINISHOP")
        MINISHOP,

        @SerializedName("REVIEW")
        REVIEW
    }

    /**
     * A section envelope: sectionType names the kind of section and sectionData holds its payload.
     * The payload is typed per use, raw JsonElement for page modules and parsed types for header,
     * footer and layers.
     */
    data class ModuleSubType<T>(
        @SerializedName("sectionType") val sectionType: String?,
        @SerializedName("sectionData") val sectionData: T?
    ) {
        /** The section's data ([sectionData]). */
        val data: T?
            get() = sectionData

        /** The section's data ([sectionData]). */
        fun data(): T? = sectionData

        /** The section's data ([sectionData]), as the item state reads the footer layer. */
        val value: T?
            get() = sectionData

        /** The section's data ([sectionData]), as the item page's scroll listener reads it. */
        fun value(): T? = sectionData

        /** The section's data ([sectionData]), under the getter name the item page's observers call. */
        @JvmName("sectionDataValue")
        fun getSectionData(): T? = sectionData
    }

    /**
     * One page module. templateCode selects how buildItemList parses its data sections,
     * connectionKey keys the static-module maps, and isJustInTime marks modules that
     * parseStaticModules skips and findJustInTimeModule looks for.
     */
    data class Module(
        @SerializedName("moduleId") val moduleId: String? = null,
        @SerializedName("connectionKey") val connectionKey: String? = null,
        @SerializedName("templateCode") val templateCode: TemplateCode? = null,
        @SerializedName("seq") val seq: Int? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("data") val data: List<ModuleSubType<JsonElement>>? = null,
        @SerializedName("dataType") val dataType: DataTypes? = null,
        @SerializedName("isJustInTime") val isJustInTime: Boolean = false
    ) {
        /** Whether the module loads just in time ([isJustInTime]). */
        val isJitModule: Boolean
            get() = isJustInTime

        /** The module's id ([moduleId]), which the page keys its just-in-time modules by. */
        val moduleType: String?
            get() = moduleId

        /**
         * The two dataType values the JSON maps; Gson reads any other string as null.
         */
        enum class DataTypes {
            @SerializedName("MOCK") MOCK, @SerializedName("DEV") DEV
        }
    }

    /**
     * The sectionType strings that sections carry, compared through value. buildItemList compares
     * SHIPPING_SECTION and INFO_CARD_SECTION, and addStaticModule compares the static-module and
     * TITLE_AND_ITEMS values. Default's value is null.
     */
    enum class ModuleSectionType(val value: String?) {
        SHIPPING_SECTION("SHIPPING_SECTION"),
        INFO_CARD_SECTION("INFO_CARD_SECTION"),

        GENERAL_PICK_STATIC_MODULE_SECTION("GENERAL_PICK_STATIC_MODULE_SECTION"),
        GENERAL_PICK_STATIC_MODULE_HEADER_SECTION("GENERAL_PICK_STATIC_MODULE_HEADER_SECTION"),

        SMILE_FRESH_STATIC_MODULE_SECTION("SMILE_FRESH_STATIC_MODULE_SECTION"),
        SMILE_FRESH_STATIC_MODULE_HEADER_SECTION("SMILE_FRESH_STATIC_MODULE_HEADER_SECTION"),

        GENERAL_CART_STATIC_MODULE_SECTION("GENERAL_CART_STATIC_MODULE_SECTION"),
        GENERAL_CART_STATIC_MODULE_HEADER_SECTION("GENERAL_CART_STATIC_MODULE_HEADER_SECTION"),
        TITLE_AND_ITEMS_SECTION("TITLE_AND_ITEMS_SECTION"),

        JFY_PAGING_TITLE_SECTION("JFY_PAGING_TITLE_SECTION"),
        JFY_PAGING_ITEM_SECTION("JFY_PAGING_ITEM_SECTION"),

        Default(null)
    }

    /**
     * Item-level context: the item's number, kinds, category codes and sold-out flag, plus
     * qnaEmptyType.
     */
    data class CommonContext(
        @SerializedName("item") var item: Item? = null,
        @SerializedName("qnaEmptyType") var qnaEmptyType: String,
    ) {
        data class Item(
            @SerializedName("itemNo") var itemNo: String? = null,
            @SerializedName("itemTypes") var itemTypes: List<ItemType>? = null,
            @SerializedName("categoryCode") var categoryCode: CategoryCode? = null,
            @SerializedName("isSoldOut") var isSoldOut: Boolean = false,
        ) {
            /**
             * Three category codes kept as the JSON gives them: lCategoryCode, mCategoryCode and
             * sCategoryCode.
             */
            data class CategoryCode(
                @SerializedName("lCategoryCode") var lCategoryCode: String? = null,
                @SerializedName("mCategoryCode") var mCategoryCode: String? = null,
                @SerializedName("sCategoryCode") var sCategoryCode: String? = null,
            )
        }
    }

    /**
     * The "tracking" block. priceInfo reads itemName and itemPrice from it, and itemPrice is a
     * whole number, e.g. 12900 becomes PriceInfo("KRW", name, 12900).
     */
    data class TrackingParams(
        @SerializedName("itemName") var itemName: String? = null,
        @SerializedName("itemImage") var itemImage: String? = null,
        @SerializedName("itemPrice") var itemPrice: Int? = null,
        @SerializedName("gdlcCode") var gdlcCode: String? = null,
        @SerializedName("gdmcCode") var gdmcCode: String? = null,
        @SerializedName("gdscCode") var gdscCode: String? = null,
        @SerializedName("affiliation") var affiliation: String? = null,
        @SerializedName("signalTagType") var signalTagType: String? = null,
        @SerializedName("signalDiscountType") var signalDiscountType: String? = null,
        @SerializedName("signalDiscountRate") var signalDiscountRate: String? = null,
    )

    /**
     * One Gson instance, shared by every response, parses all module sections and the tracking
     * map. The registered AnnotatedConstructorAdapterFactory is consulted before Gson's built-in
     * reflective adapter for the types it handles.
     */
    companion object {
        private val gson = GsonBuilder()
            .registerTypeAdapterFactory(AnnotatedConstructorAdapterFactory())
            .create()
    }
}
