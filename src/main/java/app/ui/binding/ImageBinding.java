/*
 * Abstract binding for a layout with a single image view, stored by the constructor, with 0 as the
 * first ViewDataBinding argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView imageView;

   public ImageBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView) {
      super(0, root, component);
      this.imageView = imageView;
   }
}
