/*
 * Handles a tap on a filter group's expand toggle: it flips the holder's expanded state, reports a
 * click impression from moreLink's click tracking data, posts a one-shot event on uiEvent, sends
 * view tracking with an open_close value and updates the toggle label.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.mage.common.extension.updateValue
import app.arch.event.OneShotEvent
import app.tracking.click.ImpressionTracker

internal class DynamicFilterGroupDetailListComposeViewHolderItemComposable11
    (private val receiver: DynamicFilterGroupDetailListComposeViewHolder) : () -> Unit {
    override operator fun invoke() {
        // Read before the flip, and every later step uses it: false means the group now opens, so
        // open_close is open and the first label string is shown.
        val cachedExpanded = receiver.expanded.value
        receiver.expanded.value = !cachedExpanded
        receiver.intentProcessor.let {
            ImpressionTracker(it)
        }.trackImpression(
            receiver.itemView.context, receiver.moreLink?.dataTracking?.getATrackingData()?.click
        )
        val viewModel = receiver.viewModel
        viewModel.uiEvent.updateValue(OneShotEvent(Unit, null))
        viewModel.trackView(
            dataTrackingView = receiver.itemView,
            link = receiver.moreLink,
            datas = HashMap<String?, Any?>().apply {
                this.put("open_close", if (!cachedExpanded) "open" else "close")
            },
        )
        receiver.label.value = receiver.itemView.context.getString(
            if (!cachedExpanded) {
                2131886173
            } else {
                2131886174
            }
        )
    }
}
