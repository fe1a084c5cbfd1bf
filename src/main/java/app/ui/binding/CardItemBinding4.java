/*
 * Holds the views of a best-item card and the holder it is bound for, for subclasses to bind. The
 * constructor keeps the thirteen views passed in and then fills a second set of eleven fields.
 * Four of those are aliases of passed views and the rest are found by id inside the card's view,
 * so both names reach the same objects. setStateHolder only stores the holder, and getItemLayout
 * exposes the card's root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.CornerBestItemHolder;

public abstract class CardItemBinding4 extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public CornerBestItemHolder model;
   public final ConstraintLayout root;
   public final AppCompatImageView image1;
   public final AppCompatImageView image2;
   public final AppCompatImageView image3;
   public final AppCompatImageView image4;
   public final AppCompatImageView image5;
   public final AppCompatImageView image6;
   public final AppCompatImageView image7;
   public final LinearLayout container;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView priceText;
   public final TextView badgeText;
   // The card's views under the names the best-item holder's lookups (BestItemFieldSupplier) read:
   // four are the views above, the rest are found by the ids the holder itself looks up.
   public final ImageView imageView;
   public final TextView titleView;
   public final TextView priceView;
   public final TextView rankView;
   public final TextView badgeView;
   public final TextView discountView;
   public final TextView originalPriceView;
   public final TextView unitView;
   public final TextView soldOutView;
   public final LinearLayout containerView;
   public final ImageView alarmView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public CardItemBinding4(DataBindingComponent bindingComponent, View view, ConstraintLayout root, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, AppCompatImageView image5, AppCompatImageView image6, AppCompatImageView image7, LinearLayout container, TextView titleText, TextView subtitleText, TextView priceText, TextView badgeText) {
      // Passes zero as the count of locally observed fields, so the base class tracks no
      // observables for this binding.
      super(0, view, bindingComponent);
      this.root = root;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
      this.image6 = image6;
      this.image7 = image7;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.badgeText = badgeText;
      // findViewById returns null when the card's layout lacks the id, so the looked-up fields can
      // be null and readers must check them.
      this.imageView = view.findViewById(com.ebay.kr.ralmelix.R.id.thumbnail);
      // titleView is titleText, priceView is priceText, badgeView is badgeText and containerView
      // is container: the same objects under the second names.
      this.titleView = titleText;
      this.priceView = priceText;
      this.rankView = view.findViewById(com.ebay.kr.ralmelix.R.id.rank_text);
      this.badgeView = badgeText;
      this.discountView = view.findViewById(com.ebay.kr.ralmelix.R.id.discount_view);
      this.originalPriceView = view.findViewById(com.ebay.kr.ralmelix.R.id.original_price_view);
      this.unitView = view.findViewById(com.ebay.kr.ralmelix.R.id.unit_view);
      this.soldOutView = view.findViewById(com.ebay.kr.ralmelix.R.id.sold_out_view);
      this.containerView = container;
      this.alarmView = view.findViewById(com.ebay.kr.ralmelix.R.id.alarm_button);
   }

   /** The card's layout ([root]), under the name the best-item holder reads for the row's spoken text. */
   public final ConstraintLayout getItemLayout() {
      return root;
   }

   /** Sets the holder variable (model) the row binds, as the best-item holder does on each bind. */
   public void setStateHolder(CornerBestItemHolder stateHolder) {
      // Only the field changes: no dirty bit is set and no rebind is requested, so the views
      // update only when something else triggers a bind.
      this.model = stateHolder;
   }
}
