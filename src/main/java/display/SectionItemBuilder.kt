/*
 * Turns one page of section content into lists of display rows, one list for each section of the
 * page. buildExposureItems walks each section's modules, matches each module's template code to a
 * content type, parses the module's JSON with the given Gson, and adds zero or more row objects
 * for it. When a section is finished, assignExposureKeys numbers its exposure rows from a per-page
 * counter in pageIndexes, and the last grid rows get their default bottom spacing back. The
 * companion helpers reshape item templates for gallery and grouped-recommendation modules.
 * pageIndexes persists between calls, so a section's first page must be built with isFirstPage set
 * for numbering to restart at zero.
 */
package display

import app.ad.expandable.ExpandableAdBannerState
import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo.BannerType
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeBannerItem
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeExpandableAdVideoBannerItem
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerType
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerBViewData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.home.content.section.data.BannerFormatType
import com.ebay.kr.main.domain.home.content.section.data.BannerSlotDisplayType
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.ItemSectionFactory
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel
import com.ebay.kr.main.domain.home.content.section.data.SuperDealListItem
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabContentComponent
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ralmelix.gds.component.common.ItemScaleType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import exposure.BottomSpacingItem
import app.compose.support.AppUtils2
import app.recyclerview.decor.SpanSizeProvider
import kotlin.random.Random
import logging.ErrorReporter
import app.home.model2.ExpandableBannerSlot
import app.home.model2.BannerA4ListItem
import app.home.model2.BannerCurationListItem
import app.home.model2.BannerNoticeBViewData
import app.home.model2.BannerThumbNailListItem
import app.home.model2.BannerListItem
import app.home.model2.BannerNoticeListItem
import app.home.model2.BannerTemplateModel
import app.home.model2.ServiceWindowListItem
import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerCurationGListItem
import app.home.model2.BannerThumbnailEListItem
import app.home.model2.BannerCurationTabsGridListItem
import app.home.model2.BrandThumbnailListItem
import app.home.model2.BrandTemplateModel
import app.home.model2.BrandListItem
import app.home.model2.TrackedItem
import app.home.model2.CombinationBannerTemplateModel2
import app.home.model2.ThumbnailOtherListItem
import app.home.model2.ThumbnailCListItem
import app.home.model2.ThumbnailsTemplateModel
import app.home.model2.ThumbnailAListItem
import app.home.model2.CouponTemplateModel
import app.home.model2.CouponListItem
import app.home.model2.SectionRefreshListItem
import app.home.model2.AirLatestSearchTemplate
import app.home.model2.AirLatestSearchListItem
import app.home.model2.ItemComponentModelV2
import app.home.model2.HomeMX2ItemCardViewData
import app.home.model2.ItemLowestPriceListItem
import app.home.model2.ItemGalleryCombinationATopRankItem
import app.home.model2.ItemListGridGroupingItem
import app.home.model2.ItemListGridListItem
import app.home.model2.ItemMixListItem
import app.home.model2.ItemTemplateModel
import app.home.model2.CarouselTimeDealListItem
import app.home.model2.ItemCarouselListItem
import app.home.model2.ItemCurationListItem
import app.home.model2.ItemGalleryX3KListItem
import app.home.model2.KeywordsTemplateModel
import app.home.model2.KeywordListItem
import app.home.model2.CombinationBannerTemplateModel
import app.home.model2.ThemeDealGridViewData
import app.home.model2.SectionCloseListItem
import app.home.model2.BannerItem
import app.home.model2.DealLiveBComposeData
import app.home.model2.SectionContentData
import app.home.model2.DealLiveAViewData
import app.home.model2.BannerItemData
import app.home.model2.ThemeDealRowViewData
import app.home.model2.SyroTroTemplateModel
import app.home.model2.SyroTroListItem
import app.home.model2.SectionMarker
import app.home.model2.BannerComponentModel
import app.home.model2.HomeMX2BusinessSlotViewData
import app.home.model2.HomeRecommendedBaseData
import app.home.model2.DealLiveCViewData
import app.home.model2.DealLiveCardMapper
import app.home.model2.GroupItemCarouselAItem
import app.home.model2.ItemCardWrapperA
import app.home.model2.GroupItemCarouselCItem
import app.home.model2.ThumbnailWrapper
import app.home.model2.GroupItemCarouselBItem
import app.home.model2.ItemCardWrapperB
import app.home.model2.GroupItemCarouselTemplateModel
import app.home.model2.ServiceNoticeTemplateModel
import app.home.model2.ServiceNoticeBListItem
import app.home.model2.ServiceNoticeFreshAListItem
import app.home.model2.CarouselLimitedQuantityDealListItem
import app.home.model2.TitleComponentModel
import app.home.model2.TitleOnlyListItem
import util.hasText
import app.gallery.impression.ImpressionKey
import app.gallery.impression.MultiGalleryX2TitleViewData
import app.homerecommend.HomeRecommendBaseViewData
import app.homerecommend.HomeRecommendedTabViewData
import app.homerecommend.ItemCardForSmall3XViewData
import tabposition.TabPositions

/**
 * Holds one mutable counter map, so exposure numbering continues across calls made on the same
 * instance. Separate instances keep separate numbering.
 */
class SectionItemBuilder {

    /**
     * Holds the next exposure index for each page key. The key is the section seq as a Long, or 0
     * when the page fails the validity check or has no seq. The entry is reset to 0 when a first
     * page is built and advanced after every section. For example, a section that starts at 0 and
     * has three key-holding rows leaves 3 here for the next section or page. The map is public and
     * mutable, so callers may read or change it between builds.
     */
    @JvmField
    val pageIndexes = LinkedHashMap<Long, Int>()

