package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a button, an icon and a list from one layout. Nothing here writes values into these views.
 */
public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton actionButton;

  public final AppCompatImageView iconView;

  public final RecyclerView listView;

  /** The button ({@link #actionButton}) under the name the shared scroll listener shows and hides it by. */
  public final AppCompatButton topButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatButton actionButton, AppCompatImageView iconView, RecyclerView listView) {
    super(0, root, bindingComponent);
    this.actionButton = actionButton;
    this.topButton = actionButton;
    this.iconView = iconView;
    this.listView = listView;
  }

  /** Binds a view of one of its layouts (the syrotro alarm and best tabs'), found by the view's tag. */
  public static ButtonListBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

}
