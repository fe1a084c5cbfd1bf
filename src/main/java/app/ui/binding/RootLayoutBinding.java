/*
 * Holds a layout whose root is a RelativeLayout and returns it as the binding's root view; no
 * child views are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
  public final RelativeLayout root;

  public RootLayoutBinding(RelativeLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
