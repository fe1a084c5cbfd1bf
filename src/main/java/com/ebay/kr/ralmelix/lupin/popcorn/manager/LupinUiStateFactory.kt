/*
 * Turns a LupinPopup into a UI state. It finds the template type by code, creates the matching
 * state subclass, copies the popup-level fields onto it, and then parses the JSON components of
 * the first tab into that state's typed component list. Which parse branch runs depends on the
 * type's componentType. That branch works only if the created state has a matching componentData
 * list. An unrecognized code gives EmptyOrErrorUiState, and the common fields are still copied
 * onto it.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData.LupinPopup
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinPushAgreeComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTabComponent
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BannerDimmedUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.BannerUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.CouponUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.ItemUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.SnackBarUiState
import com.google.gson.Gson

object LupinUiStateFactory {
    fun createUiState(popup: LupinPopup?): LupinUiStateSealed {
        // A null popup returns the empty state before any parsing takes place.
        popup ?: return LupinUiStateSealed.EmptyOrErrorUiState

        val gson = Gson()
        // This is a linear search on exact typeName. With no match, type is null.
        val type = LupinItemType.values().find { it.typeName == popup.templateCode }
        // Because this when is used as an expression over the enum plus null, it must cover every
        // entry. A new LupinItemType needs a branch here before the code will compile.
        val uiState = when (type) {
            LupinItemType.BannerImageA1 -> BannerUiState.BannerImageA1()
            LupinItemType.BannerImageA2 -> BannerUiState.BannerImageA2()
            LupinItemType.BannerImageA3 -> BannerUiState.BannerImageA3()
            LupinItemType.BannerImageB1 -> BannerUiState.BannerImageB1()
            LupinItemType.BannerImageB2 -> BannerUiState.BannerImageB2()
            LupinItemType.BannerImageB3 -> BannerUiState.BannerImageB3()
            LupinItemType.BannerDimmedA1 -> BannerDimmedUiState.BannerDimmedA1()
            LupinItemType.BannerDimmedA2 -> BannerDimmedUiState.BannerDimmedA2()

            LupinItemType.CouponTitleA1 -> BottomSheetUiState.CouponUiState.CouponTitleA1()

            LupinItemType.ItemCarouselA1 -> BottomSheetUiState.ItemUiState.ItemCarouselA1()
            LupinItemType.ItemCarouselA2 -> BottomSheetUiState.ItemUiState.ItemCarouselA2()
            LupinItemType.ItemCarouselA3 -> BottomSheetUiState.ItemUiState.ItemCarouselA3()
            LupinItemType.ItemCarouselA4 -> BottomSheetUiState.ItemUiState.ItemCarouselA4()

            LupinItemType.BannerPushAgreeA1 -> BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA1()
            LupinItemType.BannerPushAgreeA2 -> BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2()
            LupinItemType.BannerPushAgreeA3 -> BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA3()

            LupinItemType.SnackBarA1 -> SnackBarUiState.SnackBarA1()
            LupinItemType.SnackBarA2 -> SnackBarUiState.SnackBarA2()
            LupinItemType.SnackBarA3 -> SnackBarUiState.SnackBarA3()
            LupinItemType.SnackBarA4 -> SnackBarUiState.SnackBarA4()
            LupinItemType.SnackBarB1 -> SnackBarUiState.SnackBarB1()
            LupinItemType.SnackBarB2 -> SnackBarUiState.SnackBarB2()
            LupinItemType.SnackBarC1 -> SnackBarUiState.SnackBarC1()
            LupinItemType.SnackBarC2 -> SnackBarUiState.SnackBarC2()

            null -> LupinUiStateSealed.EmptyOrErrorUiState
        }

        val templateModel = popup.templateModel

        uiState.templateCode = popup.templateCode
        uiState.lupinBackground = popup.backgroundColor
        uiState.isShowDim = popup.isDimmed
        uiState.popupDisplayId = popup.popupDisplayId
        uiState.popupFrequencyType = popup.popupFrequencyType
        uiState.titleArea = templateModel.titleArea
        // The push-agree types get an empty list here. Their buttons are instead attached one by
        // one to the components below, matched by index.
        uiState.actionButtons = if (type?.isBannerPushAgreeType == true) {
            emptyList()
        } else {
            templateModel.actionButtons
        }
        uiState.impressionTracking = popup.tracking
        uiState.closeButtonModel = popup.closeButtonModel

        (templateModel.tabs.firstOrNull() as LupinTabComponent?)?.components?.forEachIndexed { index, jsonElement ->
            val singleComponentClass = type?.componentType
            when (singleComponentClass) {
                LupinBannerComponent::class.java -> {
                    // The banner component class is shared by two unrelated state families. For
                    // any other state, the list is null and the element is skipped.
                    val bannerComponentData = if (uiState is BottomSheetUiState.BannerUiState) {
                        uiState.componentData
                    } else if (uiState is BannerDimmedUiState) {
                        uiState.componentData
                    } else {
                        null
                    }

                    bannerComponentData?.add(
                        gson.fromJson(
                            jsonElement,
                            LupinBannerComponent::class.java
                        )
                    )
                }

                // The safe cast skips the element if the created state does not hold coupon data.
                LupinCouponComponent::class.java -> {
                    (uiState as? CouponUiState)?.componentData?.add(
                        gson.fromJson(
                            jsonElement,
                            LupinCouponComponent::class.java
                        )
                    )
                }

                // For ItemCarouselA3 only, the first tab's refresh-button tracking is also copied.
                // It is reassigned with the same value on every element.
                LupinItemComponent::class.java -> {
                    (uiState as? ItemUiState)?.componentData?.add(
                        gson.fromJson(
                            jsonElement, LupinItemComponent::class.java
                        )
                    )
                    (uiState as? ItemCarouselA3)?.refreshTracking =
                        (templateModel.tabs.firstOrNull() as LupinTabComponent?)?.refreshButton?.trackingDataList
                }

                // Each component pairs a banner parsed from the JSON with the action button at the
                // same index. For example, with components [c0, c1] and buttons [b0], c0 gets b0
                // and c1 gets null.
                LupinPushAgreeComponent::class.java -> {
                    (uiState as? BannerPushAgreeUiState)?.componentData?.add(
                        LupinPushAgreeComponent(
                            gson.fromJson(jsonElement, LupinBannerComponent::class.java) as LupinBannerComponent,
                            (templateModel.actionButtons.getOrNull(index) as LupinActionButtonComponent?)?.apply {
                                // Only the button at index 0 is flagged. The flag is set on the
                                // object taken from templateModel.actionButtons itself.
                                isOsPushAgreeButton = index == 0
                            }
                        )
                    )
                }
            }
        }
        return uiState
    }
}
