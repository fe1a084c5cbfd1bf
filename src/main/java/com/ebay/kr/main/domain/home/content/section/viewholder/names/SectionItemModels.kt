package com.ebay.kr.main.domain.home.content.section.viewholder.names

import app.home.model2.BannerComponentModel
import app.home.model2.BannerTemplateModel
import app.home.model2.BannerThumbNailDListItem
import app.home.model2.BannerThumbNailListItem
import app.home.model2.TitleComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.SectionLayout
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

// The thumbnail and tab section holders read their list items' parts under these names (they
// import them, so no other holder sees them).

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
