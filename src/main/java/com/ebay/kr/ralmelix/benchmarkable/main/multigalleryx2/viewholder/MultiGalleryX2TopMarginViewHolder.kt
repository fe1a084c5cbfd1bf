/*
 * Draws an empty fixed-height spacer as the top margin row; the item's content is never read, so
 * every TopMarginItem renders the same.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingComposeViewHolder
import intent.IntentSender
import multigallery.TopMarginItem

class MultiGalleryX2TopMarginViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : TrackingComposeViewHolder<TopMarginItem>(parent, viewLifecycleOwner, intentSender) {
    @Composable
    override fun ItemComposable(item: TopMarginItem) {
        // An empty Box sized only by height leaves an 8 dp gap and draws nothing.
        Box(
            modifier = Modifier.height(8.dp)
        )
    }
}
