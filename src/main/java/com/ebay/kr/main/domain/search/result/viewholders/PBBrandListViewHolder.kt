/*
 * Shows a nested list of brand tiles inside a search result row. The inner RecyclerView is set up
 * once per holder in init. Its factory builds a PBBrandItemViewHolder for each PBBrandItem and
 * shares this holder's SrpViewModel with it. Each bind only swaps the adapter's items.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PBBrandListBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.search.result.data.PBBrandItem
import com.ebay.kr.main.domain.search.result.data.PBBrandListItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import decoration.SpacingItemDecoration
import com.ebay.kr.mage.arch.list.MageViewHolder

class PBBrandListViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<PBBrandListItem>(parent, R.layout.p_b_brand_list) {

    val binding: PBBrandListBinding? by lazy { DataBindingUtil.bind(itemView) }

    init {
        binding?.run {
            recyclerView?.run {
                // With no item animator, no change animations run when a bind replaces the brand
                // list.
                itemAnimator = null
                val factory = ViewHolderFactory().apply {
                    addMapper(
                        Mapper(
                            PBBrandItemViewHolder::class,
                            { it is PBBrandItem },
                            { parent ->
                                PBBrandItemViewHolder(parent, viewModel)
                            },
                        ),
                    )
                }

                adapter = MageAdapter(factory)
                // Spacing values are given in dp and converted to pixels with the system display
                // density. At density 3.0 they become 12, 12 and 6 pixels.
                addItemDecoration(
                    SpacingItemDecoration(
                        4f * Resources.getSystem().displayMetrics.density,
                        4f * Resources.getSystem().displayMetrics.density,
                        2f * Resources.getSystem().displayMetrics.density,
                    )
                )
            }
        }
    }

    override fun bindItem(item: PBBrandListItem) {
        // Wraps each brand in a PBBrandItem. A null brand list reaches setItems as null.
        binding?.run {
            (recyclerView.adapter as MageAdapter).setItems(item.brandData?.brands?.map { PBBrandItem(it) })
        }
    }
}
