/*
 * Shows category items as a horizontally scrolling row. The constructor builds an adapter that
 * renders each CategoryItem with a CategoryItemViewHolder, then init attaches it together with a
 * horizontal layout manager and a spacing decoration. Each bind replaces the adapter's items, or
 * hides the row when there are none.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.databinding.CategoryListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.PaddingDecoration
import app.lorriza.content.CategoryItem

class CategoryListViewHolder(
    parent: ViewGroup,
    override val binding: CategoryListBinding = CategoryListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<SyroTroModel, CategoryListBinding>(binding.root) {

    private val adapter: MageAdapter = MageAdapter(
        viewHolderFactory = ViewHolderFactory().apply {
            map<CategoryItem, CategoryItemViewHolder> { CategoryItemViewHolder(it) }
        }
    )

    /**
     * Horizontal, not reversed; lazy, so it is created on first use in setupRecyclerView.
     */
    private val layoutManager by lazy { LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }

    init {
        setupRecyclerView()
    }

    /**
     * Visibility is restored to VISIBLE for non-empty lists because the same holder can be
     * recycled after being hidden.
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
        binding.recyclerView.apply {
            // The this@ qualifier is required inside apply: a bare adapter would resolve to the
            // RecyclerView's own property and assign it to itself.
            adapter = this@CategoryListViewHolder.adapter
            layoutManager = this@CategoryListViewHolder.layoutManager
            // Sizes are given in dp and converted to pixels
            addItemDecoration(
                PaddingDecoration(
                    (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    (14 * Resources.getSystem().displayMetrics.density).toInt(),
                    (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }
}
