/*
 * Maps CardThumbnailInfoData.Type ordinals to switch case numbers: Deal to 1, Circle to 2, any
 * other constant to 0, which takes the default branch.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData;

// Ordinal lookup table used by switches over the thumbnail type.
public abstract class CardThumbnailTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[CardThumbnailInfoData.Type.values().length];
      // A constant missing at runtime leaves its slot at 0 instead of failing class setup.
      try {
         mapping[CardThumbnailInfoData.Type.Deal.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[CardThumbnailInfoData.Type.Circle.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
