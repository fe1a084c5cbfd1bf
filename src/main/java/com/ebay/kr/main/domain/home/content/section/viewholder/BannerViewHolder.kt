/*
 * Shows a section's banners in a ViewPager2 that loops by giving the adapter a large page count,
 * with a page-number indicator and timed auto-advance. bindItem chooses the page count and start
 * page, and bindPages hands the items to the adapter and jumps there. The page callback maps each
 * absolute page back to a banner index for the indicator. Auto-scroll is a self-reposting Runnable
 * on the pager. It is started and stopped by lifecycle resume and pause, window attach and detach,
 * the home tab position, drag state and the toggle button, and it only runs for BannerA1 on the
 * current tab.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.main.domain.home.content.section.data.ResultAction
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragment
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerPagerAdapter
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import intent.IntentSender
import ad.ItemAdHost
import java.util.ArrayList
import java.util.Locale
import kotlin.random.Random

class BannerViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val rootViewModel: HomeViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val sectionTabPosition: Int,
    private val supportFragmentManager: FragmentManager,
    private val intentSender: IntentSender,
    private val binding: BannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        2131558933,
        parent,
        false,
    ),
) : MageViewHolder<ResultAction>(binding.root), DefaultLifecycleObserver, ItemAdHost {
    /**
     * Flipped by toggleAutoScroll and reset to false by resetAutoScroll. While accessibility is
     * on, startAutoScroll proceeds only when it is true.
     */
    private var paused = false
    /**
     * Starts false and is set only by positionObserver, so nothing scrolls until the tab position
     * matches sectionTabPosition.
     */
    private var isCurrentTab: Boolean = false
    /**
     * Zero-based index of the shown banner within the original list. The indicator prints it plus
     * one.
     */
    private var currentIndex = 0

    companion object {
        /**
         * Page count handed to the adapter for non-BannerB lists with more than one banner.
         */
        private const val INFINITE_PAGE_COUNT = 1000
        private const val AUTO_SCROLL_DELAY_MS = 5000L
    }

    /**
     * Lazy, so the Runnable can read autoScrollRunnable to repost itself.
     */
    private val autoScrollRunnable by lazy { createAutoScrollRunnable() }

    private val pagerAdapter by lazy { createPagerAdapter() }

    private val pageChangeCallback by lazy { createPageChangeCallback() }

    /**
     * Reduces the absolute page to a banner index; for example, with 3 banners, page 1501 gives
     * 1501 % 3 = 0, so the indicator shows "1".
     */
    private val pageIndicatorUpdater = { position: Int ->
        val totalNum = item.bannerItems().size
        val nP = position % totalNum
        binding.currentNumber.text = String.format(Locale.getDefault(), "%d", nP + 1)
        currentIndex = nP
    }

    private val positionObserver =
        androidx.lifecycle.Observer<Int> { position ->
            isCurrentTab = position == sectionTabPosition
            if(isCurrentTab){
                if (!context.isAccessibilityEnabled()) {
                    startAutoScroll()
                }
            } else {
                stopAutoScroll()
            }
        }

    init {
        // Runs once per holder, so the pager's adapter and page callback are never registered
        // twice.
        binding.setViewHolder(this)
        setupPager()
    }

    /* --------------------------- UI 구성 --------------------------- */
    private fun setupPager() {
        val pager = binding.pager
        pager.adapter = pagerAdapter
        pager.setPageTransformer(MarginPageTransformer(0))
        (pager.getChildAt(0) as? RecyclerView)?.apply {
            clipToPadding = false
            isNestedScrollingEnabled = false
        }
        pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun updateIndicatorVisibility(bannerSize: Int) {
        // The indicator needs both the item's flag and at least two banners.
        val isViewVisible = (item.isIndicatorVisible() && bannerSize > 1)
        binding.indicatorLayout.visibleIf(isViewVisible) {
            binding.run {
                it.apply {
                    // Only the BannerA1 indicator is clickable and exposed to accessibility.
                    val isBannerAType = item.contentType() == ContentType.BannerA1
                    isClickable = isBannerAType
                    importantForAccessibility = if (isBannerAType) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                    // Reads the currentIndex that bindItem computed just before.
                    currentNumber.text = String.format(Locale.getDefault(), "%d", currentIndex + 1)
                }
            }
        }
    }

    private fun bindPages(
        itemList: List<CurationTabItem>,
        pageSize: Int,
        currentPosition: Int,
    ) {
        // The jump is not animated, so the pager does not scroll through hundreds of pages to
        // reach the start position.
        binding.pager.visibleIf(itemList.isNotEmpty()) {
            pagerAdapter.setItems(itemList, pageSize)
            it.setCurrentItem(currentPosition, false)
            if (!it.context.isAccessibilityEnabled()) {
                startAutoScroll()
            }
        }
    }

    override fun bindItem(item: ResultAction) {
        val itemList = item.bannerItems()
        // Copies the section's content type into every banner before the adapter sees them.
        itemList.forEach { it.setContentType(item.contentType()) }
        val originalSize = itemList.size
        // BannerB, a single banner or an empty list gets exactly one page.
        val pageSize = if (item.contentType() != ContentType.BannerB && originalSize > 1) {
            INFINITE_PAGE_COUNT
        } else {
            1
        }
        var currentPosition =
            if (item.contentType() == ContentType.BannerB && !item.isRandomStart()) {
                0 // First banner is fixed
            } else if (originalSize == 0) {
                0 // No banner to pick from
            } else {
                Random.nextInt(originalSize) // Random banner
            }
        // One page forces position 0. Otherwise, unless accessibility is on, half of originalSize
        // × 1000 is added. Because 1000 is even, that offset equals originalSize × 500, an exact
        // multiple, so the banner index is unchanged.
        if (pageSize == 1) {
            currentPosition = 0
        } else if (!context.isAccessibilityEnabled()) {
            // Start from a position that is a multiple of the originalSize
            // to keep the banner index consistent
            currentPosition += originalSize * pageSize / 2
        }
        // 접근성이 켜져 있으면 가운데 오프셋 없이 선택된 배너 위치에서 시작합니다.
        if (originalSize > 0) {
            // For example, with 5 banners and random pick 2: 2 + 2500 = 2502, and 2502 % 5 = 2.
            currentIndex = currentPosition % originalSize
        } else {
            currentIndex = 0
        }

        binding.apply {
            setBannerCount(originalSize.toString())
            setContentType(item.contentType())
        }

        // currentIndex is already set, so the indicator shows the right number immediately.
        bindPages(itemList, pageSize, currentPosition)
        updateIndicatorVisibility(originalSize)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listens for resume and pause only while attached; detach removes this observer again.
        viewLifecycleOwner.lifecycle.addObserver(this)
        rootViewModel.position.observe(
            viewLifecycleOwner,
            positionObserver
        )
        // Only acts under accessibility; it returns the toggle to its start state on each attach.
        resetAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewLifecycleOwner.lifecycle.removeObserver(this)
        stopAutoScroll()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startAutoScroll()
        // An impression is sent on every resume, not only on the first.
        trackImpression(item.impressionUts())
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopAutoScroll()
    }

    private fun createPagerAdapter() = BannerPagerAdapter(context, intentSender, viewLifecycleOwner)

    /* ------------------------- Auto Scroll -------------------------- */
    private fun createAutoScrollRunnable(): Runnable = Runnable {
        binding.pager.apply {
            // Uses the default animated jump, then queues itself again, so scrolling repeats until
            // removeCallbacks cancels it.
            setCurrentItem(currentItem + 1)
            // AUTO_SCROLL_DELAY_MS 후에 다시 자동 스크롤을 시작
            postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
        }
    }

    private fun startAutoScroll() {
        if (item.contentType() == ContentType.BannerA1 && isCurrentTab) {
            binding.pager.apply {
                // 접근성(TalkBack)이 켜져 있으면 사용자가 토글로 재생을 켠 경우에만 자동 스크롤합니다.
                if (context.isAccessibilityEnabled() && !paused) return
                // Removing first keeps at most one pending post, however often start is called.
                removeCallbacks(autoScrollRunnable)
                postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS)
            }
        }
    }

    private fun stopAutoScroll() {
        // Only BannerA1 ever posts the Runnable, so other types have nothing to cancel.
        if (item.contentType() == ContentType.BannerA1) {
           binding.pager.removeCallbacks(autoScrollRunnable)
        }
    }

    private fun resetAutoScroll() {
        if (context.isAccessibilityEnabled()) {
            stopAutoScroll()
            // TalkBack 모드에서는 배너 재생 상태를 초기화해 다시 재생될 수 있는 START 상태로 맞춥니다.
            paused = false
            binding.autoScrollButton.contentDescription = context.getString(R.string.start_banner_slider)
        }
    }

    /* --------------------------- Tracking --------------------------- */
    private fun trackImpression(uts: UTSTrackingDataV2?) {
        viewModel.sendImpressionUts(uts)
    }

    /* ------------------------ Page Callback ------------------------- */
    private fun createPageChangeCallback() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Dragging cancels the timer. Idle or settling restarts it, so each page change begins
            // a fresh 5-second wait.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                stopAutoScroll()
            } else {
                startAutoScroll()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageIndicatorUpdater(position)
        }
    }

    fun showEventBanner() {
        // Hands every banner to rootViewModel, then shows EventBannerFragment under a fixed tag.
        if (item.contentType() == ContentType.BannerA1) {
            ArrayList<CurationTabItem>().run {
                addAll(item.bannerItems())
            }
            rootViewModel.setItemSections(item.bannerItems())
            EventBannerFragment
                .newInstance()
                .show(
                    supportFragmentManager,
                    "EVENT_BANNER_ITEM"
                )
        }
    }

    fun toggleAutoScroll() {
        // When the flag becomes true, scrolling starts and the button announces the stop label.
        // When it becomes false, scrolling stops and the button announces the start label.
        // Starting still requires BannerA1 and the current tab.
        paused = !paused

        val description = if (paused) {
            startAutoScroll()
            context.getString(R.string.stop_banner_slider)
        } else {
            stopAutoScroll()
            context.getString(R.string.start_banner_slider)
        }

        binding.autoScrollButton.contentDescription = description
    }

    /**
     * Gives ItemAdHost the sender passed to the constructor.
     */
    override fun intentSender(): IntentSender {
        return intentSender
    }
}
