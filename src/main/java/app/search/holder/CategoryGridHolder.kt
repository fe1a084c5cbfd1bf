/*
 * Hosts a nested five-column grid of attribute items inside a result row. The constructor builds a
 * GroupedAdapter whose registry maps one view-type matcher to one holder factory. It attaches that
 * adapter to the row's RecyclerView together with a GridLayoutManager and a spacing decoration,
 * and keeps the adapter in a field. bindData then only submits the item's list to that same
 * adapter, so layout and decoration are set up once per holder, not on each bind.
 */
package app.search.holder

import app.tracking3.UtExposureTracker
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ListLayoutBinding
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.diff2.CallbackPair
import app.search.card.ViewHolderFactory
import filter.AttributeColorItem
import app.recyclerview.decor.GridSpacingDecoration
import app.filter.FilterViewModel
import android.content.res.Resources
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class CategoryGridHolder(group: ViewGroup, val lifecycleOwner: LifecycleOwner,
                         val viewModel: SrpViewModel, val tracker: FilterViewModel, val pool: UtExposureTracker) : BaseResultViewHolder(group, 2131558681) {

    val adapter: GroupedAdapter

    init {
        val listBinding by lazy { ListLayoutBinding.bind(itemView) }
        adapter = GroupedAdapter(
            ItemRegistry().apply {
                addEntry(CallbackPair(OptionViewTypeMatcher(27), ViewHolderFactory(this@CategoryGridHolder, 21)))
            },
            emptyArray())
        listBinding.run {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
            recyclerView.addItemDecoration(with(Resources.getSystem().displayMetrics.density) {
                // The decoration's span count 5 matches the layout manager's. Each spacing is dp
                // times density, truncated: at density 2.75, 16 becomes 44 and 1 becomes 2.
                GridSpacingDecoration(5, (this * 16).toInt(), (this * 16).toInt(), (this * 1).toInt(), (this * 1).toInt(), (this * 16).toInt(), (this * 2).toInt())
            })
        }
    }

    override fun bindData(item: DiffableItem) {
        val a1 = (item as AttributeColorItem).data
        @Suppress("UNCHECKED_CAST")
        adapter.submitItems(a1 as List<DiffableItem>)
    }

}
