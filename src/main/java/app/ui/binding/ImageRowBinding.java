/*
 * Binds a row whose root is a ConstraintLayout holding one required AppCompatImageView, and
 * exposes both through the ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView imageView;

  public ImageRowBinding(ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView) {
    this.root = paramConstraintLayout;
    this.imageView = paramAppCompatImageView;
  }

  public static ImageRowBinding bind(View view) {
    int imageViewId = R.id.image_view;
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, imageViewId);
    // A layout without the image view fails here, with its resource name in the message, instead
    // of leaving a null field to fail later.
    if (imageView == null) {
      String resourceName = view.getResources().getResourceName(imageViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast assumes the passed view is itself the ConstraintLayout root; a root of another type
    // throws ClassCastException.
    return new ImageRowBinding((ConstraintLayout) view, imageView);
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
