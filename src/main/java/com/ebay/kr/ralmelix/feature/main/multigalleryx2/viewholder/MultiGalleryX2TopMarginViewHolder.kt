/*
 * Renders a blank spacer row 8 dp tall in Compose, extending TrackingComposeViewHolder like the
 * title row and adding no tracking calls of its own.
 */
package com.ebay.kr.ralmelix.feature.main.multigalleryx2.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import galleryviewdata.TopMarginData
import intent.IntentSender

class MultiGalleryX2TopMarginViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : TrackingComposeViewHolder<TopMarginData>(parent, viewLifecycleOwner, intentSender) {

    @Composable
    override fun ItemComposable(data: TopMarginData) {
        // The data is not read, so every top-margin row is the same 8 dp tall whatever its
        // TopMarginData holds.
        Box(modifier = Modifier.height(8.dp))
    }
}
