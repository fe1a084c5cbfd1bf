/*
 * Feeds a classic ViewPager with grid pages for PagedSectionViewHolder. The page count comes from
 * the host's PagerBinding2.lastPosition. Each page inflates a two-column RecyclerView with its own
 * GroupedAdapter, which renders SimpleNavigationPageItem entries with BannerViewHolder2 and
 * receives host.pageMap at that position. The page object is the inflated view itself, so
 * instantiateItem, isViewFromObject and destroyItem all work on the same view.
 */
package app.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.SimpleNavigationPageItem
import app.ui.binding.PagerBinding2

class ItemPagerAdapter(
    private val host: PagedSectionViewHolder
) : PagerAdapter() {
    /**
     * The key returned by instantiateItem is the view, so equals matches a page view against it.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view.equals(item)
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
    override fun getCount(): Int {
        // Gives zero pages while the binding value is null.
        return (host.pagerBinding.value as PagerBinding2?)?.lastPosition ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.view_pager_grid_page, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            setLayoutManager(GridLayoutManager(context, 2))
            val registry = ItemRegistry().apply {
                register<BannerViewHolder2>(
                    matcher = { it is SimpleNavigationPageItem },
                    buildAction = { BannerViewHolder2(it, host.viewModel) }
                )
            }
            // A new adapter per page; a position missing from pageMap submits null.
            adapter = GroupedAdapter(registry = registry).apply {
                @Suppress("UNCHECKED_CAST")
                submitItems(items = host.pageMap[position] as List<DiffableItem>?)
            }
        }
        // The view is added and returned as the page key, so destroyItem can remove it again.
        container.addView(view)
        return view
    }
}
