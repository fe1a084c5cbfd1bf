package com.ebay.kr.ralmelix.feature.vip.composable

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailListComposeViewHolder
import com.ebay.kr.vip.presentation.detail.data.PlccBannerInfoData

/*
 * Names the merged compose dispatcher (ComposeLambdaDispatcher) reads from the objects its
 * callers capture.
 */

/** The PLCC banner's button title: its button name (kind 10, the banner button's text). */
val PlccBannerInfoData.title: String
    get() = buttonName

/**
 * Whether the dynamic filter list shows on its next bind (kind 19, a UX element click): the
 * holder's pending visibility, which the next bind consumes.
 */
var DynamicFilterGroupDetailListComposeViewHolder.pendingRefresh: Boolean
    get() = pendingVisible
    set(value) {
        pendingVisible = value
    }

/**
 * The overlay over the edit screen's lists (kind 23 shows it while the list loads): the binding's
 * overlay layout. The loading observer is registered only once the fragment holds its binding.
 */
val app.ui.binding.RecyclerPairBinding2?.overlayView: android.view.View
    get() = this!!.overlayLayout
