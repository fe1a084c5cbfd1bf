/*
 * Handles a tap on one choice in a filter group: it reports a click impression from the choice's
 * name tracking data. When filterLinks maps the choice's filterValue to a link, it also selects
 * the choice by safeName, hands the link to handleItemClick and tracks the view. The click is
 * logged in both cases.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import app.listing.DynamicFilterItemM
import log.TLog
import app.tracking.click.ImpressionTracker

internal class DynamicFilterGroupDetailListComposeViewHolderItemComposable21(
    private val receiver: DynamicFilterGroupDetailListComposeViewHolder
) : (DynamicFilterGroupChoiceHolderItem) -> Unit {
    override operator fun invoke(it: DynamicFilterGroupChoiceHolderItem) {
        // The choice must be a DynamicFilterItemM; any other choice type throws at the cast below.
        receiver.intentProcessor.let {
            ImpressionTracker(it)
        }.trackImpression(
            receiver.itemView.context,
            (it as DynamicFilterItemM).name.dataTracking?.getATrackingData()?.click,
        )
        receiver.viewModel.apply {
            val link = filterLinks.uxElementMap[it?.filterValue]
            // With no mapped link, nothing is selected or tracked beyond the impression.
            if (link != null) {
                filterLinks.select(it.safeName)
                handleItemClick(link = link)
                trackView(
                    dataTrackingView = receiver.itemView,
                    link = link
                )
                TLog.debug("clicked link = ${link.link}")
            }
            TLog.info("click dynamicFilter ${it.safeName} ${if (it?.isSelected == true) "제거" else "선택"}")
        }
    }
}
