/*
 * Holds seven child views of an item layout as final fields filled once by a subclass constructor:
 * four ConstraintLayouts and three AppCompatTextViews. The root and binding component are passed
 * on to ViewDataBinding. The bound variables are public mutable fields, and the concrete binding
 * supplies setSelected and setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.SatisfactionRatingItem;
import app.search.viewholder.ToggleHolder;

public abstract class FenroRiaItemBinding extends ViewDataBinding {
   public ToggleHolder detailModel;
   /** The model as the review photo binding (ReviewPhotoBinding) stores it in its setModel. */
   public ToggleHolder model;
   /**
    * Because the type is boxed, null is a possible value alongside true and false.
    */
   public Boolean selected;
   public SatisfactionRatingItem state;
   public final ConstraintLayout priceLayout;
   public final ConstraintLayout couponLayout;
   public final ConstraintLayout deliveryLayout;
   public final ConstraintLayout badgeLayout;
   public final AppCompatTextView priceText;
   public final AppCompatTextView originalPriceText;
   public final AppCompatTextView discountText;

   public FenroRiaItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout priceLayout,
         ConstraintLayout couponLayout, ConstraintLayout deliveryLayout, ConstraintLayout badgeLayout,
         AppCompatTextView priceText, AppCompatTextView originalPriceText, AppCompatTextView discountText) {
      super(0, root, bindingComponent);
      this.priceLayout = priceLayout;
      this.couponLayout = couponLayout;
      this.deliveryLayout = deliveryLayout;
      this.badgeLayout = badgeLayout;
      this.priceText = priceText;
      this.originalPriceText = originalPriceText;
      this.discountText = discountText;
   }

   public abstract void setSelected(Boolean selected);

   /**
    * The argument is a ToggleHolder, and the subclass decides which field stores it.
    */
   public abstract void setModel(ToggleHolder detailModel);
}
