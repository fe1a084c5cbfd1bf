/*
 * Renders a gallery section title row in Compose from the title data's text. Unlike the item rows,
 * it extends TrackingComposeViewHolder, overrides ItemComposable and adds no click or impression
 * calls of its own.
 */
package com.ebay.kr.ralmelix.feature.main.multigalleryx2.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import galleryui.GalleryTitle
import galleryviewdata.TitleData
import intent.IntentSender

class MultiGalleryX2TitleViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : TrackingComposeViewHolder<TitleData>(parent, viewLifecycleOwner, intentSender) {

    @Composable
    override fun ItemComposable(data: TitleData) {
        GalleryTitle(
            title = data.title
        )
    }
}
