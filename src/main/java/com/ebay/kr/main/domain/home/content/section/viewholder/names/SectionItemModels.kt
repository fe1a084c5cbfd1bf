package com.ebay.kr.main.domain.home.content.section.viewholder.names

import app.home.model2.BannerComponentModel
import app.home.model2.BannerTemplateModel
import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerThumbNailListItem
import app.home.model2.BrandPromotionTemplateModel
import app.home.model2.GroupItemCarouselBase
import com.ebay.kr.main.domain.home.content.section.data.GroupItemCarouselComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.home.model2.ItemCarouselListItem
import app.home.model2.ItemCurationListItem
import app.home.model2.ItemListGridGroupingItem
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.CarouselETypeChildViewData
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.home.model2.RepresentativeBannerComponentModel
import app.home.model2.ItemTemplateModel
import app.home.model2.TitleComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.SectionLayout
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.data.ItemCard

// The thumbnail, tab, item carousel and group carousel holders read their list items' parts under
// these names (they import them, so no other holder sees them).

/** The banner template the thumbnail section shows. */
internal val BannerThumbNailListItem.model: BannerTemplateModel
    get() = data

/** The thumbnail section's layout (the grid or row its thumbnails take), set by its content type. */
internal val BannerThumbNailListItem.layoutType
    get() = bannerThumbnailSealed

/** Whether the thumbnail section shows all its thumbnails (its more entry was tapped). */
internal val BannerThumbNailListItem.isExpanded: Boolean
    get() = isMore

/** The banner template the tab section shows. */
internal val BannerThumbNailDListItem.model: BannerTemplateModel
    get() = data

/** The tabs of a tabbed banner section, each with its banner cards. */
internal val BannerTemplateModel.tabComponents: List<TabComponentModel<BannerComponentModel>>?
    get() = tabs

/** The banner cards of a tab. */
internal val <T> TabComponentModel<T>.items: List<T>?
    get() = components

/** The section title's main line. */
internal val TitleComponentModel.title: String?
    get() = title1

/** The section title's second line. */
internal val TitleComponentModel.subTitle: String?
    get() = title2

/** The image shown beside the section title. */
internal val TitleComponentModel.imageUrl: String?
    get() = titleImage

/** The text of the title's more link (its shortcut). */
internal val TitleComponentModel.moreText: String?
    get() = shortcutText

/** A badge shown beside a section title: its text. */
internal class SectionBadge(val text: String?)

/** The badge of a tabbed banner section: the title's tag, when it has one. */
internal val BannerTemplateModel.badgeInfo: SectionBadge?
    get() = titleArea?.tagName?.let { SectionBadge(it) }

/** Whether the section's list keeps a margin on both sides (SectionLayout.useSideMargin). */
internal fun SectionLayout.r(): Boolean = useSideMargin

/** Whether the section shows the plain thumbnail items (SectionLayout.useBasicItems). */
internal fun SectionLayout.x(): Boolean = useBasicItems

/** Whether the action button under the list is shown (SectionLayout.showActionButton). */
internal fun SectionLayout.q(): Boolean = showActionButton

/** Whether the title's image is shown (SectionLayout.showTitleImage). */
internal fun SectionLayout.v(): Boolean = showTitleImage

/** The space between two thumbnails of a row. */
internal val SectionLayout.Horizontal.itemSpacing: Int
    get() = horizontalSpacing

/** The space between two lines of a grid. */
internal val SectionLayout.Grid.itemSpacing: Int
    get() = verticalSpacing

/** The space above a grid's first line. */
internal val SectionLayout.Grid.topSpacing: Int
    get() = edgeSpacing

/** The space below a grid's last line. */
internal val SectionLayout.Grid.bottomSpacing: Int
    get() = edgeSpacing

/** The banners the thumbnail section shows, one thumbnail each. */
internal val BannerTemplateModel.items: List<BannerComponentModel>?
    get() = banners

/** The section title's impression tracking, sent each time the section is shown again. */
internal val TitleComponentModel.utsTracking
    get() = impressionUts

/** The item template the carousel shows. */
internal val ItemCarouselListItem.template: ItemTemplateModel
    get() = data

/** The carousel module's key (its coupons are looked up by it). */
internal val ItemCarouselListItem.moduleKey: String
    get() = getKey()

/**
 * The tallest height the carousel's list has been laid out with, which it keeps as its minimum
 * height (the compiled layout listener stores it in the item's selectedPosition).
 */
internal var ItemCarouselListItem.minHeight: Int
    get() = selectedPosition
    set(value) {
        selectedPosition = value
    }

/** The group carousel's title. */
internal val GroupItemCarouselBase.titleArea: TitleComponentModel?
    get() = title

/** The index of the carousel's selected group (the compiled binder keeps it in position). */
internal val GroupItemCarouselBase.selectedIndex: Int
    get() = position

/** The carousel's tab, whose components are its groups. */
@Suppress("UNCHECKED_CAST")
internal val GroupItemCarouselBase.tabComponent: TabComponentModel<GroupItemCarouselComponentModel<*>>?
    get() = getComponentModel() as TabComponentModel<GroupItemCarouselComponentModel<*>>?

