/*
 * Plain view binding that holds a constraint-layout root with an outer w_2 container and an inner
 * frame layout, and returns that root from getRoot for callers to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.reflect.w_2;

import androidx.viewbinding.ViewBinding;

public final class ItemWrapperBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final w_2 containerOuter;

  public final FrameLayout containerInner;

  public ItemWrapperBinding(ConstraintLayout rootView, w_2 containerOuter,
      FrameLayout containerInner) {
    this.rootView = rootView;
    this.containerOuter = containerOuter;
    this.containerInner = containerInner;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
