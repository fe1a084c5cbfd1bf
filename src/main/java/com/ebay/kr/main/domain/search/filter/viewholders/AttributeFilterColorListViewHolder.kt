/*
 * Shows color filter options as a five-column grid inside one list row. The RecyclerView is set up
 * once in init with a FilterColorAdapter built from the filter and search view models. bindItem
 * only passes the item's colors to that adapter, so an item with null colors leaves the adapter
 * showing whatever it held before.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.FilterColorListBinding
import com.ebay.kr.main.domain.search.filter.data.ColorFilterItem
import com.ebay.kr.main.domain.search.filter.ui.FilterColorAdapter
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import app.search.holder2.SpacingDecoration

class AttributeFilterColorListViewHolder  constructor(
    val parent: ViewGroup,
    val filterViewModel: FilterViewModel,
    val srpViewModel: SrpViewModel,
) : MageViewHolder<ColorFilterItem>(parent, R.layout.filter_color_list) {

    /**
     * Bound on first use, which is the setupRecyclerView call in init.
     */
    private val binding: FilterColorListBinding by lazy {
        FilterColorListBinding.bind(itemView)
    }

    /**
     * Declared above init, so it already exists when init attaches it to the RecyclerView; moving
     * it below init would attach null.
     */
    private val colorAdapter = FilterColorAdapter(filterViewModel, srpViewModel)

    init {
        setupRecyclerView()
    }

    override fun bindItem(item: ColorFilterItem) {

        item.colors?.let {
            colorAdapter.setData(it)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = colorAdapter
            // The column count 5 matches the first SpacingDecoration argument, and the two must
            // change together.
            layoutManager = GridLayoutManager(context, 5)
            // Each value is dp scaled to pixels with the system density, then truncated; at
            // density 2.0, 16 becomes 32 px, 1 becomes 2 px and 2 becomes 4 px.
            addItemDecoration(
                SpacingDecoration(
                    5,
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (1 * Resources.getSystem().displayMetrics.density).toInt(),
                    (1 * Resources.getSystem().displayMetrics.density).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (2 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }
}
