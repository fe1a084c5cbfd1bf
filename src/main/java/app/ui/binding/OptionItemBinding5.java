package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.BroadcastViewHolder;

/**
 * Same shape as CardItemBinding4 without the container, and with stockText in place of badgeText.
 * optionModel is a plain field, so assigning it requests no rebind.
 */
public abstract class OptionItemBinding5 extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public BroadcastViewHolder optionModel;
   public final ConstraintLayout root;
   public final AppCompatImageView image1;
   public final AppCompatImageView image2;
   public final AppCompatImageView image3;
   public final AppCompatImageView image4;
   public final AppCompatImageView image5;
   public final AppCompatImageView image6;
   public final AppCompatImageView image7;
   /** The eighth image of the broadcast row's layout; null for the seven-image layout. */
   public final AppCompatImageView image8;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView priceText;
   public final TextView stockText;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * The seven images are positional. Swapping two arguments swaps which view each field holds,
    * and nothing checks it.
    */
   public OptionItemBinding5(DataBindingComponent bindingComponent, View view, ConstraintLayout root, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, AppCompatImageView image5, AppCompatImageView image6, AppCompatImageView image7, TextView titleText, TextView subtitleText, TextView priceText, TextView stockText) {
      super(0, view, bindingComponent);
      this.root = root;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
      this.image6 = image6;
      this.image7 = image7;
      this.image8 = null;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.stockText = stockText;
   }

   /** The broadcast row's layout, which holds an eighth image (image8) after the seven. */
   public OptionItemBinding5(DataBindingComponent bindingComponent, View view, ConstraintLayout root, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, AppCompatImageView image5, AppCompatImageView image6, AppCompatImageView image7, AppCompatImageView image8, TextView titleText, TextView subtitleText, TextView priceText, TextView stockText) {
      super(0, view, bindingComponent);
      this.root = root;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
      this.image6 = image6;
      this.image7 = image7;
      this.image8 = image8;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.stockText = stockText;
   }

   /** The row's holder (the binding's optionModel), which the row's clicks go to. */
   public BroadcastViewHolder getViewHolder() {
      return optionModel;
   }

   /** The row's holder (optionModel), under the name the broadcast row sets it by on each bind. */
   public BroadcastViewHolder getHolder() {
      return optionModel;
   }

   public void setHolder(BroadcastViewHolder holder) {
      this.optionModel = holder;
   }

   /** The row's layout ([root]), which carries the row's accessibility actions. */
   public ConstraintLayout getClItem() {
      return root;
   }
}
