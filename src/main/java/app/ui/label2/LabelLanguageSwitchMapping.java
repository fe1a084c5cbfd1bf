/*
 * Maps ADLabelLanguage ordinals to switch case numbers, KOR to 1 and ENG to 2, leaving others at
 * 0. A NoSuchFieldError for a missing constant is ignored.
 */
package app.ui.label2;

import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage;

public abstract class LabelLanguageSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ADLabelLanguage.values().length];
      try {
         mapping[ADLabelLanguage.KOR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ADLabelLanguage.ENG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
