/*
 * Holds the thirteen views of a product card and five bound variables, three of them TimeSlots
 * values for delivery, seller and shipping. The constructor only stores the views it is handed, by
 * position. Subclasses implement the three TimeSlots setters and the binding that applies them to
 * the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.model2.SmileFreshArrivalNotice;
import app.home.model2.TimeSlots;
import fresh.ServiceItemViewHolder;

public abstract class CardBaseBinding
  extends androidx.databinding.ViewDataBinding
{
  public static final int defaultFlag = 0;
  /**
   * Unlike the other views this one is nullable, so any code that reads it must check for null
   * first.
   */
  @Nullable
  public final ConstraintLayout couponContainer;
  @NonNull
  public final AppCompatTextView deliveryText;
  @NonNull
  public final ConstraintLayout infoContainer;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final ConstraintLayout priceContainer;
  @NonNull
  public final AppCompatTextView brandText;
  @NonNull
  public final AppCompatTextView ratingText;
  /**
   * Only the three TimeSlots variables have abstract setters in this class; itemHandler and
   * couponHandler have no setter here.
   */
  public TimeSlots deliveryInfo;
  public SmileFreshArrivalNotice itemHandler;
  public ServiceItemViewHolder couponHandler;
  public TimeSlots sellerInfo;
  public TimeSlots shippingInfo;
  @NonNull
  public final CardView cardContainer;
  @NonNull
  public final AppCompatTextView sellerText;
  @NonNull
  public final AppCompatImageView badge;
  @NonNull
  public final AppCompatTextView shippingText;
  @NonNull
  public final AppCompatImageView thumbnail;
  @NonNull
  public final AppCompatTextView titleText;
  
  /**
   * Arguments map by position. The two images go to thumbnail and then badge, and the card view
   * goes to cardContainer. The three layouts go to the info, price and coupon containers. The
   * seven texts go, in order, to title, price, brand, shipping, delivery, seller and rating.
   */
  public CardBaseBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, AppCompatImageView paramImageView1, AppCompatImageView paramImageView2, CardView paramCardView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7)
  {
    super(0, paramView, paramBindingComponent);
    this.thumbnail = paramImageView1;
    this.badge = paramImageView2;
    this.cardContainer = paramCardView;
    this.infoContainer = paramConstraintLayout1;
    this.priceContainer = paramConstraintLayout2;
    this.couponContainer = paramConstraintLayout3;
    this.titleText = paramAppCompatTextView1;
    this.priceText = paramAppCompatTextView2;
    this.brandText = paramAppCompatTextView3;
    this.shippingText = paramAppCompatTextView4;
    this.deliveryText = paramAppCompatTextView5;
    this.sellerText = paramAppCompatTextView6;
    this.ratingText = paramAppCompatTextView7;
  }
  
  /**
   * Each of the three setters accepts null; what gets bound from the value is left to the
   * subclass.
   */
  public abstract void setDeliveryInfo(@Nullable TimeSlots paramTimeSlots);
  
  public abstract void setSellerInfo(@Nullable TimeSlots paramTimeSlots);
  
  public abstract void setShippingInfo(@Nullable TimeSlots paramTimeSlots);
}
