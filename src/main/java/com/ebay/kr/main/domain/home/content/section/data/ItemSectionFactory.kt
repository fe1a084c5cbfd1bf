/*
 * Turns an ItemV2TemplateModel into the ItemV2CampaignViewData for one home campaign module in a
 * single pass. Tabs that have components become content groups of item cards, and the number of
 * tabs left decides the card scale and layout. The optional action button, the bottom banners, the
 * gradient background, the title header and the title tracking are each built on their own from
 * the model and then put together in the returned view data. The same stateHolder value is used as
 * the button position and as moduleSeq.
 */
package com.ebay.kr.main.domain.home.content.section.data

import app.daldaria.ActionButtonMapper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.background.BackgroundConfig
import background.BackgroundHeight
import app.home.background.FillType
import app.home.background.Gradient
import app.home.background.HomeModuleBackgroundUiData
import app.home.background.SolidBrush
import color.ColorParser
import com.ebay.kr.ralmelix.feature.common.banner.BannerHeightSize
import com.ebay.kr.ralmelix.feature.common.banner.BannerItem
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.main.domain.home.content.section.itemcardv2.CardLayoutType
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import com.google.android.gms.measurement.internal.z_2
import coupon.CouponButtonMapper
import ui.heading.FullImageTitleHeaderData
import ui.heading.ModuleTitleHeaderData
import ui.heading.ProgressValue
import app.heading.HeadingSectionData
import app.home.model2.BottomBannerActionData
import app.home.model2.CampaignBottomBannerData
import app.home.model2.CampaignBottomBannerItem
import app.home.model2.ItemComponentModelV2
import app.home.model2.ItemV2CampaignContentGroup
import app.home.model2.ItemV2CampaignContentItem
import app.home.model2.ItemV2CampaignViewData
import app.home.model2.TitleActionData
import app.itemcard.CodecInfo
import kotlinx.collections.immutable.toImmutableList
import log.LogDispatcher
import util.AppUtils

