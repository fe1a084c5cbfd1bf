/*
 * Converts one grouping container model into a GroupingItemViewData in a single pass, with no
 * state kept between calls. The model's whiteBgTheme flag counts as white only when it is exactly
 * true, so null means not white. That flag decides the tab title form, the chip colors and
 * borders, and the unselected label alpha. Each group becomes a tab and a list of item cards, both
 * at the group's position, so a tab's index also finds its cards in itemsByTab.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.listing.GroupingItemContainerViewModelData
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import com.ebay.kr.main.domain.search.result.data.SellerOfficialTagType
import com.ralmelix.gds.component.common.ItemScaleType
import ui.chip.ChipBorderSet
import ui.chip.ChipColorSet

internal object GroupingItemViewDataMapper {
    fun toViewData(
        model: GroupingItemContainerViewModelData
    ): GroupingItemViewData {
        // Missing values get defaults: bgColor becomes an empty list and logoBgColor becomes
        // "#FFFFFF". linkButtonList holds the model's single linkButton when it has one. Otherwise
        // it holds each group's link with null links dropped, so its positions may not match tab
        // indexes.
        return GroupingItemViewData(
            isWhiteTheme = model.whiteBgTheme == true,
            bgColor = model.bgColor ?: emptyList<Any>(),
            logoUrl = model.logoUrl,
            logoBgColor = model.logoBgColor ?: "#FFFFFF",
            title = model.title,
            titleLink = model.titleLink,
            tabList = if (model.groupList?.size == 1) {
                // A single group gives a null tabList, so no tabs are built, but itemsByTab still
                // holds that group's cards at index 0. A null groupList also gives null here,
                // because null size is not 1 and mapping a null list returns null.
                null
            } else {
                // The index is the group's position in groupList, which matches itemsByTab and
                // selectedTabIndex. A null group still yields a tab with null text and image,
                // paired with a null button link.
                model.groupList?.mapIndexed { index, it ->
                    Pair(
                        GroupingItemTabViewData(
                            index = index,
                            title = if (model.whiteBgTheme == true) {
                                // On the white theme the title is plain text. It joins the text of
                                // each content segment with joinToString's default ", ", so
                                // segments "A" and "B" give "A, B". Exactly one of title and
                                // titleStyled is non-null.
                                it?.name?.content?.map { it.text }?.joinToString()
                            } else {
                                null
                            },
                            titleStyled = if (model.whiteBgTheme != true) {
                                // Other themes keep the styled content list as it is for
                                // titleStyled.
                                it?.name?.content
                            } else {
                                null
                            },
                            imageUrl = it?.name?.image?.imageUrl,
                            // 테마에 따라 다른 칩 색상
                            chipColorSet = {
                                val containerColorEnabledSelected = if (model.whiteBgTheme == true) {
                                    // These lambdas run inside composition because colorResource
                                    // is composable. The white theme keeps the selected container
                                    // transparent. Other themes use a fixed literal color and
                                    // leave the unselected container unspecified.
                                    Color.Transparent
                                } else {
                                    Color(0x1AFFFFFF)
                                }
                                val labelColorEnabledSelected = if (model.whiteBgTheme == true) {
                                    colorResource(id = 0x7F0600D0)
                                } else {
                                    colorResource(id = 0x7F060420)
                                }
                                val containerColorEnabledUnselected = if (model.whiteBgTheme == true) {
                                    colorResource(id = 0x7F0600D6)
                                } else {
                                    Color.Unspecified
                                }
                                ChipColorSet(
                                    containerColorEnabledSelected,
                                    containerColorEnabledUnselected,
                                    colorResource(id = 0x7F060420),
                                    labelColorEnabledSelected,
                                    colorResource(id = 0x7F060420),
                                    colorResource(id = 0x7F060420)
                                )
                            },
                            // 테마에 따라 다른 칩 보더
                            chipBorderSet = {
                                ChipBorderSet(
                                    enabledSelectedBorderColor = if (model.whiteBgTheme == true) {
                                        // The white theme draws a 1dp selected border, while other
                                        // themes use 0dp, so their selected border color shows no
                                        // width. The unselected border is always 1dp.
                                        colorResource(id = 0x7F0600C9)
                                    } else {
                                        colorResource(id = 0x7F060413)
                                    },
                                    enabledUnselectedBorderColor = if (model.whiteBgTheme == true) {
                                        colorResource(id = 0x7F060413)
                                    } else {
                                        colorResource(id = 0x7F060420)
                                    },
                                    disabledUnselectedBorderColor = colorResource(id = 0x7F060420),
                                    selectedBorderWidth = if (model.whiteBgTheme == true) 1.dp else 0.dp,
                                    unselectedBorderWidth = 1.dp
                                )
                            },
                            unselectedLabelAlpha = if (model.whiteBgTheme == true) 1f else 0.8f // 백테마 대응 예외처리
                        ),
                        it?.groupBtn
                    )
                }
            },
            linkButtonList = (model.linkButton?.let { listOf(it) } ?: model.groupList?.mapNotNull { it?.link }),
            itemsByTab = model.groupList?.map {
                // A null group or null itemList maps to an empty card list, and a null groupList
                // gives an empty itemsByTab. The lambda parameter named model shadows the
                // container, so the fields below read each item. optionVisible marks the option as
                // shown when the item's flag is non-null and enabled only when it is true.
                // eventText and eventColor come from the first event tag only. A sold-out item
                // gets a plain scale-text model, and any other item gets the general card data.
                it?.itemList?.toMutableList()?.map { model ->
                    GroupingItemItemCardViewData(
                        itemNo = model.itemNo,
                        itemImgUrl = model.commonItemInfo?.item?.imageUrl,
                        itemLink = model.commonItemInfo?.item?.link,
                        gMktImageUrl = model.commonItemInfo?.item?.imageUrl,
                        promotionUrl = model.commonItemInfo?.promotionEmblem?.imageUrl,
                        promotionDescription = model.commonItemInfo?.promotionEmblem?.altText,
                        titleTxt = model.commonItemInfo?.item?.text,
                        sellerTagUrl = model.commonItemInfo?.sellerOfficialTag?.tagSymbolImage?.imageUrl,
                        emblemScale = if (model.commonItemInfo?.sellerOfficialTag?.type == SellerOfficialTagType.FashionSquare.ordinal) {
                            // An official tag whose type equals FashionSquare's ordinal gets a
                            // 56dp emblem scale and a 14dp image height. Any other type, or no
                            // tag, gets 16dp for both.
                            56.dp
                        } else {
                            16.dp
                        },
                        emblemImgHeight = if (model.commonItemInfo?.sellerOfficialTag?.type == SellerOfficialTagType.FashionSquare.ordinal) {
                            14
                        } else {
                            16
                        }.dp,
                        emblemInfo = model.commonItemInfo?.sellerOfficialTag?.titleWithStyles,
                        brandText = model.commonItemInfo?.brand?.text,
                        brandInfo = model.commonItemInfo?.brandWithStyles,
                        isCartVisible = model.isCartVisible,
                        isSecondaryState = model.isSecondaryState,
                        optionVisible = model.optionVisible != null,
                        optionEnabled = model.optionVisible == true,
                        subtitle = model.subtitle,
                        starScore = model.commonItemInfo?.score?.avgStarScore,
                        feedbackCount = model.commonItemInfo?.score?.feedbackCount?.text?.takeIf {
                            // A non-empty feedback count is wrapped in parentheses, so "123"
                            // becomes "(123)". An empty or missing count stays null.
                            it.isNotEmpty()
                        }
                            ?.let { "($it)" },
                        eventText = model.eventTags?.getOrNull(0)?.tagText,
                        eventColor = model.eventTags?.getOrNull(0)?.tagBgColor,
                        item = model.commonItemInfo?.item,
                        callAddCart = model.callAddCart,
                        adTag = model.adTag,
                        aTrackingExtra = model.atsLog,
                        itemScaleModel =
                            if(model.soldOut == true) ItemScaleTextModel(ItemScaleType.MEDIUM)
                            else ItemCardGeneralUiData(model, false, ItemScaleType.MEDIUM),
                        srpItemCardInfo = model.createSrpCardInfo(ItemScaleType.MEDIUM)
                    )
                } ?: emptyList()
            } ?: emptyList(),
            adTag = model.adTag,
            infoTag = model.infoTag,
            aTrackingData = model.aTrackingData,

            )
    }
}
