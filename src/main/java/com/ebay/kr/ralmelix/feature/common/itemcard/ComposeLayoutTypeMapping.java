/*
 * Maps ComposeLayoutType ordinals to switch case numbers: TARGET to 1, EXPLORE to 2, any other
 * constant to 0; a constant missing at runtime also keeps 0.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

// Ordinal lookup table used by switches over ComposeLayoutType.
public abstract class ComposeLayoutTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ComposeLayoutType.values().length];
      try {
         mapping[ComposeLayoutType.TARGET.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ComposeLayoutType.EXPLORE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
