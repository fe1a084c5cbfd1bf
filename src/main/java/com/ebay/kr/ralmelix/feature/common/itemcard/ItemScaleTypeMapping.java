/*
 * Maps ItemScaleType ordinals to switch case numbers: SMALL to 1, MEDIUM to 2, LARGE to 3; a type
 * outside these, or one missing at runtime, stays 0 and takes the default branch.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import com.ralmelix.gds.component.common.ItemScaleType;

// Ordinal lookup table used by switches over ItemScaleType.
public abstract class ItemScaleTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ItemScaleType.values().length];
      try {
         mapping[ItemScaleType.SMALL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ItemScaleType.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ItemScaleType.LARGE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
