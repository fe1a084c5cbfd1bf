/*
 * Home-screen horizontal tab strip that builds one view per TabItem, marks one tab selected and
 * slides an underline image under the selected title. setTabItemList copies the items and builds a
 * TabAdapter whose click handler switches the pager and sends analytics. It then fills the scroll
 * view's content with the adapter's views. setSelection refreshes every TabCell, then, after
 * layout, centres the chosen cell and animates the underline to it. setViewModel has to be called
 * before setTabItemList, or the adapter is built with a null view model.
 */
package com.ebay.kr.main.domain.home.main.widget

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.gmarketui.widget.HorizontalScrollViewCompat
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.ralmelix.R
import tab.TabItem
import color.ColorParser as ColorUtils

class HomeTabIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    companion object {
        /**
         * Does nothing when the cell at position is not a TabCell. Example of the centring scroll:
         * cell left 400, cell width 200, strip width 1000 gives scrollX = 400 - 400 = 0.
         */
        private fun animateIndicatorTo(indicator: HomeTabIndicator, position: Int) {
            val child = indicator.tabScrollView.getCell(position)

            if (child is TabCell) {
                // center the cell-rect on screen
                val scrollX = child.left - (indicator.width - child.width) / 2
                indicator.tabScrollView.smoothScrollTo(scrollX, 0)

                // The underline matches the title image when the section has one, otherwise the
                // title text view; a missing view gives width 0.
                val tabWidth = if (TextUtils.isEmpty(child.data?.section?.titleImage)) {
                    child.titleView?.width ?: 0
                } else {
                    child.titleImage?.run { width } ?: 0
                }
                indicator.tabIndicator.layoutParams.width = tabWidth
                // Content coordinates: the cell's left plus the title's offset inside the cell,
                // e.g. cell left 300 and title left 24 give 324.
                val tabX = if (TextUtils.isEmpty(child.data?.section?.titleImage)) {
                    child.left + (child.titleView?.left ?: 0)
                } else {
                    child.left + (child.titleImage?.left ?: 0)
                }
                val animation = IndicatorAnimator(indicator.tabIndicator).apply {
                    // Starting from the underline's current left lets each new selection glide
                    // from the previous tab rather than jumping.
                    setRange(this.targetView.left, tabX)
                    duration = 500L
                    interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1.0f)
                }
                // The tint is replaced only when the item has a colorCode; otherwise the previous
                // tint stays.
                child.tabItem?.colorCode?.let {
                    indicator.tabIndicator.setColorFilter(
                            ColorUtils.parseColor(it),
                            PorterDuff.Mode.SRC
                    )
                }

                indicator.tabIndicator.startAnimation(animation)
            }
        }
    }

    private lateinit var tabScrollView: HorizontalScrollViewCompat
    private lateinit var tabRightEdge: AppCompatImageView
    private var viewModel: HomeViewModel? = null
    private var tabPager: FragmentLoopStateViewPager? = null
    /**
     * Set by the tab click handler and cleared by the next setSelection, so a click-driven change
     * skips the focus request there.
     */
    private var clickSelected: Boolean = false

    /**
     * Created lazily, bottom-aligned with height home_tab_length and bottom margin
     * home_tab_max_half_length; initView places it in the scroll view's top content layer.
     */
    private val tabIndicator: ImageView by lazy {
        val radius = context.resources.getDimensionPixelSize(R.dimen.home_tab_length)
        val margin = context.resources.getDimensionPixelSize(R.dimen.home_tab_max_half_length)
        LayoutParams(LayoutParams.WRAP_CONTENT, radius).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            setMargins(0, 0, 0, margin)
        }.let { layoutParams ->
            ImageView(context).apply {
                setImageResource(R.drawable.radius_ellase_ctabline)
                this.layoutParams = layoutParams
            }
        }
    }

    private val tabItems = arrayListOf<TabItem>()
    private var tabAdapter: TabAdapter? = null
    private var selectedPosition = 0

    init {
        initView(context)
    }

    /** layout을 다 그린 뒤에 위치 계산하기 위해 post 사용 */
    private fun postScrollToTab(position: Int) {
        tabScrollView.post { animateIndicatorTo(this, position) }
    }

    private fun updateRightEdgeVisibility() {
        // direction 1: scrolling toward the right
        tabRightEdge.visibility =
                if (tabScrollView.canScrollHorizontally(1)) VISIBLE else View.GONE
    }

    /**
     * Clears every child first; a position at or beyond the child count leaves all children
     * unselected.
     */
    private fun updateSelectedState(position: Int) {
        val container = tabScrollView.contentView
        container.children.forEach { it.isSelected = false }
        if (container.childCount > position) {
            container.getChildAt(position).isSelected = true
        }
    }

    fun getTabTitle(position: Int): String? {
        val child = tabScrollView.getCell(position)

        if (child is TabCell) {
            return child.tabItem?.title
        }

        return null
    }

    fun initView(context: Context) {
        // Inflated without a parent and attached to this layout only after its listeners are
        // wired.
        val v = LayoutInflater.from(context).inflate(R.layout.tab_indicator_view, null)
        tabScrollView = v.findViewById(R.id.tab_indicator_btn)
        tabRightEdge = v.findViewById(R.id.iv_tab_edge)

        tabScrollView.topContentView.addView(tabIndicator)
        tabScrollView.setOnScrollListener { _, _, _, _ -> updateRightEdgeVisibility() }
        addView(v)
    }

    fun setViewModel(viewModel: HomeViewModel) {
        this.viewModel = viewModel
    }

    fun setTabItemList(
            tabPager: FragmentLoopStateViewPager,
            tabItems: ArrayList<TabItem>,
            initTabPosition: Int
    ) {
        this.tabPager = tabPager
        // The incoming items are copied into this list, and each one's isSelected flag is
        // rewritten to match initTabPosition.
        this.tabItems.clear()
        this.selectedPosition = initTabPosition

        tabItems.forEachIndexed { index, tabItem ->
            tabItem.isSelected = index == selectedPosition
            this.tabItems.add(tabItem)
        }

        tabAdapter = TabAdapter(context, viewModel).apply {
            setOnItemClickListener { view, cell ->
                this@HomeTabIndicator.clickSelected = true
                val selected = cell.data as? TabItem
                // The click's index is looked up in the copied list, so it matches the pager page
                // only while both hold the same order.
                val selectedIndex = this@HomeTabIndicator.tabItems.indexOf(selected)
                this@HomeTabIndicator.updateSelectedState(selectedIndex)
                tabPager.setCurrentItem(selectedIndex)
                FirebaseAnalyticsManager.logLocationEvent(selected?.title, "top")
                // Montelena tracking fires only when the section, its uts and its areaCode are all
                // present.
                selected?.section?.let { section ->
                    section.uts?.let { uts ->
                        uts.areaCode?.let { areaCode ->
                            val tracker = MontelenaTracker(view)
                            tracker.setAreaCode { areaCode }
                            tracker.setOrigin { uts.origin }
                            tracker.setExtra { uts.extra }
                            tracker.send()
                        }
                    }
                }
            }
            setItems(this@HomeTabIndicator.tabItems)
            // One MutableLiveData(false) per item with a title image, keyed by sectionSeq; items
            // sharing a sectionSeq keep only the last entry.
            homeViewModel?.setTitleImageStateMap(
                    this@HomeTabIndicator.tabItems.filter { it.section.titleImage.isNotNullOrEmpty() }.associate { it.section.sectionSeq to MutableLiveData(false) }.toMutableMap())
        }

        // Clearing first keeps repeated calls from stacking old tab views; null views from the
        // adapter are skipped.
        tabScrollView.contentView.removeAllViews()
        for (i in 0 until tabAdapter!!.count) {
            val view = tabAdapter!!.getView(i, null, tabScrollView.contentView)
            view?.run { tabScrollView.contentView.addView(view) }
        }

        // Only view selection is set here; the underline moves when setSelection runs.
        updateSelectedState(initTabPosition)
    }

    fun setSelection(position: Int) {
        selectedPosition = position
        val count = tabScrollView.cellCount
        // With no cells nothing is refreshed or scrolled, but the clickSelected handling below
        // still runs.
        if (count > 0) {
            for (index in 0 until count) {
                val child = tabScrollView.getCell(index)

                if (child is TabCell) {
                    val isSelected = index == selectedPosition
                    child.data?.isSelected = isSelected
                    child.isSelected = isSelected
                    child.refreshSelection()
                }
            }

            postScrollToTab(position)
            // Runs before the posted scroll finishes; the scroll listener updates the edge again
            // as the strip moves.
            updateRightEdgeVisibility()
        }

        // 클릭으로 위치 변경 시 처리되어 패스
        if (!clickSelected && position != 0) {
            // For non-click changes away from position 0, the target cell is made focusable and
            // takes focus; otherwise the click flag is reset for the next call.
            val target = tabScrollView.getCell(position)
            target?.run {
                this.isFocusable = true
                this.requestFocus()
            }
        } else {
            clickSelected = false
        }
    }
}
