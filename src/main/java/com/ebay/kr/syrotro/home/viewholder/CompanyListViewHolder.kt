/*
 * Shows company entries in a RecyclerView, building them from the model's display list instead of
 * its item list. Each display's title and image URL are copied into a CompanyItem, which the
 * adapter renders with a CompanyItemViewHolder. The adapter and spacing are set once in init, and
 * each bind either replaces the items or hides the row.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.CompanyListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.PaddingDecoration
import listitem.CompanyItem

class CompanyListViewHolder(
    parent: ViewGroup,
    override val binding: CompanyListBinding = CompanyListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<SyroTroModel, CompanyListBinding>(binding.root) {

    private val adapter: MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<CompanyItem, CompanyItemViewHolder> { CompanyItemViewHolder(it) }
        }
    )

    init {
        setupRecyclerView()
    }

    override fun bindItem(item: SyroTroModel) {
        // Safe calls make a missing displayInfo or a null displays list both yield null, which the
        // next check treats like an empty list and hides the row.
        val models = item.displayInfo?.displays
        if (models.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            adapter.setItems(
                models.map {
                    CompanyItem(
                        companyName = it.title,
                        imageUrl = it.imageUrl,
                    )
                }
            )
            binding.root.visibility = View.VISIBLE
        }
    }


    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = this@CompanyListViewHolder.adapter
            // Only the item spacing is set; 7dp converted to pixels
            addItemDecoration(
                PaddingDecoration(
                    left = (Resources.getSystem().displayMetrics.density * 7).toInt(),
                    right = (7 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }
}
