/*
 * Immutable set of eight radio-button colours, each held as a long, covering selected, unselected
 * and disabled states plus background and text. Equality, hashing and the text form all go through
 * ColorJvm helpers, one colour at a time.
 */
package app.ui.radio;


import app.compose.jvm.ColorJvm;

public final class RadioButtonColors {
   /**
    * Fields are declared alphabetically, but the constructor, equals, hashCode and toString all
    * use this order: selected, unselected, disabledSelected, disabledUnselected, background,
    * disabledUnselectedBackground, text, disabledText.
    */
   public final long backgroundColor;
   public final long disabledSelectedColor;
   public final long disabledTextColor;
   public final long disabledUnselectedBackgroundColor;
   public final long disabledUnselectedColor;
   public final long selectedColor;
   public final long textColor;
   public final long unselectedColor;

   /**
    * Positional long parameters are easy to swap unnoticed; callers must follow this order, since
    * each value is stored exactly as given.
    */
   public RadioButtonColors(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor, long backgroundColor, long disabledUnselectedBackgroundColor, long textColor, long disabledTextColor) {
      this.selectedColor = selectedColor;
      this.unselectedColor = unselectedColor;
      this.disabledSelectedColor = disabledSelectedColor;
      this.disabledUnselectedColor = disabledUnselectedColor;
      this.backgroundColor = backgroundColor;
      this.disabledUnselectedBackgroundColor = disabledUnselectedBackgroundColor;
      this.textColor = textColor;
      this.disabledTextColor = disabledTextColor;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RadioButtonColors)) {
         return false;
      } else {
         RadioButtonColors otherColors = (RadioButtonColors)obj;
         // Compares in that same order and stops at the first colour that differs, so a mismatch
         // in selectedColor is decided without reading the rest.
         if (!ColorJvm.equals(this.selectedColor, otherColors.selectedColor)) {
            return false;
         } else if (!ColorJvm.equals(this.unselectedColor, otherColors.unselectedColor)) {
            return false;
         } else if (!ColorJvm.equals(this.disabledSelectedColor, otherColors.disabledSelectedColor)) {
            return false;
         } else if (!ColorJvm.equals(this.disabledUnselectedColor, otherColors.disabledUnselectedColor)) {
            return false;
         } else if (!ColorJvm.equals(this.backgroundColor, otherColors.backgroundColor)) {
            return false;
         } else if (!ColorJvm.equals(this.disabledUnselectedBackgroundColor, otherColors.disabledUnselectedBackgroundColor)) {
            return false;
         } else if (!ColorJvm.equals(this.textColor, otherColors.textColor)) {
            return false;
         } else {
            return ColorJvm.equals(this.disabledTextColor, otherColors.disabledTextColor);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the eight colour hashes as ((c1*31 + c2)*31 + ...)*31 + c8 with int wrap-around. For
      // example, if every colour hashed to 1, the partial after two steps would be (1 + 1*31)*31 =
      // 992.
      int partial = ColorJvm.hashCode(this.selectedColor) * 31;
      partial = (ColorJvm.hashCode(this.unselectedColor) + partial) * 31;
      partial = (ColorJvm.hashCode(this.disabledSelectedColor) + partial) * 31;
      partial = (ColorJvm.hashCode(this.disabledUnselectedColor) + partial) * 31;
      partial = (ColorJvm.hashCode(this.backgroundColor) + partial) * 31;
      partial = (ColorJvm.hashCode(this.disabledUnselectedBackgroundColor) + partial) * 31;
      partial = (ColorJvm.hashCode(this.textColor) + partial) * 31;
      return ColorJvm.hashCode(this.disabledTextColor) + partial;
   }

   @Override
   public final String toString() {
      // Any new field must be added to equals, hashCode and this text form alike; otherwise equal
      // objects could hash or print differently.
      StringBuilder sb = new StringBuilder("RadioButtonColors(selectedColor=");
      sb.append(ColorJvm.toString(this.selectedColor)).append(", unselectedColor=");
      sb.append(ColorJvm.toString(this.unselectedColor)).append(", disabledSelectedColor=");
      sb.append(ColorJvm.toString(this.disabledSelectedColor)).append(", disabledUnselectedColor=");
      sb.append(ColorJvm.toString(this.disabledUnselectedColor)).append(", backgroundColor=");
      sb.append(ColorJvm.toString(this.backgroundColor)).append(", disabledUnselectedBackgroundColor=");
      sb.append(ColorJvm.toString(this.disabledUnselectedBackgroundColor)).append(", textColor=");
      sb.append(ColorJvm.toString(this.textColor)).append(", disabledTextColor=");
      return sb.append((Object) ColorJvm.toString(this.disabledTextColor)).append(')').toString();
   }
}
