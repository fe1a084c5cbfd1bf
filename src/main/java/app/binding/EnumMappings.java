/*
 * Builds two static tables, indexed by enum ordinal, that turn a constant into a small case
 * number. FetchStatus SUCCESS and FAILED map to 1 and 2, ItemModel.ItemType Banner and Product map
 * to 1 and 2, and every other constant stays at 0.
 */
package app.binding;

import com.ebay.kr.lorriza.corner.data.ItemModel;
import com.ebay.kr.mage.arch.event.FetchStatus;

// Ordinal-to-case tables used by switches over FetchStatus and ItemModel.ItemType.
public abstract class EnumMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] fetchStatusMapping = new int[FetchStatus.values().length];
      // Each entry is guarded against NoSuchFieldError, so a constant that is absent from the enum
      // at run time leaves its slot at 0 and does not stop class initialisation.
      try {
         fetchStatusMapping[FetchStatus.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         fetchStatusMapping[FetchStatus.FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = fetchStatusMapping;
      int[] itemTypeMapping = new int[ItemModel.ItemType.values().length];
      try {
         itemTypeMapping[ItemModel.ItemType.Banner.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         itemTypeMapping[ItemModel.ItemType.Product.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = itemTypeMapping;
   }
}