    /**
     * Stateless helpers, exposed as Java statics, that reshape an ItemTemplateModel or bundle it
     * into tracking data. buildExposureItems calls them for the combination-gallery modules and
     * the grouped-recommendation modules.
     */
    companion object {

        // Returns a copy of the section that keeps only its first tab, and only that tab's first
        // card; it feeds the top-rank row of the combination gallery. Returns null when the
        // section has no first tab. When the tab's components are null or empty, firstCard is null
        // and withComponents receives null instead of a one-element list.
        @JvmStatic
        fun keepFirstCard(section: ItemTemplateModel): ItemTemplateModel? {
            val tab = section.getFirstTab() ?: return null
            val firstCard = tab.components?.firstOrNull()
            return section.withTabs(
                arrayListOf(TabComponentModel.withComponents(tab, firstCard?.let { arrayListOf(it) }))
            )
        }

        // Drops the first skipCount cards of the first tab, cuts the rest into runs of groupSize,
        // and wraps each full run as its own single-tab copy of the section. A short final run is
        // discarded. For example, 8 cards with skipCount 1 and groupSize 2 leave 7 cards, which
        // chunk into 2, 2, 2 and 1, so three sections come back and the last card is left out.
        // Returns null when there is no first tab or its components are null. Returns an empty
        // list when fewer than groupSize cards remain. groupSize must be positive, because chunked
        // rejects zero or less.
        @JvmStatic
        fun splitIntoGroups(section: ItemTemplateModel, skipCount: Int, groupSize: Int): ArrayList<ItemTemplateModel>? {
            val tab = section.getFirstTab() ?: return null
            val cards = tab.components?.drop(skipCount) ?: return null
            val newTabs = cards.chunked(groupSize)
                .filter { it.size == groupSize }
                .map { TabComponentModel.withComponents(tab, it) }
            return ArrayList(newTabs.map { section.withTabs(arrayListOf(it)) })
        }

        @JvmStatic
        fun buildTrackingGroup(section: ItemTemplateModel, pageType: String): HomeRecommendedBaseData {
            val tabInfos = ArrayList<HomeRecommendedTabViewData>()
            val trackingKeyGroups = ArrayList<List<Any?>>()
            val itemGroups = ArrayList<List<ArrayList<ItemCardForSmall3XViewData>>>()

            // Each tab info carries the tab's position as its index, matching the slot its keys
            // and groups take in the outer lists below. aTracking is left null for every tab.
            section.tabs?.forEachIndexed { index, tab ->
                tabInfos.add(
                    HomeRecommendedTabViewData(
                        index = index,
                        title = tab.text,
                        imageUrl = tab.imageUrl,
                        bottomButtonUts = tab.bottomButton?.uts,
                        tabUts = tab.uts,
                        tabImpressionUts = tab.impressionUts,
                        componentsApiData = tab.componentsApiData,
                        aTracking = null
                    )
                )

                // A tab with null components still adds an empty key list and an empty group list.
                // This keeps both outer lists the same length as tabInfos.
                val (trackingKeys, groups) = tab.components?.let { cards ->
                    val trackingKeys = ArrayList<Any?>()
                    val groups = ArrayList<ArrayList<ItemCardForSmall3XViewData>>()
                    for (card in cards) {
                        val trackings = ArrayList<ItemCardForSmall3XViewData>()
                        // Cards without groupComponents contribute no sub items, so the chunking
                        // below adds no key or group for them.
                        card.groupComponents?.let { subItems ->
                            trackings.addAll(subItems.map { item ->
                                val hasTwoBadges = item.brandInfos?.size == 2
                                // The tag image becomes the price label only for big-smile or
                                // smile-club items. For every other item it is null.
                                val priceLabel = if (!item.isBigSmileItem && !item.isSmileClubItem) null else item.tagImageUrl
                                val badgeCode = if (hasTwoBadges) item.brandInfos?.firstOrNull()?.brandInfoImageUrl else null
                                val firstBadgeText =
                                    if (hasTwoBadges) item.brandInfos?.firstOrNull()?.brandInfoText?.firstOrNull() else null
                                // With two brand infos, the second badge text is the first text of
                                // the second entry. Otherwise it is the first text of the first
                                // entry. So a lone badge lands in secondBadgeText, while badgeCode
                                // and firstBadgeText stay null.
                                val secondBadgeText = if (hasTwoBadges) {
                                    item.brandInfos?.getOrNull(1)?.brandInfoText?.getOrNull(0)
                                } else {
                                    item.brandInfos?.firstOrNull()?.brandInfoText?.firstOrNull()
                                }
                                // The price-with-coupon display data and the content-source
                                // tracking are derived per item at small scale, matching the small
                                // 3X card built right after.
                                val displayInfo =
                                    com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed.from(item, ItemScaleType.SMALL)
                                val trackingVariables =
                                    cardinfo.CardInfoFactory.toContentSource(item)
                                ItemCardForSmall3XViewData(
                                    item.itemNo,
                                    item.itemUrl,
                                    item.utsTracking,
                                    item.imageUrl,
                                    item.imageAltText,
                                    priceLabel,
                                    item.tagImageAltText,
                                    item.dealTagImageUrl,
                                    item.itemName,
                                    badgeCode,
                                    firstBadgeText,
                                    secondBadgeText,
                                    item.isAdItem,
                                    item.clickUrl,
                                    item.impressionUrl,
                                    item.viewableImpressionUrl,
                                    item.aTracking,
                                    displayInfo,
                                    trackingVariables
                                )
                            })
                        }
                        // Sub items are tracked in groups of six, each keyed by its parent card.
                        for (chunk in trackings.chunked(6)) {
                            // For example, a card with 14 sub items gives chunks of 6, 6 and 2.
                            // Its group title is then added three times, once per chunk, so each
                            // key stays at the same index as the group it labels.
                            trackingKeys.add(card.groupTitle)
                            groups.add(ArrayList(chunk))
                        }
                    }
                    trackingKeys to groups
                } ?: (ArrayList<Any?>() to ArrayList<ArrayList<ItemCardForSmall3XViewData>>())

                trackingKeyGroups.add(trackingKeys)
                itemGroups.add(groups)
            }

            // Both outer lists are copied into new ArrayLists before being handed to the view
            // data, together with the tab infos and the section's own tracking.
            val event = HomeRecommendBaseViewData(
                ArrayList(trackingKeyGroups),
                ArrayList(itemGroups),
                pageType,
                tabInfos,
                aTracking = section.aTracking
            )
            return HomeRecommendedBaseData(event)
        }
    }

    /**
     * Gives each row of [items] that keeps an exposure key the next number from [startIndex], under
     * the group of the page the rows were built from (its store name); the rows' cards report their
     * exposures under their row's key. Returns the rows and the number after the last one given.
     */
    private fun assignExposureKeys(items: ArrayListForExposureListItem<Any>, startIndex: Int): Pair<List<Any>, Int> {
        // When the list's exposure key data is not a PreferenceStore, or its name is null, every
        // key in this section gets an empty group name.
        val group = (items.exposureKeyData as? com.ebay.kr.mage.arch.data.PreferenceStore)?.name ?: ""
        var index = startIndex
        // Only rows that are ExposureKeyHolder use up a number; other rows are passed over. For
        // example, starting at 5 with rows [holder, title, holder] gives keys 5 and 6 and returns
        // 7. The same list object is returned, with its rows changed in place.
        for (item in items) {
            if (item is app.analytics.events.ExposureKeyHolder) {
                item.exposureKeyData = com.ebay.kr.mage.arch.data.ExposureKeyData(index++, group)
            }
        }
        return items to index
    }

    /** [buildExposureItems] under the name the content page's view model calls. */
    fun build(
        page: SectionContentData?,
        genericData: Gson,
        rootPageType: String,
        isFirstPage: Boolean,
        hasAdAfterCombination: Boolean?,
    ): ArrayList<List<Any>> = buildExposureItems(page, genericData, rootPageType, isFirstPage, hasAdAfterCombination)

