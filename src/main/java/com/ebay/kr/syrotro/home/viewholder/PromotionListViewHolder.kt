/*
 * Shows promotion items as a peeking horizontal pager with a non-clickable tab indicator. The
 * pager is configured once at construction (adapter, height, tab mediator). Each bind then pushes
 * the model's items into the shared adapter and installs a page transformer. The transformer
 * shifts neighbouring pages so they show at the edges of the current one.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.PromotionListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.screenWidth
import com.google.android.material.tabs.TabLayoutMediator
import homeitem.PromotionItem

class PromotionListViewHolder(
    parent: ViewGroup,
    override val binding: PromotionListBinding = PromotionListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<SyroTroModel, PromotionListBinding>(binding.root) {

    /**
     * One adapter instance lives for the life of this holder; it only knows how to build
     * PromotionItemViewHolder, so items that are not PromotionItem have no matching mapper.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    PromotionItemViewHolder::class,
                    { it is PromotionItem },
                    { PromotionItemViewHolder(it) as MageViewHolder<ListItem<*>> }
                )
            )
        }
    )


    override fun bindItem(item: SyroTroModel) {
        bindPages(item)
    }

    private fun bindPages(item: SyroTroModel) {
        // A null or empty list leaves the adapter's previous items in place rather than clearing
        // it.
        item.items?.takeIf { it.isNotEmpty() }?.let { items ->
            adapter.setItems(items)
        }
        binding.viewPager.apply {
            val pagerWidth = screenWidth(context).toFloat()
            val padding = (12 * Resources.getSystem().displayMetrics.density)
            // This reduces to 116dp minus 12dp, i.e. 104dp in pixels, independent of screen width;
            // at density 3 that is 348 - 36 = 312px per page of offset.
            val offset = pagerWidth - padding - (pagerWidth - 116 * Resources.getSystem().displayMetrics.density)

            // Pulls neighbouring pages inward; the first and last pages get an extra 42dp shift
            setPageTransformer { page, position ->
                adapter?.let { adapter ->
                    page.translationX =
                        if (this.currentItem == 0) {
                            // The first-item check comes first, so a single-page list gets the
                            // first-page shift. At density 3, position 1 on the first page gives
                            // -126 + (1 * -312) = -438px.
                            val marginOffset = -(42 * Resources.getSystem().displayMetrics.density)
                            (marginOffset + (position * -offset))
                        } else if (this.currentItem == adapter.itemCount - 1) {
                            val marginOffset = (42 * Resources.getSystem().displayMetrics.density)
                            (marginOffset + (position * -offset))
                        } else {
                            (position * -offset)
                        }
                }
            }
        }
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        viewPager.run {
            adapter = this@PromotionListViewHolder.adapter
            // Height keeps a 280:360 ratio to screen width, e.g. 1080px wide gives 840px tall.
            layoutParams.height = screenWidth(context) * 280 / 360
            // Leaving children unclipped and keeping one page offscreen lets the translated
            // neighbours stay visible beside the current page.
            clipChildren = false
            offscreenPageLimit = 1

            // Tabs only mirror the pager position; making each tab view non-clickable stops taps
            // from changing pages.
            TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                tab.view.isClickable = false
            }.attach()
        }
    }

    init {
        setupViewPager()
    }
}
