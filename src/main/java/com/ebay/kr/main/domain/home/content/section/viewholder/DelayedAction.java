/*
 * A single Runnable type used for delayed UI steps, with the step chosen by an integer kind. Kinds
 * 0 and 1 both jump a TouchAwareRecyclerView back to its first item. Other kinds advance a banner
 * pager one page and schedule the same step again.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        Object obj = this.target;
        // The target's type must match the kind, because each branch casts it without checking.
        switch (i2) {
            case 0:
                TouchAwareRecyclerView recyclerView = (TouchAwareRecyclerView) obj;
                recyclerView.scrollToPosition(0);
                return;
            case 1:
                ((TouchAwareRecyclerView) obj).scrollToPosition(0);
                return;
            default:
                BannerSectionViewHolder bannerSectionViewHolder = (BannerSectionViewHolder) obj;
                // The pager is read through the holder's binding on every run, so the step follows
                // whatever binding the holder holds at that time.
                ViewPager2 viewPager = bannerSectionViewHolder.binding.viewPager;
                // Moves forward one page. For example, current item 3 becomes 4. The step repeats
                // every autoScrollDelayMillis until the posted runnable is removed elsewhere.
                int i3 = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(i3);
                // Re-post itself to keep the pager advancing.
                viewPager.postDelayed((Runnable) bannerSectionViewHolder.autoScrollRunnable.getValue(), bannerSectionViewHolder.autoScrollDelayMillis);
                return;
        }
    }
}
