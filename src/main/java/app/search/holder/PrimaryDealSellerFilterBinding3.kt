package app.search.holder

import android.view.View
import app.filter.FilterViewModel
import app.listing.TrackedLinkData
import app.tracking.click.ImpressionTracker
import app.ui.binding.CheckableItemBinding3
import app.ui.binding.SelectableItemBinding4
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import filter.TreeConditionData

/**
 * The click of a check-box tree filter row (a condition of a tree filter section). Kind 3 is the
 * divider row of [SellerItemHolder] (its binding a [CheckableItemBinding3]), kind 4 the plain row
 * of [ProductRowHolder] (a [SelectableItemBinding4]). Both work as the shipping condition row's
 * click (ClickTrackingListener): while the result is loading the tap is dropped; otherwise the
 * condition's name link is tracked (UTS and A-tracking click), the check box and the row flip
 * from the condition's checked state, the link is posted as a selected CLICK_UX_ELEMENT and its
 * text becomes the filter's last toggled key, so the rebuilt row gets the accessibility focus back.
 */
class PrimaryDealSellerFilterBinding3(
    private val holder: Any,
    private val data: TreeConditionData,
    private val binding: Any,
    private val view: View,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel: SrpViewModel
        val filterViewModel: FilterViewModel
        val checkBox: View
        when (kind) {
            3 -> {
                val row = holder as SellerItemHolder
                viewModel = row.viewModel
                filterViewModel = row.filterViewModel
                checkBox = (binding as CheckableItemBinding3).checkBox
            }
            else -> {
                val row = holder as ProductRowHolder
                viewModel = row.viewModel
                filterViewModel = row.tracker
                checkBox = (binding as SelectableItemBinding4).checkBox
            }
        }
        // Taps while the result is loading are ignored, as the filter sheet's price input does.
        if (viewModel.isApiLoaded) return

        val name: TrackedLinkData? = data.name
        viewModel.trackClick(v, name)
        ImpressionTracker((holder as app.base.BaseViewHolder<*>).intentProcessor)
            .sendClick(view.context, name?.tracking?.getTrackingData()?.click)

        val selected = data.checked
        checkBox.isSelected = !selected
        view.isSelected = !selected

        viewModel.postEvent(SrpEvent(event = PelvaTorEvent.CLICK_UX_ELEMENT, data = name, isSelected = true))
        filterViewModel.lastToggledKey = name?.text
    }
}
