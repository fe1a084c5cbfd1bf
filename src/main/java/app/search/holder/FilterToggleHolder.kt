/*
 * Renders an expandable filter header through data binding and turns activation into a toggle on
 * the shared FilterViewModel. bindData sets the item and this holder as the binding's model and
 * presenter, restores focus to the last toggled row, and mirrors the item's open flag into
 * selected. onAttach reads the same item back, toggles this adapter position, and reports a click
 * whose on_off is off for an open item and on otherwise.
 */
package app.search.holder

import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.DeliveryInfoBinding
import app.diff2.DiffableItem
import filter.AttributeFilterItem
import app.filter.FilterViewModel
import app.option.accessibility.StateAccessibilityDelegate
import app.device.ViewUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class FilterToggleHolder(group: ViewGroup, val viewModel: SrpViewModel, val tracker: FilterViewModel) : BaseResultViewHolder(group, 2131558668) {

    val binding: DeliveryInfoBinding? by lazy { DataBindingUtil.bind<DeliveryInfoBinding>(itemView) }
    @JvmField
    var selected : Boolean = false

    init {
        itemView.accessibilityDelegate = StateAccessibilityDelegate(this, 5)
    }

    override fun bindData(item: DiffableItem) {
        val e = item as AttributeFilterItem
        binding?.run {
            model = e
            presenter = this@FilterToggleHolder
        }
        val link = e.data.getTrackedLink()
        val s = link?.getText()
        // The key compared here is the tracked link's text, the same value onAttach passes to
        // toggleSelection.
        if (tracker.lastToggledKey == s) ViewUtils.requestAccessibilityFocus(itemView)
        selected = e.open
    }

    override fun onAttach() {
        val data = (item as AttributeFilterItem).data
        val link = data.getTrackedLink()
        // The toggle runs before trackClick, so on_off reads open only after toggleSelection has
        // returned.
        tracker.toggleSelection(bindingAdapterPosition, link?.getText())
        viewModel.trackClick(itemView, link, extraParams = hashMapOf("on_off" to if ((item as AttributeFilterItem).open) "off" else "on"))
    }

}
