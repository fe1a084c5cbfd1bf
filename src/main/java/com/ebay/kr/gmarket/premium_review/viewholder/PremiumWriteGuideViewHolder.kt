/*
 * Renders a collapsible write guide: the outer binding shows a WriteGuideItem, and a nested
 * RecyclerView lists each of its display texts as a ContentItem row. The nested adapter and its
 * spacing are set up once in init. Each bindItem call replaces the adapter's items. Tapping the
 * root toggles the binding's selected flag.
 */
package com.ebay.kr.gmarket.premium_review.viewholder

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PremiumWriteGuideBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.SpacingItemDecoration
import fenroria.ContentItem
import fenroria.WriteGuideItem

class PremiumWriteGuideViewHolder(parent: ViewGroup) :
    BindingViewHolder<WriteGuideItem, PremiumWriteGuideBinding>(parent, R.layout.premium_write_guide) {
    
    override val binding: PremiumWriteGuideBinding? by lazy { DataBindingUtil.bind(itemView) }
    
    /**
     * Each holder owns one adapter, and its factory maps only ContentItem rows to
     * PremiumWriteGuideContentViewHolder, cast to fit the factory's generic type.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    PremiumWriteGuideContentViewHolder::class,
                    { it is ContentItem },
                    { PremiumWriteGuideContentViewHolder(it) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )

    init {
        binding?.apply {
            isSelected = false
            // Spacing is 6 dp turned into pixels with the system density, e.g. 6 × 2.0 = 12 px on
            // a density-2 screen.
            recyclerView.addItemDecoration(SpacingItemDecoration((6 * Resources.getSystem().displayMetrics.density).toInt()))
            recyclerView.adapter = adapter
            root.setOnClickListener {
                // Flips the flag; a null flag gives false, so the guide becomes unselected.
                isSelected = isSelected?.not() ?: false
            }
        }
    }

    override fun bindItem(item: WriteGuideItem) {
        binding?.data = item
        // A null displayTexts list is passed on as null, not as an empty list.
        adapter.setItems(item.displayTexts?.map { ContentItem(it) })
    }
}
