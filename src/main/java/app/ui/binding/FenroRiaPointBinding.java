/*
 * Holds 22 child views of a layout as final fields, filled once by a subclass constructor, plus
 * three public bound variables: a PremiumWriteViewModel, a TotalPoint and a DeliveryPoint. The
 * root and binding component go to ViewDataBinding. setDeliveryPoint is the only setter declared,
 * and the concrete binding implements it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint;
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteViewModel;
import com.ralmelix.gds.component.Button;

public abstract class FenroRiaPointBinding extends ViewDataBinding {
   /**
    * These can be written directly, and only deliveryPoint has a setter declared here.
    */
   public PremiumWriteViewModel viewModel;
   public TotalPoint totalPoint;
   public DeliveryPoint deliveryPoint;
   /**
    * Button is the design-system class from com.ralmelix.gds.component, not android.widget.Button.
    */
   public final Button addButton;
   public final Button cancelButton;
   public final Button deleteButton;
   public final Button submitButton;
   public final ConstraintLayout rootLayout;
   public final EditText titleEdit;
   public final EditText contentEdit;
   public final ImageView imageView;
   public final AppCompatImageView closeIcon;
   /**
    * Both lists share one type, so swapping the photoList and pointList arguments in a subclass
    * call would still compile and bind the wrong lists.
    */
   public final RecyclerView photoList;
   public final RecyclerView pointList;
   public final AppCompatTextView countText;
   /**
    * Nine fields share the TextView type, and only the argument order in the subclass call keeps
    * each one bound to the right view.
    */
   public final TextView contentText;
   public final TextView deliveryFeeText;
   public final TextView nameText;
   public final TextView reviewCountText;
   public final TextView priceText;
   public final TextView discountText;
   public final TextView pointText;
   public final TextView ratingText;
   public final TextView dateText;
   /**
    * The type is plain View, so any view type can serve as the divider.
    */
   public final View divider;

   public FenroRiaPointBinding(DataBindingComponent bindingComponent, View root, Button addButton,
         Button cancelButton, Button deleteButton, Button submitButton, ConstraintLayout rootLayout,
         EditText titleEdit, EditText contentEdit, ImageView imageView, AppCompatImageView closeIcon,
         RecyclerView photoList, RecyclerView pointList, AppCompatTextView countText, TextView contentText,
         TextView deliveryFeeText, TextView nameText, TextView reviewCountText, TextView priceText,
         TextView discountText, TextView pointText, TextView ratingText, TextView dateText, View divider) {
      // Each view reference is stored exactly once here, because the fields are final and cannot
      // be re-pointed later.
      super(0, root, bindingComponent);
      this.addButton = addButton;
      this.cancelButton = cancelButton;
      this.deleteButton = deleteButton;
      this.submitButton = submitButton;
      this.rootLayout = rootLayout;
      this.titleEdit = titleEdit;
      this.contentEdit = contentEdit;
      this.imageView = imageView;
      this.closeIcon = closeIcon;
      this.photoList = photoList;
      this.pointList = pointList;
      this.countText = countText;
      this.contentText = contentText;
      this.deliveryFeeText = deliveryFeeText;
      this.nameText = nameText;
      this.reviewCountText = reviewCountText;
      this.priceText = priceText;
      this.discountText = discountText;
      this.pointText = pointText;
      this.ratingText = ratingText;
      this.dateText = dateText;
      this.divider = divider;
   }

   public abstract void setDeliveryPoint(DeliveryPoint deliveryPoint);
}
