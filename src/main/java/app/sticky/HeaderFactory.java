/*
 * Builds one of three sticky-header objects on demand from a StickyHeaderDecoration2, and kind
 * chooses which. Kind 0 gives a TimetableItemBinder over its adapter and orientation helper, and
 * kind 1 gives a LazyHolder around that helper. Any other kind gives a StickyHeaderDecoration.
 */
package app.sticky;

import common.lazy.LazyHolder;
import kotlin.jvm.functions.Function0;
import measure.HeaderMeasurer;
import app.timetable.view.TimetableItemBinder;

public final class HeaderFactory implements Function0 {

   public final int kind;
   public final StickyHeaderDecoration2 provider;

   public HeaderFactory(StickyHeaderDecoration2 stickyHeaderDecoration2, int kind) {
      this.kind = kind;
      this.provider = stickyHeaderDecoration2;
   }

   @Override
   public final Object invoke() {
      switch (kind){
         case 0:
            StickyHeaderDecoration2 stickyHeaderDecoration2 = provider;
            return new TimetableItemBinder(stickyHeaderDecoration2.adapter, stickyHeaderDecoration2.getOrientationHelper());
         case 1:
            return new LazyHolder(this.provider.getOrientationHelper());
         default:
            StickyHeaderDecoration2 provider = this.provider;
            // This branch forces the provider's headerProvider and headerMeasurer lazies, and
            // passes headerOffset through as the new decoration's headerCount.
            return new StickyHeaderDecoration(provider.adapter, (TimetableItemBinder)provider.headerProvider.getValue(), provider.getOrientationHelper(), (HeaderMeasurer)provider.headerMeasurer.getValue(), provider.headerOffset);
      }

   }
}
