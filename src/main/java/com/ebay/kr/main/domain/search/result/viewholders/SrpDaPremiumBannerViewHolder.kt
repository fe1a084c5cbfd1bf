/*
 * Compose view holder that draws a premium banner item and turns its callbacks into product-view
 * intents and tracking calls. A boundary click sends ItemClick, while a click first sends click
 * tracking from the clicked item's ux element and then ItemDataClick. Impression URLs are sent
 * only when non-empty, and aut impressions go through the base tracker together with the bound
 * item. The banner fills the width, wraps its height, has 16dp vertical padding and is told
 * whether the holder is attached.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.search.result.data.DaPremiumBannerData
import intent.ProductViewIntent
import intent.IntentSender

class SrpDaPremiumBannerViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    override val receiver: ActionTracker?,
) : TrackingComposeViewHolder<DaPremiumBannerData>(
    parent,
    viewLifecycleOwner,
    aTrackingIntentSender
) {
    val parentView: ViewGroup = parent

    @Composable
    override fun ItemComposable(item: DaPremiumBannerData) {

        DaPremiumBanner(
            item = item,
            onClickExposeBoundary = { banner ->
                sendIntent(ProductViewIntent.ItemClick(banner, itemView))
            },
            onClick = { item ->
                sendClickTracking(
                    context,
                    item.trackingInfo?.uxElement?.tracking?.click
                )
                sendIntent(ProductViewIntent.ItemDataClick(item, itemView))
            },
            onImpression = { url ->
                sendImpression(url)
            },
            onAutImpression = { aut ->
                sendAutImpression(context, aut, item)
            },
            isAttached = attachedState.value,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 0.dp, vertical = 16.dp)
        )
    }

    /**
     * Null or empty URLs are dropped, so no ImpressionUrl intent is sent for them.
     */
    private fun sendImpression(vImpUrl: String?) {
        vImpUrl
            ?.takeIf { it.isNotEmpty() }
            ?.also { sendIntent(ProductViewIntent.ImpressionUrl(it)) }
    }
}
