/*
 * Abstract base holding a title row's root layout, icon and title text. It declares no variables,
 * so it only keeps these references for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TitleRowBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public TitleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView titleText) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

}
