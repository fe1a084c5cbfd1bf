/*
 * Shows trend-pick items in a two-column vertical grid and hides the whole section when the model
 * has nothing to show. The grid, adapter and spacing are set once at construction. Each bind only
 * swaps the adapter's items and toggles visibility.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.gmarket.databinding.TrendPickListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.SpacingItemDecoration
import app.home.model.TrendPickItem

class TrendPickListViewHolder(
    parent: ViewGroup,
    override val binding: TrendPickListBinding = TrendPickListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<SyroTroModel, TrendPickListBinding>(binding.root) {

    /**
     * Two spans vertically, so items fill left-to-right in rows of two.
     */
    private val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    TrendPickItemViewHolder::class,
                    { it is TrendPickItem },
                    { TrendPickItemViewHolder(it) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )


    /**
     * Null and empty lists both make the section invisible. In that case the adapter is not
     * updated and keeps whatever it held before.
     */
    override fun bindItem(item: SyroTroModel) {
        // The whole section is hidden when there are no items
        binding.root.isVisible = item.items?.takeIf { it.isNotEmpty() }?.also { items ->
            adapter.setItems(items)
        } != null
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = this@TrendPickListViewHolder.layoutManager
            adapter = this@TrendPickListViewHolder.adapter
            // Spacing values are dp converted with the system display density and truncated to
            // whole pixels, e.g. 6dp at density 2.625 becomes 15px.
            addItemDecoration(
                SpacingItemDecoration(
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (6 * Resources.getSystem().displayMetrics.density).toInt(),
                    (6 * Resources.getSystem().displayMetrics.density).toInt(),
                    (6 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    /**
     * Running setup only from init adds the item decoration once; calling it again would stack
     * extra spacing.
     */
    init {
        setupRecyclerView()
    }
}
