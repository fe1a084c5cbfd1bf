/*
 * Abstract binding that stores one constraint layout and two image views, with 0 as the first
 * ViewDataBinding argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThreeImageBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView imageView1;
   public final AppCompatImageView imageView2;
   public final ConstraintLayout layout;

   /**
    * The layout comes first, ahead of both images.
    */
   public ThreeImageBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout layout, AppCompatImageView imageView1, AppCompatImageView imageView2) {
      super(0, root, component);
      this.layout = layout;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
   }
}
