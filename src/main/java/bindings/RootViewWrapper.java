package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RootViewWrapper implements L3.a_2 {
  public final ConstraintLayout root;

  /**
   * Only the root is stored, and c() always returns that view.
   */
  public RootViewWrapper(ConstraintLayout root, RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  public final View c() {
    return root;
  }
}
