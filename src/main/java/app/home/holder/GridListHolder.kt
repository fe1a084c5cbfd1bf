/*
 * Shows the model's items in a two-column grid inside a card and hides the card when there are
 * none. init sets up the layout manager, a single-entry registry, the adapter and the edge spacing
 * once per holder. bindData only submits items and toggles visibility.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding11
import com.ebay.kr.syrotro.home.data.SyroTroModel
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.welvoria.EdgeSpacingItemDecoration
import app.search.viewholder.BaseResultViewHolder

class GridListHolder constructor(private val binding: RecyclerBinding11) :
    BaseResultViewHolder(
        binding.root
    ) {
    constructor(parent: ViewGroup) : this(
        RecyclerBinding11.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    private val adapter: GroupedAdapter

    init {
        val layoutManager = GridLayoutManager(
            binding.root.context, 2
        )
        val itemRegistry =
            ItemRegistry().apply {
                addEntry(
                    CallbackPair(ItemTypeViewHolderFactory(20), ItemTypeViewHolderFactory(21)),
                )
            }
        adapter = GroupedAdapter(itemRegistry)
        // build recycler view
        binding.listView.let { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // Spacings are whole pixels from the system density, truncated by toInt. At density
            // 2.625, 16dp gives 42 and 6dp gives 15.
            val spacing16 = (16 * Resources.getSystem().displayMetrics.density).toInt()
            val spacing6 = (6 * Resources.getSystem().displayMetrics.density).toInt()
            val spacing6_2 = (6 * Resources.getSystem().displayMetrics.density).toInt()
            val spacing6_3 = (6 * Resources.getSystem().displayMetrics.density).toInt()
            // Added in init because each addItemDecoration call stacks another decoration. Adding
            // it on every bind would keep growing the spacing.
            recyclerView.addItemDecoration(EdgeSpacingItemDecoration(spacing16, spacing6, spacing6_2, spacing6_3))
        }
    }

    override fun bindData(data: DiffableItem){
        val item = data as SyroTroModel
        val cardView = binding.root
        val dataList = item.items
        // With a null or empty list the old items stay in the adapter but the card is hidden.
        // Visibility is set on every bind, so a recycled holder shows again once data arrives.
        if (!dataList.isNullOrEmpty()) adapter.submitItems(dataList)
        cardView.isVisible = !dataList.isNullOrEmpty()
    }
}
