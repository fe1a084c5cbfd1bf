package app.ui.radio;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.ui.graphics.v_2;

import kotlin.o_2;
import app.compose.jvm.ColorJvm;

public final class RadioButtonColors {
   public final long backgroundColor;
   public final long disabledSelectedColor;
   public final long disabledTextColor;
   public final long disabledUnselectedBackgroundColor;
   public final long disabledUnselectedColor;
   public final long selectedColor;
   public final long textColor;
   public final long unselectedColor;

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
      int stable = v_2.j;
      int partial = C_2.t(C_2.t(C_2.t(C_2.t(C_2.t(C_2.t(o_2.a(this.selectedColor) * 31, this.unselectedColor, 31), this.disabledSelectedColor, 31), this.disabledUnselectedColor, 31), this.backgroundColor, 31), this.disabledUnselectedBackgroundColor, 31), this.textColor, 31);
      return o_2.a(this.disabledTextColor) + partial;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("RadioButtonColors(selectedColor=");
      C_2.K(this.selectedColor, ", unselectedColor=", sb);
      C_2.K(this.unselectedColor, ", disabledSelectedColor=", sb);
      C_2.K(this.disabledSelectedColor, ", disabledUnselectedColor=", sb);
      C_2.K(this.disabledUnselectedColor, ", backgroundColor=", sb);
      C_2.K(this.backgroundColor, ", disabledUnselectedBackgroundColor=", sb);
      C_2.K(this.disabledUnselectedBackgroundColor, ", textColor=", sb);
      C_2.K(this.textColor, ", disabledTextColor=", sb);
      return sb.append((Object) ColorJvm.toString(this.disabledTextColor)).append(')').toString();
   }
}