    /**
     * Returns one row list per entry of page.pages, in order, and each section's modules add their
     * rows in module order. When page is null, the result is empty. When pages is null or empty,
     * the result holds a single fallback list built at the end. Each template is parsed with
     * genericData using the class name the content type carries. rootPageType is handed to most
     * rows as their page type.
     */
    fun buildExposureItems(
        page: SectionContentData?,
        genericData: Gson,
        rootPageType: String,
        isFirstPage: Boolean,
        hasAdAfterCombination: Boolean?
    ): ArrayList<List<Any>> {
        val result = ArrayList<List<Any>>()
        // The page's own key is used only when the check accepts the page. Otherwise, or when it
        // has no section seq, its counter lives under key 0 and is shared with any other page in
        // that state.
        val validPage = if (androidx.camera.camera2.internal.C_2.N(page)) page else null
        val pageKey: Long = validPage?.sectionSeq?.toLong() ?: 0L

        // Building a first page restarts this page's numbering at 0. Later pages continue from
        // wherever the previous call left the counter.
        if (isFirstPage) {
            pageIndexes[pageKey] = 0
        }

        if (page != null) {
            page.pages?.let { sections ->
                for (section in sections) {
                    // One row list per section. It is tied to the page so assignExposureKeys can
                    // read the page's exposure key data from it.
                    val atrackingList = ArrayListForExposureListItem<Any>(page)

                    // isClose is read from the page, not the section. On a closed page, every
                    // section becomes a single close row and no module is parsed.
                    if (page.isClose) {
                        atrackingList.add(SectionCloseListItem(page.sectionSeq))
                    } else {
                        section.modules?.let { children ->
                            for (child in children) {
                                // Modules without a template code are skipped. So are codes that
                                // match no content type, or match only retired ones. The first
                                // non-retired type with that name is used.
                                val typeName = child.templateCode ?: continue
                                val contentType = ContentType.entries.firstOrNull {
                                    it.typeName == typeName && !it.isRetired()
                                } ?: continue

                                // Branch numbers are the content type's entry in the case table.
                                when (BannerTypeMappings.`$EnumSwitchMapping$2`[contentType.ordinal]) {
                                    // Slide banners. A row is added only when the first tab has at
                                    // least one component, and the whole component list goes into
                                    // that row.
                                    1, 2, 3, 4 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        // Only the first tab is read; any later tabs of the
                                        // template are ignored.
                                        val firstTab = bannerData.tabs?.getOrNull(0)
                                        val components = firstTab?.components
                                        if (components != null && components.isNotEmpty()) {
                                            // Starting at a random banner is on unless the first
                                            // tab says otherwise.
                                            val shouldClickRecord =
                                                bannerData.tabs?.getOrNull(0)?.useRandomStartingPosition ?: true
                                            // Only BannerA4 becomes BannerA4ListItem. The other types
                                            // in this branch share BannerListItem.
                                            if (typeName == ContentType.BannerA4.typeName) {
                                                atrackingList.add(
                                                    BannerA4ListItem(
                                                        components,
                                                        contentType,
                                                        bannerData.aTracking,
                                                        shouldClickRecord
                                                    )
                                                )
                                            } else {
                                                // Every type of this branch except BannerA4 passes
                                                // the area code and rootPageType, and the
                                                // random-start flag goes in by name.
                                                atrackingList.add(
                                                    BannerListItem(
                                                        child.areaCode,
                                                        components,
                                                        contentType,
                                                        rootPageType,
                                                        useRandomStartingPosition = shouldClickRecord
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Builds the banner list from the template's createItems
                                    // rather than from a tab. The title area's impression tracking
                                    // is passed as impressionUts. An empty result adds nothing.
                                    5 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        val utsTracking = bannerData.titleArea?.impressionUts
                                        val banners = bannerData.createItems()
                                        if (banners.isNotEmpty()) {
                                            atrackingList.add(
                                                BannerListItem(
                                                    child.areaCode,
                                                    banners,
                                                    contentType,
                                                    rootPageType,
                                                    impressionUts = utsTracking
                                                )
                                            )
                                        }
                                    }

                                    // Picks one card of the first tab at random on every build, so
                                    // rebuilding the same data may show a different banner.
                                    6 -> {
                                        val tabs = genericData.fromJson<BannerTemplateModel>(
                                            child.templateModel,
                                            contentType.className
                                        ).tabs
                                        if (tabs != null && tabs.isNotEmpty()) {
                                            val cards = tabs[0].components
                                            if (cards != null && cards.isNotEmpty()) {
                                                // For example, with 4 cards the index is 0, 1, 2 or
                                                // 3. The non-empty checks above keep nextInt from
                                                // receiving zero, which it rejects.
                                                val randomIndex = Random.nextInt(cards.size)
                                                atrackingList.add(
                                                    BannerItem(
                                                        child.areaCode,
                                                        cards[randomIndex],
                                                        contentType,
                                                        rootPageType
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Takes only the first card of the first tab. Null or empty
                                    // tabs, or null or empty components, add nothing.
                                    7 -> {
                                        val tabs = genericData.fromJson<BannerTemplateModel>(
                                            child.templateModel,
                                            contentType.className
                                        ).tabs
                                        if (tabs != null && tabs.isNotEmpty()) {
                                            tabs[0].components?.getOrNull(0)?.let { card ->
                                                atrackingList.add(BannerItemData(card, contentType))
                                            }
                                        }
                                    }

                                    // Curation rows are added for every parsed template, with no
                                    // check for empty tabs or cards. The row gets the whole
                                    // template and the module seq.
                                    8, 9 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            BannerCurationListItem(child.moduleSeq, bannerData, contentType, child.areaCode)
                                        )
                                    }

                                    // The tabbed grid row is added whenever tabs is non-null,
                                    // including when it is an empty list.
                                    10 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        if (bannerData.tabs != null) {
                                            atrackingList.add(
                                                BannerCurationTabsGridListItem(
                                                    child.areaCode,
                                                    bannerData,
                                                    rootPageType,
                                                    contentType,
                                                    child.moduleSeq
                                                )
                                            )
                                        }
                                    }

                                    // Added without checks, with the whole template and the module
                                    // seq.
                                    11 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(BannerCurationGListItem(bannerData, contentType, child.moduleSeq))
                                    }

                                    // Thumbnail banners share one row type, whose layout comes
                                    // from SectionLayout.forContentType. A type without a layout
                                    // adds nothing, and its template is parsed only after a layout
                                    // is found.
                                    12, 13, 14, 15, 16, 17, 18, 19 -> {
                                        val layout = com.ebay.kr.main.domain.home.content.section.manager.SectionLayout.forContentType(contentType)
                                        if (layout != null) {
                                            val bannerData = genericData.fromJson<BannerTemplateModel>(
                                                child.templateModel,
                                                contentType.className
                                            )
                                            atrackingList.add(
                                                BannerThumbNailListItem(
                                                    child.areaCode,
                                                    bannerData,
                                                    contentType,
                                                    child.moduleSeq,
                                                    layout
                                                )
                                            )
                                        }
                                    }

                                    // Parsed and added without checks, with the area code and
                                    // module seq.
                                    20 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            BannerThumbNailDListItem(child.areaCode, bannerData, contentType, child.moduleSeq)
                                        )
                                    }

                                    // Only the first tab goes into the row, together with the
                                    // template's tracking. A template without tabs adds nothing.
                                    21 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        bannerData.tabs?.getOrNull(0)?.let { tab ->
                                            atrackingList.add(
                                                BannerThumbnailEListItem(
                                                    child.areaCode,
                                                    tab,
                                                    rootPageType,
                                                    contentType,
                                                    child.moduleSeq,
                                                    bannerData.aTracking
                                                )
                                            )
                                        }
                                    }

                                    // Notice row, added without checks. It takes the whole
                                    // template plus module seq and area code.
                                    22 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            BannerNoticeListItem(child.moduleSeq, bannerData, contentType, child.areaCode)
                                        )
                                    }

                                    // Six content types share one notice view-data type, differing
                                    // only in the content type passed. All are added without
                                    // checks.
                                    23, 24, 25, 26, 27, 28 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            BannerNoticeBViewData(child.moduleSeq, bannerData, contentType, child.areaCode)
                                        )
                                    }

                                    // Two service-window types share one row type and are added
                                    // without checks. Unlike most banner rows, they get no area
                                    // code.
                                    29, 30 -> {
                                        val bannerData =
                                            genericData.fromJson<BannerTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            ServiceWindowListItem(child.moduleSeq, bannerData, contentType, rootPageType)
                                        )
                                    }

                                    // Item carousels need a first tab with at least one card. The
                                    // template's theme color, when present, is passed in place of
                                    // rootPageType. The module key is passed last.
                                    31, 32, 33, 34, 35, 36, 37, 38 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val tab = sectionData.getFirstTab()
                                        if (tab != null) {
                                            // A template with no first tab, null components or an
                                            // empty card list adds nothing for this module.
                                            val cards = tab.components
                                            if (cards != null && cards.isNotEmpty()) {
                                                atrackingList.add(
                                                    ItemCarouselListItem(
                                                        child.areaCode,
                                                        sectionData,
                                                        contentType,
                                                        sectionData.themeColor ?: rootPageType,
                                                        child.moduleSeq,
                                                        child.moduleKey
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // The time-deal carousel is added with no tab or card check,
                                    // even when the template is empty.
                                    39 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val sectionItem = CarouselTimeDealListItem(
                                            child.areaCode,
                                            sectionData,
                                            contentType,
                                            rootPageType,
                                            child.moduleSeq
                                        )
                                        // The module key (the row label) is set after construction because this
                                        // item's constructor does not take it.
                                        sectionItem.label = child.moduleKey
                                        atrackingList.add(sectionItem)
                                    }

                                    // Built like the time-deal row, but the current time in
                                    // milliseconds is passed in. Each build therefore hands the
                                    // row a fresh timestamp.
                                    40 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val sectionItem = CarouselLimitedQuantityDealListItem(
                                            child.areaCode,
                                            sectionData,
                                            contentType,
                                            rootPageType,
                                            child.moduleSeq,
                                            System.currentTimeMillis()
                                        )
                                        sectionItem.label = child.moduleKey
                                        atrackingList.add(sectionItem)
                                    }

                                    // Twenty list and grid item types share ItemListGridListItem.
                                    // The renderer spec comes from createSectionRenderer; a type
                                    // without one adds nothing, and its template is not parsed.
                                    41, 42, 43, 44, 45, 46, 47, 48, 49, 50,
                                    51, 52, 53, 54, 55, 56, 57, 58, 59, 60 -> {
                                        val layout = androidx.camera.core.impl.utils.executor.createSectionRenderer(contentType)
                                        if (layout != null) {
                                            val sectionData = genericData.fromJson<ItemTemplateModel>(
                                                child.templateModel,
                                                contentType.className
                                            )
                                            atrackingList.add(
                                                ItemListGridListItem(
                                                    child.areaCode,
                                                    sectionData,
                                                    contentType,
                                                    rootPageType,
                                                    child.moduleSeq,
                                                    layout,
                                                    child.moduleKey
                                                )
                                            )
                                        }
                                    }

                                    // Lowest-price row. The module key is applied through setKey
                                    // after construction, and the row is added without checking
                                    // tabs or cards.
                                    61 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val sectionItem = ItemLowestPriceListItem(
                                            child.areaCode,
                                            sectionData,
                                            contentType,
                                            rootPageType
                                        )
                                        sectionItem.setKey(child.moduleKey)
                                        atrackingList.add(sectionItem)
                                    }

                                    // Gallery types shown as runs of fixed size. The combination
                                    // type sets aside its first card for a top-rank row and pairs
                                    // the rest. X2F pairs from the start, and X3J makes triples.
                                    // With 7 cards: the combination type gives a top-rank row plus
                                    // three pairs; X2F gives three pairs and drops the seventh
                                    // card; X3J gives two triples and drops the seventh card.
                                    62, 63, 64 -> {
                                        val layout = androidx.camera.core.impl.utils.executor.createSectionRenderer(contentType)
                                        if (layout != null) {
                                            val sectionData = genericData.fromJson<ItemTemplateModel>(
                                                child.templateModel,
                                                contentType.className
                                            )
                                            val combinationType = ContentType.ItemGalleryCombinationA
                                            val (skipCount, groupSize) = when (typeName) {
                                                combinationType.typeName -> 1 to 2
                                                ContentType.ItemGalleryX2F.typeName -> 0 to 2
                                                ContentType.ItemGalleryX3J.typeName -> 0 to 3
                                                else -> 0 to 0
                                            }
                                            // The top-rank row is added before the grouped rows,
                                            // so it sits above them in the section.
                                            if (combinationType.typeName == typeName) {
                                                keepFirstCard(sectionData)?.let { firstCardSection ->
                                                    atrackingList.add(
                                                        ItemGalleryCombinationATopRankItem(
                                                            child.areaCode,
                                                            firstCardSection,
                                                            contentType,
                                                            rootPageType,
                                                            child.moduleSeq,
                                                            child.moduleKey
                                                        )
                                                    )
                                                }
                                            }
                                            // Each run becomes its own grouping row. The first run
                                            // is flagged through index 0 and the last through
                                            // lastIndex, so a single run gets both flags.
                                            splitIntoGroups(sectionData, skipCount, groupSize)?.let { groups ->
                                                groups.mapIndexed { index, group ->
                                                    atrackingList.add(
                                                        ItemListGridGroupingItem(
                                                            child.areaCode,
                                                            group,
                                                            contentType,
                                                            rootPageType,
                                                            child.moduleSeq,
                                                            layout,
                                                            index == 0,
                                                            index == groups.lastIndex,
                                                            child.moduleKey
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    // Parsed into the V2 template model and added without checks.
                                    65 -> {
                                        val template = genericData.fromJson<ItemV2TemplateModel>(
                                            child.templateModel,
                                            contentType.className
                                        )
                                        atrackingList.add(ItemGalleryX3KListItem(template, contentType))
                                    }

                                    // Super-deal list. A title row comes first when the title area
                                    // has text. Then each card of the first tab becomes its own
                                    // SuperDealListItem row, rather than all cards sharing one
                                    // carousel row. Nothing is added when tabs is null or empty.
                                    66 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val tabs = sectionData.tabs
                                        if (tabs != null && tabs.isNotEmpty()) {
                                            val titleArea = sectionData.titleArea
                                            if (titleArea != null && hasText(titleArea.title1)) {
                                                val titleItem = TitleOnlyListItem(titleArea, sectionData.aTracking)
                                                contentType.typeName
                                                atrackingList.add(titleItem)
                                            }
                                            tabs[0].components?.let { cards ->
                                                val cardItems = cards.mapIndexed { index, card ->
                                                    // Every card carries the child's module key; only
                                                    // the first list card carries the section's
                                                    // exposure tracking.
                                                    SuperDealListItem(
                                                        contentType,
                                                        card,
                                                        moduleKey = child.moduleKey,
                                                        autData = if (index == 0) sectionData.aTracking?.exposure else null
                                                    )
                                                }
                                                // A first tab with null components leaves only the
                                                // title row, if there is one.
                                                atrackingList.addAll(cardItems)
                                            }
                                        }
                                    }

                                    // Mixed item row, added without checks, with the area code and
                                    // module seq.
                                    67 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            ItemMixListItem(child.areaCode, sectionData, contentType, child.moduleSeq)
                                        )
                                    }

                                    // Curation rows for two item types, added without checks. The
                                    // module seq and the module key are both passed.
                                    68, 69 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            ItemCurationListItem(
                                                child.areaCode,
                                                sectionData,
                                                contentType,
                                                rootPageType,
                                                child.moduleSeq,
                                                child.moduleKey
                                            )
                                        )
                                    }

                                    // Brand list row, added without checks, with rootPageType as
                                    // its page type.
                                    70 -> {
                                        val brandData =
                                            genericData.fromJson<BrandTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(BrandListItem(child.areaCode, brandData, contentType, rootPageType))
                                    }

                                    // Three brand thumbnail types share one row type and get no
                                    // page type.
                                    71, 72, 73 -> {
                                        val brandData =
                                            genericData.fromJson<BrandTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(BrandThumbnailListItem(child.areaCode, brandData, contentType))
                                    }

                                    // Three store types share SyroTroListItem, added without
                                    // checks, with the module seq.
                                    74, 75, 76 -> {
                                        val storeData =
                                            genericData.fromJson<SyroTroTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            SyroTroListItem(
                                                child.areaCode,
                                                storeData,
                                                contentType,
                                                rootPageType,
                                                child.moduleSeq
                                            )
                                        )
                                    }

                                    // Thumbnail A is the only thumbnail row here that also
                                    // receives rootPageType.
                                    77 -> {
                                        val contentData =
                                            genericData.fromJson<ThumbnailsTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            ThumbnailAListItem(
                                                child.areaCode,
                                                contentData,
                                                contentType,
                                                rootPageType,
                                                child.moduleSeq
                                            )
                                        )
                                    }

                                    78 -> {
                                        val contentData =
                                            genericData.fromJson<ThumbnailsTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            ThumbnailOtherListItem(child.areaCode, contentData, contentType, child.moduleSeq)
                                        )
                                    }

                                    79 -> {
                                        val contentData =
                                            genericData.fromJson<ThumbnailsTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(
                                            ThumbnailCListItem(child.areaCode, contentData, contentType, child.moduleSeq)
                                        )
                                    }

                                    // Parsed into its own template model and added as one row
                                    // without checks. The keyword, service-notice and coupon
                                    // modules below follow the same pattern, each with the
                                    // template model named in its branch.
                                    80 -> {
                                        val infoData =
                                            genericData.fromJson<AirLatestSearchTemplate>(child.templateModel, contentType.className)
                                        atrackingList.add(AirLatestSearchListItem(child.areaCode, infoData, contentType))
                                    }

                                    81 -> {
                                        val linkData =
                                            genericData.fromJson<KeywordsTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(KeywordListItem(child.areaCode, linkData, contentType, rootPageType))
                                    }

                                    82 -> {
                                        val textBannerData =
                                            genericData.fromJson<ServiceNoticeTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(ServiceNoticeBListItem(textBannerData, contentType))
                                    }

                                    83 -> {
                                        val textBannerData =
                                            genericData.fromJson<ServiceNoticeTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(ServiceNoticeFreshAListItem(textBannerData, contentType))
                                    }

                                    84 -> {
                                        val couponData =
                                            genericData.fromJson<CouponTemplateModel>(child.templateModel, contentType.className)
                                        atrackingList.add(CouponListItem(couponData, contentType))
                                    }

                                    // Live-deal shorts. Needs a first tab, and adds a title row
                                    // when the title has text. All cards of that tab then go into
                                    // one row as shorts items.
                                    85 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val firstTab = sectionData.tabs?.getOrNull(0)
                                        if (firstTab != null) {
                                            val titleArea = sectionData.titleArea
                                            if (titleArea != null && hasText(titleArea.title1)) {
                                                val titleItem = TitleOnlyListItem(titleArea, sectionData.aTracking)
                                                contentType.typeName
                                                atrackingList.add(titleItem)
                                            }
                                            // Cards are marked wide only when the tab has two or
                                            // fewer of them. So 2 cards are both wide and 3 are
                                            // all narrow. A null components list counts as 0 but
                                            // adds no card row.
                                            val cardCount = firstTab.components?.size ?: 0
                                            firstTab.components?.let { cards ->
                                                val shortsCards = cards.map { card ->
                                                    val shortsCard = DealLiveCardMapper.toShortsItem(card)
                                                    shortsCard.isWide = cardCount <= 2
                                                    shortsCard
                                                }
                                                atrackingList.add(DealLiveAViewData(contentType, ArrayList(shortsCards)))
                                            }
                                        }
                                    }

                                    // Each card is mapped to a broadcast item together with its
                                    // position in the tab, so the first card gets 0. The cards go
                                    // in as one row with the template's title area and tracking.
                                    86 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        val tab = sectionData.getFirstTab()
                                        if (tab != null) {
                                            tab.components?.let { cards ->
                                                val rankedCards = cards.mapIndexed { index, card ->
                                                    DealLiveCardMapper.toBroadcastItem(card, index)
                                                }
                                                atrackingList.add(
                                                    DealLiveBComposeData(
                                                        sectionData.titleArea,
                                                        ArrayList(rankedCards),
                                                        sectionData.aTracking,
                                                        contentType
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Multi-tab live deal. Each tab's cards are mapped by card
                                    // type: shorts cards become shorts items, and every other card
                                    // becomes a video item. Each result is tagged with its card
                                    // index and its tab index.
                                    87 -> {
                                        val sectionData =
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className)
                                        // A tab with null components adds no list here, so
                                        // tabCards can be shorter than tabs.
                                        val tabCards = ArrayList<List<Any?>>()
                                        sectionData.tabs?.forEachIndexed { tabIndex, tab ->
                                            tab.components?.let { cards ->
                                                tabCards.add(cards.mapIndexed { cardIndex, card ->
                                                    if (card.itemCardType == ItemCardType.Shorts) {
                                                        TabPositions.withPosition(
                                                            DealLiveCardMapper.toShortsItem(card),
                                                            cardIndex,
                                                            tabIndex
                                                        )
                                                    } else {
                                                        TabPositions.withPosition(
                                                            DealLiveCardMapper.toVideoItem(card, false, tabIndex),
                                                            cardIndex,
                                                            tabIndex
                                                        )
                                                    }
                                                })
                                            }
                                        }
                                        // The row is added when at least one tab had a components
                                        // list, even an empty one.
                                        if (tabCards.isNotEmpty()) {
                                            // Tabs without text are given an empty name, so this
                                            // list has one entry per tab.
                                            val tabNames = sectionData.tabs?.map { it.text ?: "" }
                                            atrackingList.add(
                                                DealLiveCViewData(
                                                    contentType,
                                                    rootPageType,
                                                    sectionData.titleArea,
                                                    tabNames?.let { ArrayList(it) },
                                                    tabCards,
                                                    sectionData.aTracking
                                                )
                                            )
                                        }
                                    }

                                    // Expandable ad banner. A template without a combination
                                    // banner skips the rest of this module through continue. The
                                    // full-image and full-video types add no row.
                                    88 -> {
                                        val banner = genericData.fromJson<CombinationBannerTemplateModel2>(
                                            child.templateModel,
                                            contentType.className
                                        ).combinationBanner ?: continue
                                        when (banner.combinationBannerType) {
                                            CombinationBannerType.FullImage -> {}
                                            CombinationBannerType.FullVideo -> {}
                                            // When several slots are marked Display, the last one
                                            // wins, because the loop keeps overwriting. With no
                                            // such slot, the state gets a null display slot.
                                            CombinationBannerType.SingleImage -> {
                                                var displaySlot: ExpandableBannerSlot? = null
                                                for (slot in banner.bannerSlots) {
                                                    if (slot.getBannerSlotDisplayType() == BannerSlotDisplayType.Display) {
                                                        displaySlot = slot
                                                    }
                                                }
                                                val bannerItem = HomeBannerItem(
                                                    ExpandableAdBannerState(BannerType.BASIC, displaySlot, null)
                                                )
                                                contentType.typeName
                                                atrackingList.add(bannerItem)
                                            }

                                            // The Display slot is used for the collapsed view. An
                                            // Expandable slot gets the swipe-area and quit-button
                                            // tracking before it is kept as the expanded slot.
                                            // Later matching slots replace earlier ones.
                                            CombinationBannerType.ExpandImage -> {
                                                var expandSlot: ExpandableBannerSlot? = null
                                                var displaySlot: ExpandableBannerSlot? = null
                                                for (slot in banner.bannerSlots) {
                                                    if (slot.getBannerSlotDisplayType() == BannerSlotDisplayType.Display) {
                                                        displaySlot = slot
                                                        continue
                                                    }
                                                    if (slot.getBannerSlotDisplayType() == BannerSlotDisplayType.Expandable) {
                                                        slot.setThirdTracker(banner.swipeArea?.uts)
                                                        slot.setEighthTracker(banner.quitButton?.uts)
                                                        expandSlot = slot
                                                    }
                                                }
                                                val bannerItem = HomeBannerItem(
                                                    ExpandableAdBannerState(BannerType.EXPAND, displaySlot, expandSlot)
                                                )
                                                contentType.typeName
                                                atrackingList.add(bannerItem)
                                            }

                                            // Here the Expandable slot supplies only its subtitle,
                                            // which is used as the video URL. The Expanded slot
                                            // becomes the expanded view and gets seven button
                                            // trackers from the banner.
                                            CombinationBannerType.ExpandVideo -> {
                                                var expandedSlot: ExpandableBannerSlot? = null
                                                var videoUrl: String? = null
                                                var displaySlot: ExpandableBannerSlot? = null
                                                for (slot in banner.bannerSlots) {
                                                    if (slot.getBannerSlotDisplayType() == BannerSlotDisplayType.Display) {
                                                        displaySlot = slot
                                                        continue
                                                    }
                                                    if (slot.getBannerSlotDisplayType() == BannerSlotDisplayType.Expandable) {
                                                        videoUrl = slot.getSubtitle()
                                                        continue
                                                    }
                                                    if (slot.getBannerSlotDisplayType() == BannerSlotDisplayType.Expanded) {
                                                        slot.setThirdTracker(banner.swipeArea?.uts)
                                                        slot.setEighthTracker(banner.quitButton?.uts)
                                                        slot.setFirstTracker(banner.playButton?.uts)
                                                        slot.setSecondTracker(banner.stopButton?.uts)
                                                        slot.setSeventhTracker(banner.soundOffButton?.uts)
                                                        slot.setSixthTracker(banner.soundOnButton?.uts)
                                                        slot.setFifthTracker(banner.landingButton?.uts)
                                                        expandedSlot = slot
                                                    }
                                                }
                                                // The URL is set after the loop, so the result does
                                                // not depend on which of the two slots comes first.
                                                // With no Expanded slot, the URL is dropped and the
                                                // state gets a null expanded slot.
                                                expandedSlot?.setVideoUrl(videoUrl)
                                                val bannerItem = HomeExpandableAdVideoBannerItem(
                                                    ExpandableAdBannerState(BannerType.EXPAND, displaySlot, expandedSlot)
                                                )
                                                contentType.typeName
                                                atrackingList.add(bannerItem)
                                            }
                                        }
                                    }

                                    // Combination banner B is flattened into one view data. Its
                                    // type is copied first. Then each slot fills either the
                                    // bottom-banner fields or, for the display slot, the image or
                                    // video fields, chosen by its format. A later slot of the same
                                    // kind overwrites what an earlier one set.
                                    89 -> {
                                        val mainBanner = genericData.fromJson<CombinationBannerTemplateModel>(
                                            child.templateModel,
                                            contentType.className
                                        ).combinationBanner
                                        val bannerItem = CombinationBannerBViewData()
                                        contentType.typeName
                                        bannerItem.bannerType = mainBanner.combinationBannerType
                                        mainBanner.bannerSlots?.let { slots ->
                                            for (slot in slots) {
                                                val slotType = slot.bannerSlotDisplayType
                                                // A slot without a type maps to -1 and is skipped,
                                                // like any case other than 1 (the display slot) and
                                                // 2 (the overlapped bottom banner).
                                                val slotCase =
                                                    if (slotType == null) -1 else BannerTypeMappings.`$EnumSwitchMapping$1`[slotType.ordinal]
                                                if (slotCase != 1) {
                                                    if (slotCase != 2) {
                                                        continue
                                                    }
                                                    bannerItem.bottomBannerImage = slot.imageUrl
                                                    bannerItem.bottomBannerAltText = slot.alternativeText
                                                    bannerItem.bottomBannerLandingUrl = slot.landingUrl
                                                    bannerItem.bottomBannerAdImpression = slot.adImpression
                                                    bannerItem.bottomBannerUts = slot.uts
                                                    continue
                                                }
                                                // A display slot fills only one of the image or
                                                // video field sets. A format other than Image or
                                                // Video fills neither.
                                                if (slot.bannerFormatType == BannerFormatType.Image) {
                                                    bannerItem.imageUrl = slot.imageUrl
                                                    bannerItem.imageAltText = slot.alternativeText
                                                    bannerItem.imageLandingUrl = slot.landingUrl
                                                    bannerItem.imageAdImpression = slot.adImpression
                                                    bannerItem.imageUts = slot.uts
                                                    continue
                                                }
                                                if (slot.bannerFormatType == BannerFormatType.Video) {
                                                    bannerItem.videoUrl = slot.videoUrl
                                                    bannerItem.videoAltText = slot.alternativeText
                                                    bannerItem.videoAdImpression = slot.adImpression
                                                    bannerItem.videoControllerUts = slot.uts
                                                }
                                            }
                                        }
                                        // The control buttons' tracking is copied from the banner
                                        // itself, not from any slot.
                                        bannerItem.playButtonUts = mainBanner.playButton?.uts
                                        bannerItem.pauseButtonUts = mainBanner.stopButton?.uts
                                        bannerItem.volumeOnButtonUts = mainBanner.soundOnButton?.uts
                                        bannerItem.volumeOffButtonUts = mainBanner.soundOffButton?.uts
                                        atrackingList.add(bannerItem)
                                    }

                                    // The two grouped recommendation types are built by
                                    // buildTrackingGroup, which receives the module key as its
                                    // page type.
                                    90, 91 -> {
                                        val tabGroupItem = buildTrackingGroup(
                                            genericData.fromJson<ItemTemplateModel>(child.templateModel, contentType.className),
                                            child.moduleKey
                                        )
                                        contentType.typeName
                                        atrackingList.add(tabGroupItem)
                                    }

                                    // Parses the template by hand from its JSON tree instead of
                                    // into one model. Any exception inside, for example an element
                                    // that is not an object, goes to ErrorReporter. Rows already
                                    // added for this module stay in the list, and the remaining
                                    // modules are still processed.
                                    92 -> {
                                        runCatching {
                                            // titleArea and aTracking are used only when they are
                                            // JSON objects. Otherwise the title row is left out
                                            // and the title carries no exposure tracking.
                                            val titleAreaJson = child.templateModel?.asJsonObject?.get("titleArea")
                                                ?.takeIf { it is JsonObject }
                                                ?.asJsonObject
                                            val moduleExposure = child.templateModel?.asJsonObject?.get("aTracking")
                                                ?.takeIf { it is JsonObject }
                                                ?.let {
                                                    genericData.fromJson(it.asJsonObject, ATrackingData::class.java)
                                                        .exposure
                                                }
                                            if (titleAreaJson != null) {
                                                val titleArea = genericData.fromJson(titleAreaJson, TitleComponentModel::class.java)
                                                val title = titleArea.title1
                                                // The title row is added only when title1 is
                                                // non-null and has text. It carries the module's
                                                // exposure tracking.
                                                if (title != null && hasText(title)) {
                                                    val titleItem = MultiGalleryX2TitleViewData(title, moduleExposure, null)
                                                    contentType.typeName
                                                    atrackingList.add(titleItem)
                                                }
                                            }
                                            val tabs = child.templateModel?.asJsonObject?.get("tabs")
                                                ?.takeIf { it is JsonArray }
                                                ?.asJsonArray
                                            // Only the first tab's components are read. Each one
                                            // is parsed as an ItemCardV2 model when its
                                            // _componentType matches that type's name. Otherwise
                                            // it is parsed as a banner component, including when
                                            // the field is missing.
                                            if (tabs != null && tabs.size() > 0) {
                                                tabs.get(0).asJsonObject.get("components")
                                                    ?.takeIf { it is JsonArray }
                                                    ?.asJsonArray
                                                    ?.let { components ->
                                                        val contents = ArrayList<SectionMarker>()
                                                        for (element in components) {
                                                            val componentJson = element.asJsonObject
                                                            val componentType = componentJson.get("_componentType")
                                                            contents.add(
                                                                if (componentType?.asString ==
                                                                    TabContentComponent.Type.ItemCardV2.toString()
                                                                ) {
                                                                    genericData.fromJson(
                                                                        componentJson,
                                                                        ItemComponentModelV2::class.java
                                                                    )
                                                                } else {
                                                                    genericData.fromJson(
                                                                        componentJson,
                                                                        BannerComponentModel::class.java
                                                                    )
                                                                }
                                                            )
                                                        }
                                                        // The same value is created once per module and
                                                        // shared by every business-slot row it produces.
                                                        val clickListener = androidx.media3.exoplayer.audio.L_2(29)
                                                        // Item cards are marked selected, and slots focused,
                                                        // only when the section is not grouped.
                                                        val isStandalone = !section.isGrouped
                                                        // index counts components of both kinds. So a slot
                                                        // in fourth place gets ImpressionKey(module seq, 3)
                                                        // even when the entries before it are item cards.
                                                        contents.forEachIndexed { index, content ->
                                                            val position = ImpressionKey(child.moduleSeq, index)
                                                            if (content is ItemComponentModelV2) {
                                                                // Item cards are mapped at medium scale into HomeMX2
                                                                // card view data, one row per card.
                                                                val cardInfo =
                                                                    HomeItemCardMapper.from(
                                                                        content,
                                                                        com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType.MEDIUM
                                                                    )
                                                                val cardItem = HomeMX2ItemCardViewData(cardInfo)
                                                                cardItem.selected = isStandalone
                                                                contentType.typeName
                                                                atrackingList.add(cardItem)
                                                            } else {
                                                                if (content !is BannerComponentModel) {
                                                                    throw NoWhenBranchMatchedException()
                                                                }
                                                                val cardItem = HomeMX2BusinessSlotViewData(content)
                                                                cardItem.isFocused = isStandalone
                                                                cardItem.audioSink = clickListener
                                                                cardItem.listener = position
                                                                contentType.typeName
                                                                atrackingList.add(cardItem)
                                                            }
                                                        }
                                                    }
                                            }
                                        }.onFailure { ErrorReporter.report(it) }
                                    }

                                    // Group carousels are parsed with the type given by a wrapper
                                    // object, not by the content type's class name. A, B and C
                                    // each use a different wrapper.
                                    93 -> {
                                        val templateData = genericData.fromJson<GroupItemCarouselTemplateModel<*>>(
                                            child.templateModel,
                                            ItemCardWrapperA().type
                                        )
                                        // Carousel A hands the title area to its row, with no
                                        // separate title row.
                                        val titleArea = templateData.titleArea
                                        atrackingList.add(GroupItemCarouselAItem(titleArea, templateData, contentType))
                                    }

                                    94 -> {
                                        val templateData = genericData.fromJson<GroupItemCarouselTemplateModel<*>>(
                                            child.templateModel,
                                            ItemCardWrapperB().type
                                        )
                                        val titleArea = templateData.titleArea
                                        // Carousel B adds a separate title row first, but only
                                        // when title1 has text. The title area itself is not
                                        // passed to the carousel row.
                                        if (titleArea != null && hasText(titleArea.title1)) {
                                            val titleItem = TitleOnlyListItem(titleArea)
                                            contentType.typeName
                                            atrackingList.add(titleItem)
                                        }
                                        atrackingList.add(GroupItemCarouselBItem(templateData, rootPageType, contentType))
                                    }

                                    95 -> {
                                        val templateData = genericData.fromJson<GroupItemCarouselTemplateModel<*>>(
                                            child.templateModel,
                                            ThumbnailWrapper().type
                                        )
                                        // Carousel C, like A, keeps its title area inside the row.
                                        val titleArea = templateData.titleArea
                                        atrackingList.add(GroupItemCarouselCItem(titleArea, templateData, contentType))
                                    }

                                    // Theme deal. Needs a first tab with at least one card. For
                                    // example, carouselRow 3 gives a grid row with 3 passed as its
                                    // count, while a missing carouselRow gives a single row.
                                    96 -> {
                                        val template = genericData.fromJson<ItemV2TemplateModel>(
                                            child.templateModel,
                                            contentType.className
                                        )
                                        val tab = template.firstTab
                                        if (tab != null) {
                                            val cards = tab.components
                                            if (cards != null && cards.isNotEmpty()) {
                                                // A missing row count (the tab's carouselRow) means one
                                                // row. Any other value, zero included, produces
                                                // ThemeDealGridViewData.
                                                val columnCount = tab.carouselRow ?: 1
                                                val columnItem: TrackedItem = if (columnCount == 1) {
                                                    ThemeDealRowViewData(
                                                        template.titleArea,
                                                        cards,
                                                        template.aTracking,
                                                        contentType,
                                                        rootPageType
                                                    )
                                                } else {
                                                    ThemeDealGridViewData(
                                                        template.titleArea,
                                                        cards,
                                                        columnCount,
                                                        template.aTracking,
                                                        contentType,
                                                        rootPageType
                                                    )
                                                }
                                                atrackingList.add(columnItem)
                                            }
                                        }
                                    }

                                    // The section is added when any tab, not only the first, has
                                    // at least one card. ItemSectionFactory decides which row
                                    // object to create.
                                    97 -> {
                                        val template = genericData.fromJson<ItemV2TemplateModel>(
                                            child.templateModel,
                                            contentType.className
                                        )
                                        val tabs = template.tabs
                                        if (tabs != null && tabs.any { it.components?.isNotEmpty() == true }) {
                                            atrackingList.add(
                                                ItemSectionFactory.createSection(
                                                    template,
                                                    contentType,
                                                    child.moduleSeq,
                                                    rootPageType
                                                )
                                            )
                                        }
                                    }

                                    // Ten types go through a parser from SectionMapperFactory.
                                    // Nothing is added when the type has no spec, the template
                                    // does not parse, or buildItems returns null. Otherwise every
                                    // row the parser returns is appended.
                                    98, 99, 100, 101, 102, 103, 104, 105, 106, 107 -> {
                                        val layout = AppUtils2.getContentTypeSpec(contentType)
                                        if (layout != null) {
                                            val parser = SectionMapperFactory.parseSection(
                                                genericData,
                                                contentType.className,
                                                child.templateModel
                                            )
                                            if (parser != null) {
                                                parser.buildItems(layout, contentType, rootPageType)?.let {
                                                    atrackingList.addAll(it)
                                                }
                                            }
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }

                    // Walking back from the end: when the last two grid items have span 1 each,
                    // both get their default spacing back. When the last item has span 2, only
                    // that item does.
                    var remainingSpan = 2
                    // Numbering continues from this page's counter. The updated counter is stored
                    // only after the section is finished.
                    val (arranged, nextPageIndex) = assignExposureKeys(
                        atrackingList,
                        pageIndexes[pageKey] ?: 0
                    )
                    // Walk back from the end until two spans of grid items are covered.
                    for (listItem in arranged.asReversed()) {
                        // Rows that are not SpanSizeProvider are passed over without using up any
                        // span.
                        val gridItem = listItem as? SpanSizeProvider ?: continue
                        (listItem as? BottomSpacingItem)?.let { it.bottomSpacing = it.defaultBottomSpacing }
                        // The spacing is restored before the span is subtracted. So the item that
                        // brings the remainder to zero or below is still reset.
                        remainingSpan -= gridItem.spanSize
                        if (remainingSpan <= 0) {
                            break
                        }
                    }
                    // Stored so that the next section of this call, or the next page, starts after
                    // the last key given here.
                    pageIndexes[pageKey] = nextPageIndex
                    result.add(arranged)
                }
            }

            // result is empty only when page.pages is null or empty, since every section adds a
            // list even when it has no rows. The fallback list always gets added. It holds a close
            // row on a closed page, a refresh row when hasAdAfterCombination is true or this is
            // the first page, and nothing otherwise.
            if (result.isEmpty()) {
                val emptyItems = ArrayList<Any>()

                if (page.isClose) {
                    emptyItems.add(SectionCloseListItem(page.sectionSeq))
                } else if (hasAdAfterCombination == true || (isFirstPage && emptyItems.isEmpty())) {
                    emptyItems.add(SectionRefreshListItem(page.sectionSeq))
                }
                result.add(emptyItems)
            }
        }

        // For a null page the result is empty, and pageIndexes changes only through the first-page
        // reset above.
        return result
    }
}
