/*
 * Hosts a nested list of filter tab titles. The adapter is built lazily on first use in init and
 * maps each DynamicGroupFilterTabItem to a DynamicGroupFilterTabTitleHolder. Each of those holders
 * shares this holder's lifecycle owner and tab click listener, so tab clicks go straight to that
 * listener. Each bind replaces the adapter's items with the model's tab items.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.ListItemDecoration
import com.ebay.kr.gmarket.databinding.DynamicGroupFilterTabTitleListBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageViewHolder

class DynamicGroupFilterTabTitleListHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    internal val onTabClickListener: DynamicGroupFilterTabClickListener
) : MageViewHolder<DynamicGroupFilterTabListItem>(
    parent, R.layout.dynamic_group_filter_tab_title_list
) {

    private val binding by lazy {
        DataBindingUtil.bind<DynamicGroupFilterTabTitleListBinding>(
            itemView
        )
    }
    /**
     * Only DynamicGroupFilterTabItem has a mapping in this factory.
     */
    private val itemAdapter by lazy {
        val factory = ViewHolderFactory()
        factory.add(
            factory.Mapping(
                DynamicGroupFilterTabTitleHolder::class,
                { item -> item is DynamicGroupFilterTabItem },
                {
                    DynamicGroupFilterTabTitleHolder(
                        it, lifecycleOwner, onTabClickListener
                    )
                }
            )
        )
        MageAdapter(factory)
    }

    init {
        binding?.apply {
            this.lifecycleOwner = this@DynamicGroupFilterTabTitleListHolder.lifecycleOwner
            recyclerView.adapter = itemAdapter
            recyclerView.addItemDecoration(ListItemDecoration())
        }
    }

    override fun bindItem(item: DynamicGroupFilterTabListItem) {
        binding?.apply {
            // The whole tab list is replaced on each bind; each tab's selected state comes from
            // its own item, not from this holder.
            itemAdapter.setItems(item.tabItems)
            executePendingBindings()
        }
    }


}
