/*
 * Callback for the carousel's accessibility delegate that steps between pages. Type 0 moves back
 * one page and wraps from the first position to the last adapter position. Any other type calls
 * CarouselViewHolder.showNext. It returns Unit in every case.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CarouselNavigator implements Function1 {
   public final int type;
   public final CarouselViewHolder carousel;

   public CarouselNavigator(CarouselViewHolder carousel, int type) {
      this.type = type;
      this.carousel = carousel;
   }

   @Override
   public final Object invoke(Object view) {
      Unit result;
      switch(this.type) {
      case 0:
         result = Unit.INSTANCE;
         CarouselViewHolder holder = this.carousel;
         CarouselPagerAdapter adapter = holder.adapter;
         ViewPager viewPager = holder.getBinding().viewPager;
         if(adapter != null) {
            // With no adapter the back step does nothing. At position 0 it jumps to getCount() -
            // 1; for example, 3 items give a count of 3000 and a target of 2999.
            if(viewPager.getCurrentItem() - 1 < 0) {
               viewPager.setCurrentItem(adapter.getCount() - 1);
            } else {
               viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
         }
         break;
      default:
         result = Unit.INSTANCE;
         this.carousel.showNext();
      }
      return result;
   }
}
