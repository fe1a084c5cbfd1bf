/*
 * Keeps a TabLayout in step with a ViewPager2 whose page positions repeat, reducing each scrolled
 * or selected position modulo the real item count before it reaches the tabs. Current and previous
 * scroll states are tracked to decide whether tab text and the indicator should follow a scroll.
 * The tab layout is held through a WeakReference, so once it is collected every callback does
 * nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class InfinitePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference tabLayoutRef;
    public int scrollState3;
    public int previousScrollState;
    /**
     * With -1 no modulo is applied and positions are passed through as given.
     */
    public final int realCount;

    public InfinitePageChangeListener(TabLayout tabLayout, int realItemCount) {
        this.realCount = realItemCount;
        this.tabLayoutRef = new WeakReference<>(tabLayout);

        int scrollIdle = 0;

        this.scrollState3 = scrollIdle;
        this.previousScrollState = scrollIdle;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        // Shifts the state history one step, so the other callbacks can see transitions such as
        // dragging (1) followed by settling (2).
        this.previousScrollState = this.scrollState3;
        this.scrollState3 = state;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionPixelOffset) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            int i = this.scrollState3;

            int scrollDragging = 1;

            // Text updates unless the pager is settling without having been dragged. The indicator
            // updates unless settling came directly after idle.
            boolean updateTextViews = i != 2 || this.previousScrollState == scrollDragging;
            boolean updateIndicatorPosition = i != 2 || this.previousScrollState != 0;

            int tabIndex = this.realCount;
            if (tabIndex != -1) {
                // Example: with realCount 4, page position 10 maps to tab 2.
                position %= tabIndex;
            }
            // The scroll offset is dropped and 0 is passed, so the tab position moves in whole
            // steps only.
            tabLayout.setScrollPosition(position, 0.0f, updateTextViews, updateIndicatorPosition);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        boolean updateIndicator;
        int i2 = this.realCount;
        if (i2 != -1) {
            position %= i2;
        }
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        // Skips when the reduced position is already selected or has no tab. For example, with
        // realCount 5 but only 4 tabs, position 4 selects nothing.
        if (tabLayout == null || tabLayout.getSelectedTabPosition() == position || position >= tabLayout.getTabCount()) {
            return;
        }
        // The indicator moves only when the pager is idle, or when it is settling straight after
        // idle.
        if (this.scrollState3 != 0 && (this.scrollState3 != 2 || this.previousScrollState != 0)) {
            updateIndicator = false;
        } else {
            updateIndicator = true;
        }
        tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
    }
}
