/*
 * Listens to a ViewPager for a GroupDetailFragment. It remembers the page where a user drag starts
 * and, once scrolling settles, sends one tracking code for a forward move and another for a
 * backward one. Page selection is forwarded to the fragment together with whether a pending
 * selection was set, and then the pending selection is cleared.
 */
package com.ebay.kr.vip.presentation.group.ui;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.atomic.AtomicInteger;

public final class GroupPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GroupDetailFragment fragment;

    /**
     * True from the first dragging state until the next idle state; settling states in between
     * leave it set.
     */
    public boolean dragging;

    public int startPosition;

    public GroupPageChangeListener(GroupDetailFragment groupDetailFragment) {
        this.fragment = groupDetailFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        GroupDetailFragment groupDetailFragment = this.fragment;
        // State 1 is ViewPager dragging and 0 is idle. A drag from page 2 that ends idle on page 3
        // sends the forward code, while one that ends back on page 2 sends nothing.
        if (!this.dragging && i == 1) {
            this.dragging = true;
            AtomicInteger atomicInteger = GroupDetailFragment.COUNTER;
            this.startPosition = groupDetailFragment.currentPosition();
        } else if (this.dragging && i == 0) {
            int i2 = this.startPosition;
            AtomicInteger atomicInteger2 = GroupDetailFragment.COUNTER;
            if (i2 < groupDetailFragment.currentPosition()) {
                GroupDetailFragment.sendTrackingCode(groupDetailFragment, "200000467");
            } else if (this.startPosition > groupDetailFragment.currentPosition()) {
                GroupDetailFragment.sendTrackingCode(groupDetailFragment, "200000466");
            }
            this.startPosition = groupDetailFragment.currentPosition();
            this.dragging = false;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        GroupDetailFragment groupDetailFragment = this.fragment;
        // The null check must run before the pending selection is cleared below, or it would
        // always pass true.
        groupDetailFragment.updatePage(i, groupDetailFragment.getViewModel().pendingSelection.getValue() == null);
        groupDetailFragment.selectPage(i);
        groupDetailFragment.getViewModel().pendingSelection.setValue(null);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
