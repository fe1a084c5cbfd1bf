/*
 * Shows a search-result item as a swipeable pager of navigation pages, each page a two-column grid
 * of entries. bindItem resets the paging state and splits item.data.items into pages of
 * pageItemCount entries, each wrapped as NavigationEntryItem and stored in the pages map by page
 * index. It then sets the page count on the binding, sets up the indicator points and attaches a
 * new NavigationPageAdapter. The adapter reads its count from the binding and its page lists from
 * pages, so bindItem must fill both before the pager asks for pages.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.NavigationBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.search.result.data.NavigationEntryItem
import com.ebay.kr.main.domain.search.result.data.SearchResultItem2
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class SimpleNavigationViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) : MageViewHolder<SearchResultItem2>(parent, R.layout.navigation) {
    /**
     * Holds the entries of the page being built; toList copies it before clear, so stored pages
     * keep their entries.
     */
    private val pendingItems = arrayListOf<ListItem<*>>()
    private val pages = hashMapOf<Int, List<ListItem<*>>>()
    private val bindingLazy = lazy { DataBindingUtil.bind<NavigationBinding>(itemView) }
    private val pageBinding: NavigationBinding?
        get() {
            return bindingLazy.value
        }

    private var columnCount = 0
    private var itemCount = 0

    override fun bindItem(item: SearchResultItem2) {
        pageBinding?.apply {
            setItem(item)
            itemCount = 0
            pages.clear()
            // Number of entries per page, taken from the data; 0 when data is missing.
            columnCount = item.data?.pageItemCount ?: 0
            // Groups the entries into pages of columnCount items each
            item.data?.items?.forEachIndexed { index, entry ->
                ++itemCount
                pendingItems.add(NavigationEntryItem(entry))
                // Stores a page after the last slot of a page or the last entry. For example, with
                // 5 entries and 2 per page, flushes at index 1 (page 0), 3 (page 1) and 4 (page 2,
                // holding one entry).
                if (index % columnCount == columnCount - 1 || index == item.data!!.items!!.size - 1) {
                    pages[index / columnCount] = pendingItems.toList()
                    pendingItems.clear()
                }
            }
            setPageCount(pages.size)
            pointView.setPointMargin(2f, 2f)
            pointView.initPoints(0, pages.size, R.drawable.n_img_pager_point_s, R.drawable.n_img_pager_point_n)
            with(NavigationPageAdapter()) {
                viewPager.adapter = this
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(arg0: Int) {}
                    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
                    override fun onPageSelected(arg0: Int) {
                        // Turns the zero-based position into a one-based page number and reduces
                        // it modulo columnCount unless it is a multiple. For example, with 4 per
                        // page, position 1 gives 2 and position 5 gives 6, then 2. The indicator
                        // takes the zero-based form.
                        var currentPage = arg0 + 1
                        if (currentPage % columnCount != 0) {
                            currentPage = currentPage % columnCount
                        }
                        setCurrentPage(currentPage)
                        pointView.setSelection(currentPage-1)
                    }

                })
            }
            // Picks the pager height from the total entry count: up to 2, up to 4, or more.
            val pageHeight =
                when {
                    itemCount <= 2 -> context.resources.getDimensionPixelSize(R.dimen.srp_cate_module_height1)
                    itemCount <= 4 -> context.resources.getDimensionPixelSize(R.dimen.srp_cate_module_height2)
                    else -> context.resources.getDimensionPixelSize(R.dimen.srp_cate_module_height3)
                }
            viewPager.layoutParams.height = pageHeight
        }
    }

    inner class NavigationPageAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            // Uses the page count stored in bindItem, or 0 when the view could not be bound.
            return pageBinding?.pageCount ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageContent =
                LayoutInflater.from(container.context).inflate(R.layout.navigation_page, container, false)
            val recyclerView = pageContent.findViewById<RecyclerView>(R.id.simple_product_list)
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 2)
            }
            // Each page gets its own adapter that maps NavigationEntryItem to
            // SimpleNavigationPageItemViewHolder and is filled from pages at this position.
            recyclerView.adapter = MageAdapter(ViewHolderFactory().apply {
                map<SimpleNavigationPageItemViewHolder>(condition = { it is NavigationEntryItem }) { parent ->
                    SimpleNavigationPageItemViewHolder(parent,viewModel)
                }
            }).apply {
                setItems(pages[position])
            }
            container.addView(pageContent)
            // The page view itself is the key, which isViewFromObject compares by equality and
            // destroyItem casts back to remove.
            return pageContent
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
