/*
 * Holds view ids as constant fields in three nested holder objects, and each holder loads its
 * values when Kotlin first accesses that object.
 */
package com.ebay.kr.ralmelix

/**
 * View ids the screens look up by name, grouped as their callers name the groups; each is the
 * app's R.id entry of the same name.
 */
object ResourceIds {
    object ViewIds {
        @JvmField val backButton: Int = R.id.backButton
        @JvmField val bannerContainer: Int = R.id.bannerContainer
        @JvmField val bannerImage: Int = R.id.bannerImage
        @JvmField val btnAddCart: Int = R.id.btnAddCart
        @JvmField val btnMinus: Int = R.id.btnMinus
        @JvmField val btnPlus: Int = R.id.btnPlus
        @JvmField val closeButton: Int = R.id.closeButton
        @JvmField val collapseArea: Int = R.id.collapseArea
        @JvmField val emptyLayout: Int = R.id.emptyLayout
        @JvmField val emptyView: Int = R.id.emptyView
        @JvmField val flipper: Int = R.id.flipper
        @JvmField val ivThumbnail: Int = R.id.ivThumbnail
        @JvmField val keywordImage: Int = R.id.keywordImage
        @JvmField val keywordList: Int = R.id.keywordList
        @JvmField val overlayView: Int = R.id.overlayView
        @JvmField val rankBottomView: Int = R.id.rankBottomView
        @JvmField val recommendList: Int = R.id.recommendList
        @JvmField val rlCartLoading: Int = R.id.rlCartLoading
        @JvmField val rlLoading: Int = R.id.rlLoading
        @JvmField val rvOptionList: Int = R.id.rvOptionList
        @JvmField val scrollTopButton: Int = R.id.scrollTopButton
        @JvmField val titleText: Int = R.id.titleText
        @JvmField val toggleButton: Int = R.id.toggleButton
        @JvmField val tvQuantity: Int = R.id.tvQuantity
        @JvmField val tvSubTitle: Int = R.id.tvSubTitle
        @JvmField val tvTitle: Int = R.id.tvTitle
    }
    /**
     * Its backButton and titleText read the same R.id entries as their ViewIds namesakes, so both
     * holders give equal values for them.
     */
    object Id {
        @JvmField val backButton: Int = R.id.backButton
        @JvmField val claimList: Int = R.id.claimList
        @JvmField val confirmButton: Int = R.id.confirmButton
        @JvmField val goodsCodeInput: Int = R.id.goodsCodeInput
        @JvmField val titleText: Int = R.id.titleText
        @JvmField val topButton: Int = R.id.topButton
        @JvmField val vipRadioButton: Int = R.id.vipRadioButton
    }
    /**
     * Kotlin treats this holder and Id as two separate objects, since their names differ only in
     * case. A caller must use the exact spelling of the holder it means.
     */
    object id {
        @JvmField val slidingLayout: Int = R.id.slidingLayout
    }
}
