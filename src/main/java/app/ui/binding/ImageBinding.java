package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds one final image view. Passes 0 as the local field count.
 */
public abstract class ImageBinding extends androidx.databinding.s_2 {
   public final AppCompatImageView imageView;

   public ImageBinding(androidx.databinding.f_2 component, View root, AppCompatImageView imageView) {
      super(0, root, component);
      this.imageView = imageView;
   }
}
