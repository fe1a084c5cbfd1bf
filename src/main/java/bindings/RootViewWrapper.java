/*
 * Presents an existing ConstraintLayout as a ViewBinding, so code that takes a ViewBinding gets
 * this layout back from getRoot.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RootViewWrapper implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public RootViewWrapper(ConstraintLayout root, RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
