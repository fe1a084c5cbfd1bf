/*
 * A SearchEvent2 that carries a banner list item together with the View it belongs to.
 */
package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner

import android.view.View
import app.listing.SimpleContentListBannerListItem
import plugin.SearchEvent2

data class ClickLanding(
    @JvmField
    val state: SimpleContentListBannerListItem,
    @JvmField
    val view: View
) : SearchEvent2
