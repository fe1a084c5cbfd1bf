/*
 * Shows the model's items in a horizontal scrolling list inside a card and hides the card when
 * there are none. init creates the layout manager, a single-entry registry, the adapter and the
 * spacing decoration once per holder. bindData only submits items and toggles visibility.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBindingBase
import com.ebay.kr.syrotro.home.data.SyroTroModel
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.search.viewholder.BaseResultViewHolder

class HorizontalListHolder constructor(private val binding: RecyclerBindingBase) :
    BaseResultViewHolder(
        binding.root
    ) {
    constructor(parent: ViewGroup) : this(
        RecyclerBindingBase.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    private val adapter: GroupedAdapter

    init {
        // Horizontal and not reversed, so items run from start to end.
        val layoutManager =
            LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL, false
            )

        val itemRegistry =
            ItemRegistry().apply {
                addEntry(
                    CallbackPair(ItemTypeViewHolderFactory(16), ItemTypeViewHolderFactory(17)),
                )
            }

        adapter =
            GroupedAdapter(itemRegistry)

        // build recycler view
        binding.contentLayout.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            // At density 3 these come to 48, 66 and 30 pixels, truncated by toInt.
            val spacing16 = (16 * Resources.getSystem().displayMetrics.density).toInt()
            val spacing22 = (22 * Resources.getSystem().displayMetrics.density).toInt()
            val spacing10 = (10 * Resources.getSystem().displayMetrics.density).toInt()
            // Added once in init because every addItemDecoration call stacks another decoration.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(0, 0, spacing10, spacing16, spacing22, 3, 0, 2))
        }
    }

    override fun bindData(item: DiffableItem) {
        val item = item as SyroTroModel
        val cardView = binding.root
        val dataList = item.items
        // With a null or empty list the old items stay in the adapter but the card is hidden.
        // Visibility is reset on every bind for recycled holders.
        if (!dataList.isNullOrEmpty()) adapter.submitItems(dataList)
        cardView.isVisible = !dataList.isNullOrEmpty()
    }
}
