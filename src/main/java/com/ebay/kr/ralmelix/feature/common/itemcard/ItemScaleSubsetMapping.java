/*
 * Maps ItemScaleType ordinals to switch case numbers for LARGE (1) and MEDIUM (2); SMALL, any
 * other type and any constant missing at runtime stay 0 and take the default branch.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import com.ralmelix.gds.component.common.ItemScaleType;

// Ordinal lookup table used by switches over the larger item scales.
public abstract class ItemScaleSubsetMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ItemScaleType.values().length];
      try {
         mapping[ItemScaleType.LARGE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ItemScaleType.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
