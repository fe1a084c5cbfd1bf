package pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter with one fragment page per tab, kept by the host's [fragmentManager] and
 * [lifecycle] (viewpager2's FragmentStateAdapter): the search sheet's tabs (SearchTabsAdapter) give
 * the page count and build each tab's fragment.
 */
abstract class FragmentTabAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle)
