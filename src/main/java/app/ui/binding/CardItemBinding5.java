/*
 * Abstract base for the alarm list's best item row: it holds the row's views in final fields, plus
 * the item state and the holder that a subclass's binding pass and click handling read. Subclasses
 * supply setItem() and the binding pass. The views come from the constructor, and inflate() builds
 * the concrete binding through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.holder.AlarmBestHolder;
import app.home.holder.AlarmBestItemUiState;

public abstract class CardItemBinding5 extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final View dividerView;

  /**
   * Set through the subclass's setItem(), which also marks the binding dirty. The getter only
   * reads it back.
   */
  public AlarmBestItemUiState mItem;

  /**
   * The holder that clicks are sent to. It is read when a click happens, not during a binding
   * pass.
   */
  public AlarmBestHolder mHandler;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      View dividerView) {
    super(0, root, bindingComponent);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.dividerView = dividerView;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views update on the next pass.
   */
  public abstract void setItem(AlarmBestItemUiState alarmBestItemUiState);

  /** The bound item's UI state. */
  public AlarmBestItemUiState getItem() {
    return mItem;
  }


  /** The holder the views report to (mHandler), under the name AlarmBestHolder sets it by. */
  public AlarmBestHolder getHandler() {
    return mHandler;
  }

  /**
   * Only stores the holder and does not request a rebind. That is enough because click code reads
   * mHandler when the click arrives, so a new holder takes effect on the next tap.
   */
  public void setHandler(AlarmBestHolder handler) {
    this.mHandler = handler;
  }

  /** Inflates home_shopping_alarm_best_item_viewholder (the alarm list's best item row) and binds it. */
  public static CardItemBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The cast relies on the layout's binding class being a CardItemBinding5 subtype.
    return (CardItemBinding5) androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.home_shopping_alarm_best_item_viewholder, parent, attachToParent);
  }
}