object ItemSectionFactory {
    /**
     * type is stored both as the button's contentType and as templateCode, and stateHolder as the
     * button position and as moduleSeq, so callers must pass the values that identify this module.
     */
    fun createSection(
        model: ItemV2TemplateModel,
        type: ContentType,
        stateHolder: Int,
        sectionCode: String,
    ): ItemV2CampaignViewData {
        val sourceTabs = model.tabs.orEmpty()

        // Drops tabs whose components are null or empty and keeps the remaining tabs as (tab text,
        // components) pairs. Tab order is unchanged.
        val filteredTabs = sourceTabs
            .mapNotNull { tab: TabComponentModel<ItemComponentModelV2> ->
                val components = tab.components
                if (components.isNullOrEmpty()) {
                    null
                } else {
                    tab.text to components
                }
            }

        // Only the tabs left after filtering count: three tabs with one empty leave two, which
        // gives MINI cards in LIST layout. No tabs left also gives MINI/LIST, but with nothing to
        // show.
        val isSingleTab = filteredTabs.size == 1
        val scaleType = if (isSingleTab) ItemScaleType.SMALL else ItemScaleType.MINI
        val layoutType =
            if (isSingleTab) com.ebay.kr.main.domain.home.content.section.itemcardv2.CardLayoutType.GALLERY
            else com.ebay.kr.main.domain.home.content.section.itemcardv2.CardLayoutType.LIST

        // Each component keeps its raw model next to its card data, and every card in the module
        // shares the same scale, layout, section code and image ratio.
        val tabs = filteredTabs.map { (tabName, components) ->
            ItemV2CampaignContentGroup(
                title = tabName,
                items = components.mapTo(ArrayList()) { component ->
                    ItemV2CampaignContentItem(
                        itemComponentModel = component,
                        itemCardData = z_2.b(component, scaleType, sectionCode, model.itemImageRatio, layoutType, false, 4),
                    )
                },
            )
        }.toImmutableList()

        // The position and contentType are set on a copy, so model.actionButton itself keeps its
        // own values.
        val bottomActionButton = model.actionButton?.let { actionButton ->
            actionButton.copy().also {
                it.position = stateHolder
                it.contentType = type
            }
        }

        // The banner block is null when bannerList is absent. When it exists but has no banners,
        // 107 turns it into null as well.
        val banner = model.bannerList?.let { bannerData ->
            val actionDataList = bannerData.banners
                .orEmpty()
                .map { banner ->
                    CampaignBottomBannerItem(
                        bannerItem = BannerItem(
                            imageUrl = banner.imageUrl,
                            contentDescription = banner.alternativeText,
                            hasLanding = AppUtils.isNotNullOrEmpty(banner.landingUrl),
                        ),
                        actionData = BottomBannerActionData(
                            landingUrl = banner.landingUrl,
                            utsData = banner.dataTracking?.getUtsData(),
                            aTracking = banner.dataTracking?.getATrackingData(),
                        ),
                    )
                }
                .toMutableList()
            // The "RANDOM" match ignores case. Shuffling the single combined list keeps each
            // BannerItem at the same index as its action data when the two are split out below.
            if (bannerData.orderType?.uppercase() == "RANDOM") {
                actionDataList.shuffle()
            }

            if (actionDataList.isNotEmpty()) {
                // Auto and infinite scroll turn on only for two or more banners, at a 3000 ms
                // interval. The image ratio comes from the first entry of the original, unshuffled
                // bannerData.banners and is dropped when it is zero or negative.
                CampaignBottomBannerData(
                    BannerPagerData(
                        banners = actionDataList.map { item -> item.bannerItem }.toImmutableList(),
                        bannerHeightSize = BannerHeightSize.CAMPAIGN,
                        useAutoScroll = actionDataList.size > 1,
                        autoScrollMillis = 3000L,
                        useInfiniteScroll = actionDataList.size > 1,
                        imageRatio = bannerData.banners
                            ?.firstOrNull()
                            ?.imageRatio
                            ?.takeIf { it > 0f },
                    ),
                    ArrayList(actionDataList.map { banner -> banner.actionData }),
                )
            } else {
                null
            }
        }

        // Colours that ColorParser cannot read are skipped. If none are left, or the metadata or
        // colour list is missing, backgroundConfig is null.
        val backgroundConfig = model.metadata
            ?.backgroundGradientColors
            ?.mapNotNull { ColorParser.toColor(it) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { colors ->
                val heightType = model.metadata?.backgroundHeightType

                // Only the RATIO height type gives a fill type. Any other value, including null,
                // makes fillType null, and then 148 returns no config even when the colours are
                // valid.
                val fillType = when (heightType) {
                    ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType.RATIO -> {
                        BackgroundHeight()
                    }

                    else -> null
                }

                // A single colour becomes a SolidBrush made from that colour's value. Two or more
                // become a Gradient in their listed order.
                val brush = if (colors.size == 1) {
                    SolidBrush(colors.first().value.toLong())
                } else {
                    Gradient(colors = ArrayList(colors))
                }

                fillType?.let {
                    BackgroundConfig(
                        fillType = it,
                        brush = brush,
                    )
                }
            }

        // This copy, with FULL fill and small-spacing corners, is the config the module actually
        // uses. It is null whenever backgroundConfig is null.
        val expandedBackgroundConfig = backgroundConfig?.copy(
            fillType = FillType.FULL,
            cornerRadiusDp = ItemV2CampaignViewData.smallSpacing
        )

        // The copy replaces the config from the constructor with the expanded one and adds the
        // large bottom padding, the header overlay image and the content body padding, with no top
        // divider.
        val moduleBackground = HomeModuleBackgroundUiData(
            backgroundConfig = backgroundConfig,
        ).copy(
            backgroundConfig = expandedBackgroundConfig,
            padding = PaddingValues(bottom = ItemV2CampaignViewData.largeSpacing),
            headerOverlayImageUrl = model.metadata?.backgroundImageUrl,
            topDividerConfig = null,
            bodyPadding = ItemV2CampaignViewData.contentPadding,
        )

        // Read from the raw model.tabs, not the filtered list, so it can come from a first tab
        // that was dropped for having no components. It is used only by the ITEM header.
        val brandImageUrl = model.tabs?.firstOrNull()?.item?.imageUrl
        // No header is built when titleArea or its uiType is null. Otherwise each of the four ui
        // types maps to its own header shape.
        val title = model.titleArea?.let { titleArea ->
            titleArea.uiType?.let { uiType ->
                when (uiType) {
                    // The title image height falls back to 40 when the model gives none.
                    TitleUiType.DEFAULT -> ModuleTitleHeaderData(
                        headingSectionData = HeadingSectionData(
                            mainTitle = titleArea.title1,
                            subTitle = titleArea.title2,
                            titleTextColor = titleArea.textColor,
                            titleImageUrl = titleArea.titleImage,
                            titleImageAltText = titleArea.titleImageAltText,
                            titleImageHeight = (titleArea.titleImageHeight ?: 40),
                            shortCutText = titleArea.shortcutTextOrDefault,
                            shortcutTextColor = titleArea.shortcutTextColor,
                            imageShortCutUrl = titleArea.visibleShortcutImageUrl,
                            shortcutImageAltText = titleArea.shortcutImageAltText,
                        )
                    )

                    // LARGE adds title3 as extra text in the title colour at 70% alpha and shows
                    // titleImage as the brand logo above the title, not as the title image.
                    TitleUiType.LARGE -> {
                        ModuleTitleHeaderData(
                            headingSectionData = HeadingSectionData(
                                mainTitle = titleArea.title1,
                                subTitle = titleArea.title2,
                                titleTextColor = titleArea.textColor,
                                additionalText = titleArea.title3,
                                additionalTextColor = titleArea.textColor?.let { textColor ->
                                    // Adds a missing '#', cuts the value to 9 characters and falls back to black
                                    val colorInt = runCatching {
                                        // The value is first normalized by AppUtils. For example,
                                        // "FF0000" gets a leading '#' to become "#FF0000", and
                                        // "#FF00FF00AA" is cut to its first 9 characters,
                                        // "#FF00FF00".
                                        val buffer = StringBuffer(AppUtils.normalizeColor(textColor))
                                        if (buffer.isEmpty()) {
                                            // An empty value is thrown on purpose, so it takes the
                                            // same logged fallback to black as a value that cannot
                                            // be parsed.
                                            throw IllegalArgumentException("Empty string is invalid")
                                        }
                                        if (!buffer.startsWith('#')) {
                                            buffer.insert(0, '#')
                                        }
                                        if (buffer.length > 9) {
                                            buffer.setLength(9)
                                        }
                                        // parseColor throws on a malformed string. getOrElse then
                                        // logs the exception and uses black.
                                        android.graphics.Color.parseColor(buffer.toString())
                                    }.getOrElse { e ->
                                        LogDispatcher.instance.logException(e)
                                        android.graphics.Color.BLACK
                                    }
                                    // The 0.7 alpha replaces whatever alpha the parsed colour had,
                                    // including the alpha byte of a 9-character value.
                                    Color(colorInt).copy(alpha = 0.7f)
                                },
                                shortCutText = titleArea.shortcutTextOrDefault,
                                shortcutTextColor = titleArea.shortcutTextColor,
                                imageShortCutUrl = titleArea.visibleShortcutImageUrl,
                                shortcutImageAltText = titleArea.shortcutImageAltText,
                                brandLogoTopImageUrl = titleArea.titleImage,
                                brandLogoTopImageAltText = titleArea.titleImageAltText,
                            ),
                            headingSize = HeadingSize.LARGE,
                        )
                    }

                    // CENTER_IMAGE shows only the title image with its alt text, and its size
                    // falls back to 100 when titleImageHeight is null.
                    TitleUiType.CENTER_IMAGE -> {
                        ModuleTitleHeaderData(
                            fullImageTitleHeaderData = FullImageTitleHeaderData(
                                contentDescription = titleArea.titleImageAltText,
                                imageUrl = titleArea.titleImage,
                                imageSize = ProgressValue(
                                    value = titleArea.titleImageHeight ?: 100,
                                ),
                            ),
                        )
                    }

                    // ITEM shows the brand image from 171 as a 56 dp thumbnail beside the text
                    // heading, and that image may be null.
                    TitleUiType.ITEM -> {
                        ModuleTitleHeaderData(
                            headingSectionData = HeadingSectionData(
                                mainTitle = titleArea.title1,
                                subTitle = titleArea.title2,
                                titleTextColor = titleArea.textColor,
                                shortCutText = titleArea.shortcutTextOrDefault,
                                shortcutTextColor = titleArea.shortcutTextColor,
                                imageShortCutUrl = titleArea.visibleShortcutImageUrl,
                                shortcutImageAltText = titleArea.shortcutImageAltText,
                            ),
                            headingThumbnailData = CodecInfo(
                                brandImageUrl,
                                5,
                            ),
                            headingThumbnailSize = 56.dp,
                        )
                    }
                }
            }
        }

        // Built whenever titleArea exists, even when the header above is null because uiType is
        // missing.
        val sectionTitleActionData = model.titleArea?.let { titleArea ->
            TitleActionData(
                landingUrl = titleArea.landingUrl,
                shortcutLandingUrl = titleArea.shortcutLandingUrl,
                uts = titleArea.dataTracking?.getUtsData()?.clickUts,
                aTracking = titleArea.dataTracking?.getATrackingData(),
            )
        }

        // The banner pager data is null when there is no banner, while the banner action list
        // falls back to empty instead of null.
        return ItemV2CampaignViewData(
            moduleBackgroundUiData = moduleBackground,
            moduleTitleHeaderData = title,
            titleActionData = sectionTitleActionData,
            contentGroups = tabs,
            bottomBannerPagerData = banner?.pagerData,
            bottomBannerActionDataList = banner?.actionDataList.orEmpty(),
            moduleActionButtonRequestModel = bottomActionButton,
            moduleActionButtonData = bottomActionButton?.let {
                // Coupon data wins over URL landing data when both are set. With neither, the
                // button data is null while the request model is still passed on.
                when {
                    it.couponEventData != null -> CouponButtonMapper.toButtonModel(it)
                    it.urlLandingData != null -> ActionButtonMapper.toButtonModel(it)
                    else -> null
                }
            },
            aTracking = model.dataTracking?.getATrackingData(),
            showBottomDivider = model.showBottomDivider,
            templateCode = type,
            moduleSeq = stateHolder,
        )
    }
}
