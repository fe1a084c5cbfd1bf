package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner

import kotlinx.collections.immutable.ImmutableList
import app.listing.TrackedLinkData

/**
 * Only contents is required; the background and landing may be absent.
 */
data class SimpleContentListBannerData(
    val bgColors: ImmutableList<Any?>?,
    val contents: ImmutableList<Any?>,
    @JvmField val landing: TrackedLinkData?,
) {
    /** The banner's landing link ([landing]), as the banner's click (ActionInvoker kind 10) hands it on. */
    val link: TrackedLinkData?
        get() = landing
}
