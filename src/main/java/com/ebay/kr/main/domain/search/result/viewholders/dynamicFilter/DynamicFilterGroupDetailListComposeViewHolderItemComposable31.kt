package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.google.android.gms.measurement.internal.j0_2
import app.listing.DynamicFilterItemM

internal class DynamicFilterGroupDetailListComposeViewHolderItemComposable31
    (private val receiver: DynamicFilterGroupDetailListComposeViewHolder) : (DynamicFilterGroupChoiceHolderItem) -> Unit {
    override operator fun invoke(it: DynamicFilterGroupChoiceHolderItem) {
        // Only DynamicFilterItemM choices are accepted; any other type throws ClassCastException.
        j0_2.q(
            receiver,
            receiver.itemView.context,
            (it as DynamicFilterItemM).getExposure(),
            it
        )
    }
}
