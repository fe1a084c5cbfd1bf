/*
 * Connects a ViewPager2 to a BannerSectionViewHolder: auto scroll stops while the pager is in
 * scroll state 1 and restarts for any other state, and each selected page position is passed to
 * the holder's sectionCallback.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

public final class PageChangeCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final BannerSectionViewHolder holder;

    public PageChangeCallback(BannerSectionViewHolder bannerSectionViewHolder) {
        this.holder = bannerSectionViewHolder;
    }

    // State 1 means the user is dragging, so auto scrolling pauses.
    @Override
    public final void onPageScrollStateChanged(int i10) {
        BannerSectionViewHolder bannerSectionViewHolder = this.holder;
        if (i10 != 1) {
            bannerSectionViewHolder.startAutoScroll();
        } else {
            bannerSectionViewHolder.stopAutoScroll();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // The position is boxed to Integer because the callback takes an object.
        this.holder.sectionCallback.invoke(Integer.valueOf(position));
    }
}
