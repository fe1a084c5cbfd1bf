/*
 * Reports a filter choice's exposure data, passing the choice along, through the holder's
 * sendATrackExposure; a choice that is not a DynamicFilterItemM throws at the cast.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import app.listing.DynamicFilterItemM

internal class DynamicFilterGroupDetailListComposeViewHolderItemComposable31
    (private val receiver: DynamicFilterGroupDetailListComposeViewHolder) : (DynamicFilterGroupChoiceHolderItem) -> Unit {
    override operator fun invoke(it: DynamicFilterGroupChoiceHolderItem) {
        receiver.sendATrackExposure(
            receiver.itemView.context,
            (it as DynamicFilterItemM).exposure,
            it
        )
    }
}
