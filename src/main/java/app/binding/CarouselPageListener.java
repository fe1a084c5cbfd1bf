/*
 * Keeps the carousel holder in step with its pager. When scrolling settles to idle and
 * accessibility is off, auto-scroll restarts, and any other scroll state stops it. On each page
 * selection the pager position is reduced to a content index, which updates the holder's
 * currentPage and the point indicator. The cached description for that index becomes the pager's
 * content description and, when accessibility is on, is also announced.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.lorriza.content.TopBannerItem;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;

import kotlin.Lazy;

public final class CarouselPageListener implements ViewPager.OnPageChangeListener {
   public final CarouselViewHolder carousel;
   public final TopBannerItem items;
   public final ViewPagerEx pager;

   public CarouselPageListener(CarouselViewHolder carousel, TopBannerItem items, ViewPagerEx pager) {
      super();
      this.carousel = carousel;
      this.items = items;
      this.pager = pager;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      CarouselViewHolder carousel = this.carousel;
      // State 0 is ViewPager.SCROLL_STATE_IDLE. Dragging or settling, or idle with accessibility
      // enabled, stops auto-scroll instead.
      if(state == 0 && !com.ebay.kr.mage.common.extension.ContextExtensions.isAccessibilityEnabled(this.pager.getContext())) {
         carousel.startAutoScroll();
         return;
      }

      carousel.stopAutoScroll();
   }

   @Override
   public final void onPageSelected(int position) {
      TopBannerItem items = this.items;
      // The adapter repeats the contents across many positions, so the position is folded back;
      // for example, position 1502 with 3 contents gives page 2.
      int page = position % items.data.getContents().size();
      CarouselViewHolder carousel = this.carousel;
      carousel.currentPage = page;
      carousel.getBinding().viewPagerPoint.setSelection(carousel.currentPage);
      View pager = this.pager;
      boolean accessibilityOn = com.ebay.kr.mage.common.extension.ContextExtensions.isAccessibilityEnabled(pager.getContext());
      // The descriptions are filled in per index by CarouselPagerAdapter.instantiateItem.
      Lazy descriptions = items.descriptions;
      if(accessibilityOn) {
         pager.announceForAccessibility(((StringBuilder[])descriptions.getValue())[carousel.currentPage]);
      }

      carousel.getBinding().viewPager.setContentDescription(((StringBuilder[])descriptions.getValue())[carousel.currentPage]);
   }

   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
   }
}
