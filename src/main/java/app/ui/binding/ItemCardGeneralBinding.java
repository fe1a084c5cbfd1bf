/*
 * Holds the views of a general item card for the holders that read them. The caller of the
 * constructor hands in sixteen views directly, and the constructor looks up the rest by id under
 * the root view. The itemData and CommonItemInfo slots are plain public fields, and the abstract
 * setViewModel is the entry point for the model. Two pairs of fields point at one view each, so a
 * write through one field of a pair changes what the other shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.CommonItemInfo;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

public abstract class ItemCardGeneralBinding extends ViewDataBinding {
    /** Read by the holders before inflating, so the binding class is initialised first. */
    public static final int CLASS_INIT = 0;
  public static final int NONE;

  /**
   * Nothing in this class reads or writes this field, so it stays null until a caller assigns it.
   */
  public ItemCardGeneralViewModelData.ItemCardData itemData;

  public final ConstraintLayout mboundView0;

  public final ConstraintLayout mboundView01;

  public final ImageView mboundView1;

  public final ImageView mboundView3;

  public final AppCompatImageView icBoldArtist;

  public final AppCompatImageView icOpenhouse;

  public final AppCompatTextView titleTv;

  public final AppCompatTextView tvEventArtistName;

  public final AppCompatTextView tvEventBridge;

  public final AppCompatTextView tvEventDDay;

  public final AppCompatTextView tvEventExtraBadge2;

  public final AppCompatTextView tvEventReciviMethod;

  public final AppCompatTextView tvEventReview;

  public final AppCompatTextView tvEventReview2;

  public final AppCompatTextView tvEventReviewConv;

  public final AppCompatTextView tvEventStarfair;

  public CommonItemInfo mViewModel;

  // The views of the result list's card row (layout pelvator_item_card_container_list_item_viewholder)
  // that the card holders and ItemCardGeneralBinding2 read, looked up by id in the root: the
  // emblem and item images, the price label (ratingText, and discountText for a longer prefix,
  // which ItemCardGeneralBinding2 calls reviewText), the title/price text, the price suffix, the
  // rental tag, the event tag (originalPriceText), the score (scoreText, labelText), the score
  // group, and the two benefit tag slots (layout, icon, text each).
  public final AppCompatImageView iconLeft;
  public final AppCompatImageView iconRight;
  public final AppCompatTextView ratingText;
  public final AppCompatTextView discountText;
  public final AppCompatTextView reviewText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView shippingText;
  public final AppCompatTextView tagText;
  public final AppCompatTextView originalPriceText;
  public final View mboundView11;
  public final AppCompatTextView scoreText;
  public final AppCompatTextView labelText;
  public final ConstraintLayout contentLayout;
  public final ImageView thumbnail;
  public final AppCompatTextView titleText;
  public final ConstraintLayout rootLayout;
  public final ImageView badgeIcon;
  public final AppCompatTextView subtitleText;

  static {
    // NONE is assigned here rather than at its declaration, so it is not a compile-time constant,
    // and any read of it runs this class's static initialisation first.
    NONE = 0;
  }

  public ItemCardGeneralBinding(DataBindingComponent bindingComponent, View root0,
      ConstraintLayout mboundView0, ConstraintLayout mboundView01, ImageView mboundView1,
      ImageView mboundView3, AppCompatImageView icBoldArtist, AppCompatImageView icOpenhouse,
      AppCompatTextView titleTv, AppCompatTextView tvEventArtistName,
      AppCompatTextView tvEventBridge, AppCompatTextView tvEventDDay,
      AppCompatTextView tvEventExtraBadge2, AppCompatTextView tvEventReciviMethod,
      AppCompatTextView tvEventReview, AppCompatTextView tvEventReview2,
      AppCompatTextView tvEventReviewConv, AppCompatTextView tvEventStarfair) {
    super(0, root0, bindingComponent);
    this.mboundView0 = mboundView0;
    this.mboundView01 = mboundView01;
    this.mboundView1 = mboundView1;
    this.mboundView3 = mboundView3;
    this.icBoldArtist = icBoldArtist;
    this.icOpenhouse = icOpenhouse;
    this.titleTv = titleTv;
    this.tvEventArtistName = tvEventArtistName;
    this.tvEventBridge = tvEventBridge;
    this.tvEventDDay = tvEventDDay;
    this.tvEventExtraBadge2 = tvEventExtraBadge2;
    this.tvEventReciviMethod = tvEventReciviMethod;
    this.tvEventReview = tvEventReview;
    this.tvEventReview2 = tvEventReview2;
    this.tvEventReviewConv = tvEventReviewConv;
    this.tvEventStarfair = tvEventStarfair;
    // Each lookup searches root0 and its descendants. An id that the inflated layout lacks leaves
    // the field null, so code that uses these fields must handle null.
    this.iconLeft = root0.findViewById(com.ebay.kr.ralmelix.R.id.iconLeft);
    this.iconRight = root0.findViewById(com.ebay.kr.ralmelix.R.id.iconRight);
    this.ratingText = root0.findViewById(com.ebay.kr.ralmelix.R.id.ratingText);
    // The discountText id fills both reviewText and discountText, so they are the same view
    // object, and text set through either one replaces what the other shows.
    this.reviewText = root0.findViewById(com.ebay.kr.ralmelix.R.id.discountText);
    this.discountText = this.reviewText;
    this.priceText = root0.findViewById(com.ebay.kr.ralmelix.R.id.priceText);
    this.shippingText = root0.findViewById(com.ebay.kr.ralmelix.R.id.shippingText);
    this.tagText = root0.findViewById(com.ebay.kr.ralmelix.R.id.tagText);
    this.originalPriceText = root0.findViewById(com.ebay.kr.ralmelix.R.id.originalPriceText);
    // The scoreGroup container is stored under mboundView11 as a plain View rather than a layout
    // type.
    this.mboundView11 = root0.findViewById(com.ebay.kr.ralmelix.R.id.scoreGroup);
    this.scoreText = root0.findViewById(com.ebay.kr.ralmelix.R.id.scoreText);
    // labelText aliases scoreText; both fields refer to the view with the scoreText id.
    this.labelText = this.scoreText;
    this.contentLayout = root0.findViewById(com.ebay.kr.ralmelix.R.id.contentLayout);
    this.thumbnail = root0.findViewById(com.ebay.kr.ralmelix.R.id.thumbnail);
    this.titleText = root0.findViewById(com.ebay.kr.ralmelix.R.id.titleText);
    // findViewById also checks root0 itself, so if the root view carries this id, rootLayout is
    // root0.
    this.rootLayout = root0.findViewById(com.ebay.kr.ralmelix.R.id.rootLayout);
    this.badgeIcon = root0.findViewById(com.ebay.kr.ralmelix.R.id.badgeIcon);
    this.subtitleText = root0.findViewById(com.ebay.kr.ralmelix.R.id.subtitleText);
  }

  /**
   * The only abstract hook here. Subclasses decide how the model is stored and bound into the
   * views listed above.
   */
  public abstract void setViewModel(CommonItemInfo viewModel);
}