/** The groups of a group carousel's tab, one tab button each. */
@Suppress("UNCHECKED_CAST")
internal val TabComponentModel<*>.tabs: List<GroupItemCarouselComponentModel<*>>?
    get() = components as List<GroupItemCarouselComponentModel<*>>?

/** A tab's impression tracking. */
internal val TabComponentModel<*>.tracking: UTSTrackingDataV2?
    get() = uts

/** A title's impression tracking. */
internal val TitleComponentModel.tracking: UTSTrackingDataV2?
    get() = impressionUts

/** A group's promotion: its brand's banner or video. */
internal val GroupItemCarouselComponentModel<*>.promotion: BrandPromotionTemplateModel?
    get() = brand

/** The promotion card's height as a share of its width. */
internal val BrandPromotionTemplateModel.ratio: Float?
    get() = promotionRatio

/** The promotion banner's image. */
internal val BrandPromotionTemplateModel.imageUrl: String?
    get() = promotionImageUrl

/** The promotion video. */
internal val BrandPromotionTemplateModel.videoUrl: String?
    get() = promotionVideoUrl

/** The promotion video's thumbnail. */
internal val BrandPromotionTemplateModel.thumbnailUrl: String?
    get() = promotionVideoThumbnailImageUrl

/** The brand's name, the title of a carousel with a single group. */
internal val BrandPromotionTemplateModel.title: String?
    get() = sellerTitle

/** The item template's title. */
internal val ItemTemplateModel.title: TitleComponentModel?
    get() = titleArea

/** The item template's tab whose cards a carousel shows (its first tab). */
internal val ItemTemplateModel.tab: TabComponentModel<ItemCard>?
    get() = getFirstTab()

/** A tab's impression tracking, as the item carousel sends it on resume. */
internal val TabComponentModel<*>.utsTracking: UTSTrackingDataV2?
    get() = uts

/** The item template the curation section (header, tabs and card list) shows. */
internal val ItemCurationListItem.template: ItemTemplateModel
    get() = data

/** The index of the curation section's selected tab. */
internal val ItemCurationListItem.selectedTabIndex: Int
    get() = tabPosition

/** The section's theme colour, which each of its grid cards takes. */
internal val ItemCurationListItem.sectionId: String
    get() = themeColor

/** The section's module key, which each of its grid cards takes. */
internal val ItemCurationListItem.pageId: String
    get() = moduleKey

/** The item template's title area (icon, title, subtitle and more link). */
internal val ItemTemplateModel.titleComponent: TitleComponentModel?
    get() = titleArea

/** The item template's tabs, each with its cards. */
internal val ItemTemplateModel.tabComponents: List<TabComponentModel<ItemCard>>?
    get() = tabs

/** Whether the template's tab row is shown: only when it has more than one tab. */
internal val ItemTemplateModel.isTabVisible: Boolean
    get() = hasMultipleTabs()

/** The cards of a tab. */
internal val <T> TabComponentModel<T>.itemList: List<T>?
    get() = components

/** The landing of the title's more link. */
internal val TitleComponentModel.linkUrl: String?
    get() = shortcutLandingUrl

/** The label shown on the representative banner. */
internal val RepresentativeBannerComponentModel.label: String?
    get() = appealText1

/** The representative banner's alternative text (its content description). */
internal val RepresentativeBannerComponentModel.altText: String?
    get() = alternativeText

/** The carousel section's theme colour, which each of its cards takes. */
internal val ItemCarouselListItem.sectionCode: String
    get() = themeColor

/** The coupon prices of the home's item modules, by module key (the coupon reply). */
internal val ContentViewModel.couponMap: Map<String, List<GoodsWithCouponData>>?
    get() = couponResponseMap

/** The item a coupon price belongs to. */
internal val GoodsWithCouponData.goodsCode: String
    get() = itemNo

/** The card's item number, which its coupon prices are matched by. */
internal val ItemCard.goodsCode: String?
    get() = itemNo

/** The coupon-applied prices an E-type carousel card shows. */
internal var CarouselETypeChildViewData.coupon: GoodsWithCouponData.NormalGoods?
    get() = normalGoods
    set(value) {
        normalGoods = value
    }

/** The gallery group's module key, which each of its cards takes. */
internal val ItemListGridGroupingItem.groupId: String
    get() = moduleKey

/** The gallery section's theme colour, which its two-column cards take. */
internal val ItemListGridGroupingItem.sectionId: String
    get() = themeColor

/** The tab whose cards a gallery shows (the template's first tab). */
internal val ItemTemplateModel.tabComponent: TabComponentModel<ItemCard>?
    get() = getFirstTab()

/** The template's colour, which its three-column cards take. */
internal val ItemTemplateModel.textColor: String?
    get() = themeColor

/** The action button under the template's list. */
internal val ItemTemplateModel.actionButtonComponent: ActionButtonComponentModel?
    get() = actionButton

/** Where the action button leads when it is a link button (its URL landing). */
internal val ActionButtonComponentModel.linkUrl: String?
    get() = urlLandingData?.landingUrl

/** A tab's thumbnail, shown in the title area of a tabbed list. */
internal val TabComponentModel<*>.thumbnailImageUrl: String?
    get() = imageUrl
