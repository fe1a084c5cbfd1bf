/*
 * Renders a multi-gallery title row by passing the bound item's title to
 * MultiGalleryX2TitleCompose. Unlike the card and slot holders, it extends
 * TrackingComposeViewHolder, overrides ItemComposable and adds no tracking hooks.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.composable.MultiGalleryX2TitleCompose
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingComposeViewHolder
import intent.IntentSender
import multigallery.TitleItem

class MultiGalleryX2TitleViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : TrackingComposeViewHolder<TitleItem>(parent, viewLifecycleOwner, intentSender) {

    @Composable
    override fun ItemComposable(item: TitleItem) {

        MultiGalleryX2TitleCompose(
            title = item.title
        )
    }
}
