package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner

import android.view.View
import app.listing.SimpleContentListBannerListItem
import plugin.ComponentAction

/**
 * The simple content list banner [item] came into view on [view]; the banner's holder sends it to
 * the search view model, which reports the banner's exposure.
 */
data class SimpleContentListBannerImpressionEvent(
    val item: SimpleContentListBannerListItem,
    val view: View,
) : ComponentAction
