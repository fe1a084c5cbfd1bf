/*
 * Shows an address information block in search results and wires its three controls to the view
 * model. The change button opens the change link and marks the results for refresh, the detail
 * button opens the detail link, and a tap on the check option posts a toggle event. Each tap also
 * sends a click log.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import action.ActionRegistry
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AddressInfoItemBinding
import com.ebay.kr.main.domain.search.result.data.AddressInfoItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.setAsCheckBox
import com.ebay.kr.mage.arch.list.MageViewHolder

class AddressInfoItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel
) : MageViewHolder<AddressInfoItem>(parent, R.layout.address_info_item) {

    val binding by lazy { DataBindingUtil.bind<AddressInfoItemBinding>(itemView) }

    override fun bindItem(item: AddressInfoItem) {
        binding?.run {
            data = item
            setHasChangeLink(item.addressInfo?.changeLink != null)
            changeButton.setOnClickListener {
                item.addressInfo?.changeLink?.let { action ->
                    action.landingUrl?.let {
                        ActionRegistry.create(context, it)
                            .execute(context)
                        // A refresh is requested only when a landing URL exists. Without one,
                        // nothing opens and no state changes, but the click log below is still
                        // sent.
                        viewModel.setNeedRefresh(true)
                    }
                }
                viewModel.sendUTSClickPelvaTor(it, item.addressInfo?.changeLink)
            }

            detailButton.setOnClickListener {
                ActionRegistry.create(context, item.addressInfo?.detailLink?.landingUrl)
                    .execute(context)
                viewModel.sendUTSClickPelvaTor(it, item.addressInfo?.detailLink)
            }
            checkOptionView.run {
                item.addressInfo?.checkOption?.let { displayHint ->
                    setAsCheckBox(this, displayHint.checked)
                    // Uses the accessibility text when present, otherwise the link's visible text.
                    contentDescription = displayHint.link?.accessibilityText ?: displayHint.link?.text

                }

                // The listener is set even when there is no check option; the event then carries a
                // null link.
                setOnClickListener { v ->
                    viewModel.postEvent(SrpEvent.toggleUxElement(item.addressInfo?.checkOption?.link, true))
                    viewModel.sendUTSClickPelvaTor(v, item.addressInfo?.checkOption?.link)
                }

            }

        }
    }
}
