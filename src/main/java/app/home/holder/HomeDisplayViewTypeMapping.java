/*
 * Builds, once at class load, a table indexed by HomeDisplayView.ContentType ordinal that gives
 * BUYER_MESSAGE code 1, FIXED_BENEFIT code 2 and every other type 0.
 */
package app.home.holder;

import com.ebay.kr.syrotro.data.HomeDisplayView;

public abstract class HomeDisplayViewTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[HomeDisplayView.ContentType.values().length];
      // If a constant is absent from the enum at run time, the NoSuchFieldError is swallowed and
      // that slot stays 0.
      try {
         mapping[HomeDisplayView.ContentType.BUYER_MESSAGE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[HomeDisplayView.ContentType.FIXED_BENEFIT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
