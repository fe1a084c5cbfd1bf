/*
 * Binds a tree filter row and turns activation into a tracked toggle. bindData sets the binding's
 * model and presenter, installs the holder's single delegate instance, and restores focus when the
 * tracked link text equals lastToggledKey. It also copies open into selected. onAttach reports the
 * click, with on_off off for an open item and on otherwise, then toggles this position, keyed by
 * the same text.
 */
package app.search.holder

import filter.TreeFilterItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.DeliveryInfoBinding
import app.diff2.DiffableItem
import app.filter.FilterViewModel
import app.option.accessibility.StateAccessibilityDelegate
import app.device.ViewUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class ProductCardHolder(group: ViewGroup, val viewModel: SrpViewModel, val tracker: FilterViewModel) : BaseResultViewHolder(group, 2131558668) {

    val binding: DeliveryInfoBinding? by lazy { DataBindingUtil.bind<DeliveryInfoBinding>(itemView) }
    val accessibilityDelegate = StateAccessibilityDelegate(this, 13)
    @JvmField
    var selected: Boolean = false

    override fun bindData(item: DiffableItem) {
        val u = item as TreeFilterItem
        binding?.run {
            model = u
            presenter = this@ProductCardHolder
        }
        itemView.accessibilityDelegate = accessibilityDelegate
        val s = u.data.getTrackedLink()?.getText()
        if (tracker.lastToggledKey == s) {
            ViewUtils.requestAccessibilityFocus(itemView)
        }
        selected = u.open
    }
    override fun onAttach() {
        val link = (item as TreeFilterItem).data.getTrackedLink()
        // Tracking comes before the toggle here, so on_off reads open before toggleSelection runs.
        viewModel.trackClick(itemView, link, extraParams = hashMapOf("on_off" to if ((item as TreeFilterItem).open) "off" else "on"))
        tracker.toggleSelection(bindingAdapterPosition, link?.getText())
    }

}
