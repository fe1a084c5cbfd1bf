/*
 * Binds a linear filter item's switch row through a binding made lazily by a SwitchSupplier built
 * with this holder. It also copies the item's open flag into selected. On attach it reports a view
 * event for the title and then toggles that title's selection at this holder's adapter position.
 */
package app.search.holder

import android.view.ViewGroup
import app.diff2.DiffableItem
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import app.filter.FilterViewModel
import app.option.accessibility.StateAccessibilityDelegate
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.DeliveryInfoBinding
import filter.LinearFilterItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier

class SwitchViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    private val filterState: FilterViewModel,
) : BaseResultViewHolder(parent, R.layout.delivery_info_4) {
    private val binding by lazy(SwitchSupplier(this, 26))
    @JvmField
    var selected: Boolean = false

    override fun bindData(item: DiffableItem) {
        val switchItem = item as LinearFilterItem
        (binding as DeliveryInfoBinding?)?.run {
            setModel(switchItem)
            setPresenter(this@SwitchViewHolder)
        }
        selected = switchItem.open
        itemView.accessibilityDelegate = accessibilityDelegate
        val name = switchItem.data.title?.text
        if (name == filterState.lastToggledKey) {
            itemView.sendAccessibilityEventDelay()
        }
    }

    override fun onAttach() {
        val title = (item as LinearFilterItem).data.title

        // The reported value is the inverse of open: an open item is sent as "off".
        val extra = hashMapOf(
            "on_off" to if ((item as LinearFilterItem).open) "off" else "on"
        )
        viewModel.trackView(
            itemView,
            title,
            extra = extra
        )

        val name = title?.text
        // This runs after the event is reported, so the extra reflects open as it was before the
        // toggle.
        filterState.toggleSelection(bindingAdapterPosition, name)
    }

    private val accessibilityDelegate = StateAccessibilityDelegate(this, 8)

}
