/*
 * Shows recent search keywords as a horizontally paged carousel, with a tab strip that acts as a
 * page indicator. bindData turns each keyword into an AirLatestSearchItem and hands them to an
 * AirLatestSearchPagerAdapter. It rebuilds one tab per keyword and, when there is more than one
 * keyword, turns on looping and registers a TabSyncCallback. That callback maps the pager's
 * virtual positions back onto real tab indexes. stopAnimation unregisters the callback so a
 * recycled holder no longer moves the tabs.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.air

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AirLatestSearchBinding
import com.ebay.kr.main.domain.home.content.section.data.AirLatestSearchItem
import app.home.model2.AirLatestSearchListItem
import com.ebay.kr.main.domain.home.content.section.viewholder.air.child.AirLatestSearchPagerAdapter
import app.diff2.GroupedViewHolder
import app.diff2.DiffableItem
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import app.ui.theme.ThemeColors

/**
 * 제목 : 최근 검색어 (Air)
 */
internal class AirLatestSearchViewHolder(parent: ViewGroup) :
    GroupedViewHolder(parent, R.layout.air_latest_search) {

    /**
     * Resolved on first use; when binding fails it is null, and padding, binding and unregistering
     * then do nothing.
     */
    private val binding = lazy { DataBindingUtil.bind<AirLatestSearchBinding>(itemView) }
    /**
     * Created once per holder and reused on every bind, so the same instance can be unregistered
     * later; it is null when the binding has no tab layout.
     */
    private val pageCallback = lazy { binding.value?.tabLayout?.run { TabSyncCallback(this) } }

    /**
     * 8 dp converted to pixels with the system display density.
     */
    private val paddingPx = (8 * Resources.getSystem().displayMetrics.density).toInt()

    private fun applyChildPadding() {
        binding.value?.viewPager?.run {
            // ViewPager2 keeps its internal RecyclerView as its first child; padding it by 16 dp
            // on each side with clipToPadding off lets neighbouring pages show at the edges.
            if (childCount > 0) {
                (getChildAt(0) as RecyclerView).apply {
                    setPadding(paddingPx * 2, 0, paddingPx * 2, 0)
                    clipToPadding = false
                }
            }
        }
    }

    /**
     * Runs once per holder, so the padding is not reapplied on later binds.
     */
    init {
        this.applyChildPadding()
    }

    /**
     * Detach the tab sync so a recycled holder stops driving a tab layout it no longer shows.
     * The home list calls stopAnimation when it recycles the row (ItemListAdapter.onViewRecycled).
     */
    override fun stopAnimation() {
        super.stopAnimation()
        this.pageCallback.value?.run {
            binding.value?.viewPager?.unregisterOnPageChangeCallback(this)
        }
    }

    override fun bindData(item: DiffableItem) {
        val binding = this.binding.value ?: return
        val list =
            (item as AirLatestSearchListItem).data.getKeywords()?.map { keyword ->
                AirLatestSearchItem(keyword)
            } ?: emptyList()
        val size = list.size

        binding.viewPager.run {
            val adapter =
                AirLatestSearchPagerAdapter().apply {
                    setItems(list)
                    // One keyword gives a plain single page; two or more give an item count of
                    // Int.MAX_VALUE that wraps over the list.
                    setLooping(size > 1)
                }

            if (adapter.getLooping()) {
                binding.setLooping(true)

                // The page count must be set before registering, since the callback divides
                // positions by it; unregistering first keeps repeated binds from adding the same
                // callback twice.
                pageCallback.value?.run {
                    setPageCount(size)
                    binding.viewPager.unregisterOnPageChangeCallback(this)
                    binding.viewPager.registerOnPageChangeCallback(this)
                }
            } else {
                binding.setLooping(false)
                // A single page leaves the tabs unsynced.
                pageCallback.value?.run {
                    binding.viewPager.unregisterOnPageChangeCallback(this)
                }
            }

            binding.tabLayout.run {
                val tabLayout = this
                // Tabs are rebuilt on every bind so their count always equals the keyword count,
                // for example 3 keywords give 3 tabs.
                tabLayout.removeAllTabs()
                repeat(size) {
                    tabLayout.addTab(tabLayout.newTab())
                }
                tabLayout.setSelectedTabIndicatorColor(ThemeColors.getPrimaryColor())
            }

            // The adapter is attached last, after the callback and tabs are in place for the new
            // list.
            this.adapter = adapter
        }
    }

    /**
     * Callback that syncs a TabLayout with a looping pager; the layout is held only weakly, so the
     * callback does not keep the view alive.
     */
    open class TabSyncCallback(
        layout: TabLayout,
        private val listener: ((Int) -> Unit)? = null,
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * state and prevState hold the two latest scroll states, used to tell a user drag from a
         * programmatic page change.
         */
        private var state = 0
        private var prevState = 0
        private var pageCount = 0
        private var lastPage = 0
        /**
         * Stays -1 until the first onPageSelected call.
         */
        private var selectedPosition = -1
        private val tabLayoutRef = WeakReference(layout)

        init {
            reset()
        }

        override fun onPageScrollStateChanged(newState: Int) {
            prevState = state
            state = newState
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            val tabLayout = tabLayoutRef.get() ?: return

            val goalPosition = position % pageCount
            // While settling after an idle state, as in a programmatic jump, the indicator is not
            // moved by scroll events; onPageSelected moves it instead.
            val updateText = state != SCROLL_STATE_SETTLING || prevState == SCROLL_STATE_DRAGGING
            val updateIndicator =
                state != SCROLL_STATE_SETTLING || prevState != SCROLL_STATE_IDLE
            var offset = positionOffset
            var targetPosition = goalPosition
            // Scrolling from the last page onward to the first: with 3 pages, lastPage is 2, and
            // an offset of 0.25 becomes position 0 at offset 2 × 0.75 = 1.5. As the scroll goes
            // on, the indicator sweeps back from the last tab to the first.
            if (offset != 0f) {
                if (selectedPosition == 0 || selectedPosition == lastPage) {
                    if (targetPosition == lastPage) {
                        targetPosition = 0
                        offset = lastPage * (1 - offset)
                    }
                }
            }

            tabLayout.setScrollPosition(
                targetPosition,
                offset,
                updateText,
                updateIndicator,
            )
        }

        override fun onPageSelected(position: Int) {
            // A virtual position of the looping pager is handled as the page it shows.
            if (position >= pageCount) return onPageSelected(position % pageCount)
            val tabLayout = tabLayoutRef.get()
            val currentPosition = position % pageCount

            selectedPosition = currentPosition
            // The listener gets a 1-based page number.
            listener?.invoke(currentPosition + 1)

            if (tabLayout != null) {
                // Select the tab, if the tab has not been selected by us or by the user.
                if (tabLayout.selectedTabPosition != position &&
                    position < tabLayout.tabCount
                ) {
                    // Update selection state based on the callback which caused our page change.
                    val updateIndicator =
                        state == SCROLL_STATE_IDLE || (
                                state == SCROLL_STATE_SETTLING &&
                                        prevState == SCROLL_STATE_IDLE
                                )
                    // The indicator is animated only when the pager is idle or settling from idle;
                    // during a drag the scroll events have already placed it.
                    tabLayout.selectTab(tabLayout.getTabAt(currentPosition), updateIndicator)
                }
            }
        }

        /**
         * lastPage is the highest real index, so size 3 gives 2.
         */
        internal fun setPageCount(size: Int) {
            pageCount = size
            lastPage = size - 1
        }

        /**
         * Called only from init here.
         */
        internal fun reset() {
            state = SCROLL_STATE_IDLE
            prevState = SCROLL_STATE_IDLE
        }
    }
}
