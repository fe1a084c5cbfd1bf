/*
 * Declares the data binding for a layout with a root ConstraintLayout, an image view and a text
 * view, handing those views to subclasses as final fields. The 0 passed to ViewDataBinding means
 * no observable local fields are tracked.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public ImageTextBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView textView) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
