/*
 * Abstract base that holds a card layout's views: a card view, two images, two relative layouts
 * and a label. It declares no variables or setters, so it does nothing beyond keeping these
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class CardLayoutBinding2 extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final RelativeLayout layoutOne;

  public final RelativeLayout layoutTwo;

  public final TextView labelText;

  /**
   * Stores each view as given. The fields are final, so these references stay fixed for the life
   * of the binding.
   */
  public CardLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CardView cardView, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, TextView labelText) {
    super(0, root, bindingComponent);
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.labelText = labelText;
  }

}
