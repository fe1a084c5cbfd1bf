/*
 * Shows delivery-hours banners in an inner RecyclerView: bindItem wraps each banner in a
 * DeliveryHoursItem with the section's shared hidden-info flag and its own position flag, and a
 * MageAdapter maps those to DeliveryHoursItemViewHolder. The init block attaches the adapter and a
 * VerticalDividerDecoration.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.ebay.kr.lorriza.common.VerticalDividerDecoration
import com.ebay.kr.lorriza.corner.data.DeliveryHoursData
import app.lorriza.content.DeliveryHoursItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.DeliveryHoursBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class DeliveryHoursViewHolder(
    parent: ViewGroup
) : MageViewHolder<DeliveryHoursData>(parent, R.layout.delivery_hours) {
    private val binding by lazy {
        DeliveryHoursBinding.bind(itemView)
    }

    private val adapter: MageAdapter = run {
        val viewHolderFactory = ViewHolderFactory()
        viewHolderFactory.addMapper(
            viewHolderFactory.Mapper(
                DeliveryHoursItemViewHolder::class,
                { it is DeliveryHoursItem },
                { DeliveryHoursItemViewHolder(it) as MageViewHolder<ListItem<*>> }
            )
        )

        MageAdapter(viewHolderFactory)
    }

    override fun bindItem(item: DeliveryHoursData) {
        // A null isInfoHidden counts as false. The last flag is true for the final two indices:
        // with 5 banners, indices 3 and 4; with 1 banner, size - 2 is -1, so only index 0.
        adapter.setItems(
            item.data.items?.mapIndexed { index, banner ->
                DeliveryHoursItem(
                    banner,
                    item.data.isInfoHidden == true,
                    // true for the last two entries
                    (index == (item.data.items.size - 2) || index == (item.data.items.size - 1))
                )
            }
        )
    }

    /**
     * Runs after the adapter initializer, since initializers and init blocks run in declaration
     * order.
     */
    init {
        binding.recyclerView.apply {
            addItemDecoration(
                VerticalDividerDecoration(
                    AppCompatResources.getDrawable(context, R.drawable.card_container_data_divider_new)
                )
            )
            adapter = this@DeliveryHoursViewHolder.adapter
        }
    }
}
