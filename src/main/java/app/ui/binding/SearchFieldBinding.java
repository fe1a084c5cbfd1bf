package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.holder.SearchInputViewHolder;
import filter.KeywordFilterItem;

/**
 * Views of a search input row, plus the variables a subclass binds.
 */
public abstract class SearchFieldBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final AppCompatEditText editText;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean enabled;

  public SearchInputViewHolder viewModel;

  /**
   * Unlike the other two variables, it has no abstract setter here.
   */
  public KeywordFilterItem stateHolder;

  public SearchFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatEditText editText) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.editText = editText;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setViewModel(SearchInputViewHolder searchInputViewHolder);

  /** The field's focused state ({@link #enabled}, which its focus listener sets), as the search row resets it on bind. */
  public final void setFocused(Boolean focused) {
    setEnabled(focused);
  }

  /** The row holding the field ({@link #viewModel}), under the name the search row hands itself in by. */
  public final void setHolder(SearchInputViewHolder holder) {
    setViewModel(holder);
  }

}
