/*
 * Shows a swipeable, paged strip of best-pick items inside a home list row, with a tab strip under
 * it that acts only as a page indicator. The constructor inflates the binding, builds an adapter
 * that renders each BestPickItem model with a BestPickItemViewHolder, and wires the pager and tabs
 * once in init. Each later bind only swaps the adapter's items or hides the row.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ebay.kr.gmarket.databinding.BestPickListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.screenWidth
import com.google.android.material.tabs.TabLayoutMediator
import listitem.BestPickItem

class BestPickListViewHolder(
    parent: ViewGroup,
    override val binding: BestPickListBinding = BestPickListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<SyroTroModel, BestPickListBinding>(binding.root) {

    private val viewPagerAdapter: MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<BestPickItem, BestPickItemViewHolder> { BestPickItemViewHolder(parent) }
        }
    )

    // Page height scales with the screen width at a 308:360 ratio
    private val pageHeight = context.screenWidth() * 308 / 360
    /**
     * Lazy, so the object is built only when setupViewPager registers it; after that it records
     * each selected page index in currentPage.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        }
    }

    private var currentPage = 0

    init {
        setupViewPager()
    }

    /**
     * The root visibility is set on both branches because a recycled holder hidden for an empty
     * model must be shown again when it later binds a non-empty one.
     */
    override fun bindItem(item: SyroTroModel) {
        val models = item.items
        if (models.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            viewPagerAdapter.setItems(models)
            binding.root.visibility = View.VISIBLE
        }
    }


    private fun setupViewPager() {
        binding.viewPager.apply {
            // Set in init, before the pager is first measured, so the first layout already uses
            // the computed height.
            layoutParams.height = pageHeight
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // The mediator adds one tab per adapter page and keeps the selected tab in step with
        // swipes; making tab views unclickable means tapping a tab never changes the page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
    }
}
