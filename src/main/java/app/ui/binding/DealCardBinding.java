/*
 * Declares the view references and bindable values for a deal item card and leaves the binding
 * logic to a subclass. The constructor stores each view it receives, including a nested header
 * binding, in a final field. The value fields (item, rank, flags, texts and the two deal holders)
 * are plain public fields, and eleven abstract setters accept values. Nothing here reads those
 * fields or touches the views after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.BreakStrategyWidthTextView;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.SuperDealItemViewHolder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: executeBindings and the setter bodies come from a subclass.
 */
public abstract class DealCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationViewEx secondaryAnimation;

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final View topSpacer;

  /**
   * Two holder fields share one type, but only one setter, setDealViewModel, exists; which field
   * it fills is up to the implementing subclass.
   */
  public SuperDealItemViewHolder secondaryDealModel;

  @NonNull
  public final View bottomSpacer;

  /**
   * The Boolean flags are boxed and may be null. Reading one with ViewDataBinding.safeUnbox turns
   * null into false, while plain unboxing of null throws a NullPointerException.
   */
  public Boolean isFreeShipping;

  @NonNull
  public final TouchAwareRecyclerView carouselList;

  public String rankText;

  @NonNull
  public final CardInfoView cardInfoView;

  public String priceText;

  /** The card's price as setPrice stores it (kept apart from {@link #priceText}, which setDiscount sets). */
  public String originalPriceText;

  /**
   * setRank accepts null, so any reader has to allow for a missing rank.
   */
  public Integer rank;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView heartImage;

  public Boolean isAd;

  public String discountText;

  public String deliveryText;

  public String title;

  /**
   * Views inside the included header layout are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final ItemCardBinding21 headerBinding;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LottieAnimationViewEx primaryAnimation;

  @NonNull
  public final PriceWithCouponLayout priceWithCouponLayout;

  @NonNull
  public final AppCompatImageView adImage;

  public SuperDealItemViewHolder primaryDealModel;

  @NonNull
  public final AppCompatImageView freeShippingImage;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BreakStrategyWidthTextView breakableTitle;

  /**
   * This class declares no setter for item or title; both are public and writable as fields.
   */
  public ItemCard item;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout badgeLayout;

  public Boolean isCoupon;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Typed MutableLiveData, the same type that setLifecycleOwner accepts.
   */
  public androidx.lifecycle.MutableLiveData lifecycleOwner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  public Boolean isSoldOut;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlayView;

  /**
   * Every view argument is stored as given. Nothing is tagged, no flags are set and no rebind is
   * requested here, so those steps are left to whatever constructs the subclass.
   */
  public DealCardBinding(DataBindingComponent bindingComponent, @NonNull View rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout rootLayout,
      @NonNull ItemCardBinding21 headerBinding, @NonNull ConstraintLayout priceLayout,
      @NonNull ConstraintLayout badgeLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout deliveryLayout, @NonNull CardInfoView cardInfoView,
      @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView freeShippingImage, @NonNull AppCompatImageView adImage,
      @NonNull AppCompatImageView couponImage, @NonNull LottieAnimationViewEx primaryAnimation,
      @NonNull LottieAnimationViewEx secondaryAnimation,
      @NonNull PriceWithCouponLayout priceWithCouponLayout,
      @NonNull TouchAwareRecyclerView carouselList, @NonNull RecyclerView tagList,
      @NonNull AppCompatImageView heartImage, @NonNull BreakStrategyWidthTextView breakableTitle,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView ratingText, @NonNull View divider, @NonNull View overlayView,
      @NonNull View topSpacer, @NonNull View bottomSpacer) {
    // Java requires the superclass call first, so the final fields are assigned only after
    // ViewDataBinding is set up.
    super(2, rootView, bindingComponent);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.priceLayout = priceLayout;
    this.badgeLayout = badgeLayout;
    this.couponLayout = couponLayout;
    this.deliveryLayout = deliveryLayout;
    this.cardInfoView = cardInfoView;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.freeShippingImage = freeShippingImage;
    this.adImage = adImage;
    this.couponImage = couponImage;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.priceWithCouponLayout = priceWithCouponLayout;
    this.carouselList = carouselList;
    this.tagList = tagList;
    this.heartImage = heartImage;
    this.breakableTitle = breakableTitle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.divider = divider;
    this.overlayView = overlayView;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
  }
  /**
   * Each setter is declared to take null.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setPrice(@Nullable String price);

  public abstract void setRank(@Nullable Integer rank);

  public abstract void setDiscount(@Nullable String discount);

  public abstract void setLifecycleOwner(@Nullable androidx.lifecycle.MutableLiveData lifecycleOwner);

  public abstract void setDeliveryText(@Nullable String deliveryText);

  public abstract void setDealViewModel(@Nullable SuperDealItemViewHolder dealViewModel);

  public abstract void setIsFreeShipping(@Nullable Boolean isFreeShipping);

  public abstract void setIsSoldOut(@Nullable Boolean isSoldOut);

  public abstract void setIsAd(@Nullable Boolean isAd);

  public abstract void setIsCoupon(@Nullable Boolean isCoupon);
}
