/*
 * Lists every popup template variant. Each entry pairs the template code string the popup carries
 * with the component class that LupinUiStateFactory uses to parse the first tab's JSON components.
 * Lookups match typeName exactly, so a code not listed here has no entry and is treated as empty
 * or error. The snack bar variants have a null componentType, so no component data is ever parsed
 * for them. The three push-agree variants are grouped by isBannerPushAgreeType, which changes how
 * the factory assigns action buttons.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinPushAgreeComponent

/**
 * typeName must equal the popup's templateCode character for character. For example,
 * "BANNER_IMAGE_A-1" maps to BannerImageA1.
 */
enum class LupinItemType(val typeName: String, val componentType: Class<*>?) {
    // BANNER_IMAGE
    BannerImageA1(
        typeName = "BANNER_IMAGE_A-1",
        componentType = LupinBannerComponent::class.java
    ),
    BannerImageA2(
        typeName = "BANNER_IMAGE_A-2",
        componentType = LupinBannerComponent::class.java
    ),
    BannerImageA3(
        typeName = "BANNER_IMAGE_A-3",
        componentType = LupinBannerComponent::class.java
    ),
    BannerImageB1(
        typeName = "BANNER_IMAGE_B-1",
        componentType = LupinBannerComponent::class.java
    ),
    BannerImageB2(
        typeName = "BANNER_IMAGE_B-2",
        componentType = LupinBannerComponent::class.java
    ),
    BannerImageB3(
        typeName = "BANNER_IMAGE_B-3",
        componentType = LupinBannerComponent::class.java
    ),

    // BANNER_DIMMED
    BannerDimmedA1(
        typeName = "BANNER_DIMMED_A-1",
        componentType = LupinBannerComponent::class.java
    ),
    BannerDimmedA2(
        typeName = "BANNER_DIMMED_A-2",
        componentType = LupinBannerComponent::class.java
    ),

    // COUPON_TITLE
    CouponTitleA1(
        typeName = "COUPON_TITLE_A-1",
        componentType = LupinCouponComponent::class.java
    ),

    // ITEM_CAROUSEL
    ItemCarouselA1(
        typeName = "ITEM_CAROUSEL_A-1",
        componentType = LupinItemComponent::class.java
    ),
    ItemCarouselA2(
        typeName = "ITEM_CAROUSEL_A-2",
        componentType = LupinItemComponent::class.java
    ),
    ItemCarouselA3(
        typeName = "ITEM_CAROUSEL_A-3",
        componentType = LupinItemComponent::class.java
    ),
    ItemCarouselA4(
        typeName = "ITEM_CAROUSEL_A-4",
        componentType = LupinItemComponent::class.java
    ),

    // SNACK_BAR
    SnackBarA1(
        typeName = "SNACKBAR_A-1",
        componentType = null
    ),
    /**
     * The snack bar codes spell "SNACKBAR" without an underscore, unlike the group label above
     * them.
     */
    SnackBarA2(
        typeName = "SNACKBAR_A-2",
        componentType = null
    ),
    SnackBarA3(
        typeName = "SNACKBAR_A-3",
        componentType = null
    ),
    SnackBarA4(
        typeName = "SNACKBAR_A-4",
        componentType = null
    ),
    SnackBarB1(
        typeName = "SNACKBAR_B-1",
        componentType = null
    ),
    SnackBarB2(
        typeName = "SNACKBAR_B-2",
        componentType = null
    ),
    SnackBarC1(
        typeName = "SNACKBAR_C-1",
        componentType = null
    ),
    SnackBarC2(
        typeName = "SNACKBAR_C-2",
        componentType = null
    ),

    // BANNER_PUSH
    BannerPushAgreeA1(
        typeName = "BANNER_PUSH_AGREE_A-1",
        componentType = LupinPushAgreeComponent::class.java
    ),
    BannerPushAgreeA2(
        typeName = "BANNER_PUSH_AGREE_A-2",
        componentType = LupinPushAgreeComponent::class.java
    ),
    /**
     * BannerPushAgreeParcelHelper also rebuilds A3 for any code it does not recognize.
     */
    BannerPushAgreeA3(
        typeName = "BANNER_PUSH_AGREE_A-3",
        componentType = LupinPushAgreeComponent::class.java
    ),
    /**
     * This semicolon ends the list of entries and is required before the member declaration below.
     */
    ;

    /**
     * Builds a three-element array on each access and returns true only for the push-agree
     * variants.
     */
    val isBannerPushAgreeType
        get() = this in arrayOf(BannerPushAgreeA1, BannerPushAgreeA2, BannerPushAgreeA3)
}
