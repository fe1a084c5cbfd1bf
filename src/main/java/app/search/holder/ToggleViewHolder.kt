/*
 * Binds a price filter item's switch row through a binding made lazily by a SwitchSupplier built
 * with this holder. It copies the item's open flag into selected as the last step. On attach it
 * first toggles the title's selection at this holder's adapter position and then reports a view
 * event.
 */
package app.search.holder

import android.view.ViewGroup
import app.diff2.DiffableItem
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import app.filter.FilterViewModel
import app.option.accessibility.StateAccessibilityDelegate
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.DeliveryInfoBinding
import filter.PriceFilterItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier

class ToggleViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    private val filterState: FilterViewModel,
) : BaseResultViewHolder(parent, R.layout.delivery_info_4) {
    private val binding by lazy(SwitchSupplier(this, 28))
    @JvmField
    var selected: Boolean = false

    override fun bindData(item: DiffableItem) {
        val switchItem = item as PriceFilterItem
        (binding as DeliveryInfoBinding?)?.run {
            setModel(switchItem)
            setPresenter(this@ToggleViewHolder)
        }
        itemView.accessibilityDelegate = accessibilityDelegate
        val name = switchItem.data.title?.text
        // A null title text also matches a null last toggled key.
        if (name == filterState.lastToggledKey) {
            itemView.sendAccessibilityEventDelay()
        }
        selected = switchItem.open
    }

    private val accessibilityDelegate = StateAccessibilityDelegate(this, 10)

    override fun onAttach() {
        val title = (item as PriceFilterItem).data.title
        val name = title?.text
        // The toggle runs before the on_off extra is built, so that extra reads open after
        // toggleSelection has returned.
        filterState.toggleSelection(bindingAdapterPosition, name)

        val extra = hashMapOf(
            "on_off" to if ((item as PriceFilterItem).open) "off" else "on"
        )
        viewModel.trackView(
            itemView,
            title,
            extra = extra
        )
    }
}
