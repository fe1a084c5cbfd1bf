/*
 * View binding that holds two constraint layouts and a variant number. It hands out a root view
 * for whichever layout variant was inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewProvider implements androidx.viewbinding.ViewBinding {
  public final int variant;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public ConstraintViewProvider(ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      int variant) {
    this.variant = variant;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  public final View getRoot() {
    // Case 0 and the default branch both return firstLayout, so secondLayout is never the root for
    // any variant.
    switch (variant) {
      case 0:
        return firstLayout;
      default:
        return firstLayout;
    }
  }
}
