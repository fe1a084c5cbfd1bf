/*
 * Base binding for a card action row that holds its icon, label text, value text and divider
 * views, plus a handler and a view-model variable. Subclasses supply the handler setter and the
 * bind logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.home.card.CardAction;
import app.home.model2.KeywordChildItem;

public abstract class CardActionBaseBinding
  extends androidx.databinding.ViewDataBinding
{
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView labelText;
  public KeywordChildItem mHandler;
  public CardAction mViewModel;
  @NonNull
  public final AppCompatTextView valueText;
  
  /**
   * Views are assigned by position: the image to icon, the first text to labelText, the second
   * text to valueText and the last view to divider.
   */
  public CardActionBaseBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, View paramView1)
  {
    super(0, paramView, paramBindingComponent);
    this.icon = paramAppCompatImageView;
    this.labelText = paramAppCompatTextView1;
    this.valueText = paramAppCompatTextView2;
    this.divider = paramView1;
  }
  
  public abstract void setHandler(@Nullable KeywordChildItem paramKeywordChildItem);
}
