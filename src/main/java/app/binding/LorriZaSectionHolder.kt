package app.binding

import android.view.ViewGroup
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.lorriza.content.DeliveryHoursItem
import app.lorriza.content.DeliveryHoursItemContent
import app.home.holder.DividerItemDecoration
import app.ui.binding.LorriZaSectionBinding
import com.ralmelix.elbenix.impl.im.accs.loadDrawable

class LorriZaSectionHolder(
    parent: ViewGroup
) : GroupedViewHolder(parent, R.layout.express_shop_section) {

    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair({ it is DeliveryHoursItemContent }, { LorriZaItemHolder(it) }))
        }
    )

    init {
        val binding by lazy { LorriZaSectionBinding.bind(itemView) }
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(loadDrawable(context, R.drawable.decoration_sdp), 2, 0)
            )
            adapter = this@LorriZaSectionHolder.adapter
        }
    }

    override fun bindData(item: DiffableItem) {
        val data = (item as DeliveryHoursItem).data
        data.contents?.mapIndexed { i, it ->
            DeliveryHoursItemContent(it, data.hideDeliveryHour == true, i == data.contents!!.size - 2 || i == data.contents!!.size - 1)
        }.let {
            adapter.submitItems(it)
        }
    }
}
