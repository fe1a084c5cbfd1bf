/*
 * Renders a list row of bottom company entries in a RecyclerView whose adapter maps each
 * BottomCompanyItem to a BottomCompanyItemViewHolder. The adapter is attached once in init, and
 * each bind either replaces its items or hides the whole row.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.BottomCompanyListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import listitem.BottomCompanyItem

class BottomCompanyListViewHolder(
    parent: ViewGroup,
    override val binding: BottomCompanyListBinding = BottomCompanyListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<SyroTroModel, BottomCompanyListBinding>(binding.root) {

    private val adapter: MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<BottomCompanyItem, BottomCompanyItemViewHolder> { BottomCompanyItemViewHolder(it) }
        }
    )

    init {
        setupRecyclerView()
    }

    /**
     * A null or empty item list hides the row and leaves the adapter as it was; any other list
     * replaces the adapter's items and makes the row visible again.
     */
    override fun bindItem(item: SyroTroModel) {
        val models = item.items
        if (models.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            adapter.setItems(models)
            binding.root.visibility = View.VISIBLE
        }
    }


    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }
}
