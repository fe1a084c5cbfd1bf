package app.binding

import android.content.res.Resources
import android.view.ViewGroup
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.lorriza.content.WeeklyItem
import app.lorriza.content.WeeklyItemContent
import app.home.section.SpacingItemDecoration
import app.ui.binding.LorriZaTabBinding

class LorriZaTabHolder(
    parent: ViewGroup
) : GroupedViewHolder(parent, R.layout.express_shop_tab) {

    private val adapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ it is WeeklyItemContent }, { PromoViewHolder(it) }))
    })

    init {
        val binding by lazy { LorriZaTabBinding.bind(itemView) }
        binding.recyclerView.run {
            addItemDecoration(SpacingItemDecoration(5).apply {
                // Converts dp to pixels with the system density and truncates. At density 3.0 this
                // gives 15 and 66 pixels.
                edgeSpacing = (5 * Resources.getSystem().displayMetrics.density).toInt()
                innerSpacing = (22 * Resources.getSystem().displayMetrics.density).toInt()
            })
            adapter = this@LorriZaTabHolder.adapter
            itemAnimator = null
        }
    }


    override fun bindData(item: DiffableItem) {
        val weeklyItem = item as WeeklyItem
        // A null contents list is still passed on to submitItems.
        weeklyItem.data.contents?.map { WeeklyItemContent(it) }.let {
            adapter.submitItems(it)
        }
    }
}
