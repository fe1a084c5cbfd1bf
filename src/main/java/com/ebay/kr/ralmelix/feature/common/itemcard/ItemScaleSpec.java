/*
 * Wraps an ItemScaleType, with shared SMALL, MEDIUM and LARGE instances, and derives a span count
 * from it.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import com.ralmelix.gds.component.common.ItemScaleType;

public final class ItemScaleSpec {
   public final ItemScaleType scaleType;
   public static final ItemScaleSpec SMALL;
   public static final ItemScaleSpec MEDIUM;
   public static final ItemScaleSpec LARGE;

   static {
      SMALL = new ItemScaleSpec(ItemScaleType.SMALL);
      MEDIUM = new ItemScaleSpec(ItemScaleType.MEDIUM);
      LARGE = new ItemScaleSpec(ItemScaleType.LARGE);
   }

   public ItemScaleSpec(ItemScaleType scaleType) {
      this.scaleType = scaleType;
   }

   public final int getSpanCount() {
      // LARGE gives 7, MEDIUM 6, and SMALL or any other type 3; a null scaleType throws
      // NullPointerException here.
      switch (this.scaleType) {
         case LARGE:
            return 7;
         case MEDIUM:
            return 6;
         default:
            return 3;
      }
   }
}
