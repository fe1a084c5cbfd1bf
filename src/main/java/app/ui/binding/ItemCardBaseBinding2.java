/*
 * Base binding for a search item card that also serves the general card binding. Each view is
 * stored under two names: a card-layout name and a general-card alias for the same object.
 * requestRebind copies the non-null card variables into the alias variables before asking for a
 * rebind. inflate builds the view tree from one layout, wires its views into an
 * ItemCardGeneralBinding9 and marks it for its first bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listing.ItemCardSuperDealViewModelData;
import app.search.viewholder.ItemCardVariantViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

public abstract class ItemCardBaseBinding2
  extends androidx.databinding.ViewDataBinding
{
  @NonNull
  public final AppCompatImageView badgeOne;
  @NonNull
  public final AppCompatImageView badgeTwo;
  @NonNull
  public final CardInfoView cardInfo;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final View divider;
  /**
   * These are the source variables. requestRebind copies mViewModel into viewModel and mItemData
   * into listener; mCardItem is not copied.
   */
  public ItemCardSuperDealViewModelData mItemData;
  public app.listing.ImageItem mCardItem;
  public ItemCardVariantViewHolder mViewModel;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final PriceWithCouponLayout priceWithCoupon;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatImageView thumbnail;

  // The names the general card's binding (ItemCardGeneralBinding9) reads: its views, and its
  // variables, which requestRebind brings up to date from mViewModel and mItemData.
  /** The item's image ({@link #badgeOne}). */
  public final AppCompatImageView itemImage;
  /** The promotion emblem ({@link #badgeTwo}). */
  public final AppCompatImageView promotionEmblemImage;
  /** The sold-out cover ({@link #divider}). */
  public final View soldOutView;
  /** The event tag's text ({@link #priceText}). */
  public final AppCompatTextView eventTagText;
  public ItemCardVariantViewHolder viewModel;
  public ItemCardGeneralViewModelData listener;
  /** The event tag, set by the card's actions (ItemCardActions). */
  public ItemCardGeneralViewModelData.EventTagElement itemData;
  
  /**
   * Positional wiring: the second image becomes both badgeOne and itemImage, and the third becomes
   * badgeTwo and promotionEmblemImage. The second text becomes priceText and eventTagText, and
   * paramView1 becomes both divider and soldOutView.
   */
  public ItemCardBaseBinding2(View paramView, View paramView1, AppCompatImageView paramImageView1, AppCompatImageView paramImageView2, AppCompatImageView paramImageView3, AppCompatTextView paramTextView1, AppCompatTextView paramTextView2, ConstraintLayout paramConstraintLayout, androidx.databinding.DataBindingComponent paramBindingComponent, CardInfoView paramCardInfoView, PriceWithCouponLayout paramPriceWithCouponLayout)
  {
    super(0, paramView, paramBindingComponent);
    this.cardInfo = paramCardInfoView;
    this.priceWithCoupon = paramPriceWithCouponLayout;
    this.container = paramConstraintLayout;
    this.thumbnail = paramImageView1;
    this.badgeOne = paramImageView2;
    this.badgeTwo = paramImageView3;
    this.titleText = paramTextView1;
    this.priceText = paramTextView2;
    this.divider = paramView1;
    this.itemImage = paramImageView2;
    this.promotionEmblemImage = paramImageView3;
    this.soldOutView = paramView1;
    this.eventTagText = paramTextView2;
  }

  /**
   * Only non-null values are copied. Setting mViewModel or mItemData to null therefore leaves the
   * previous viewModel or listener in place.
   */
  @Override
  public void requestRebind() {
    if (mViewModel != null) {
      viewModel = mViewModel;
    }
    if (mItemData != null) {
      listener = mItemData;
    }
    super.requestRebind();
  }

  /**
   * Inflates the search item card (layout search_item_card_base_viewholder) and binds it as
   * ItemCardGeneralBinding9: the card layout, its cover, thumbnail, badge and emblem images, its title and label
   * texts, the card info and the price.
   */
  public static ItemCardBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and the root is added by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.search_item_card_base_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Tracing the ids: the cover goes to divider and soldOutView, and the badge goes to badgeOne
    // and itemImage. The icon goes to badgeTwo and promotionEmblemImage, and the label goes to
    // priceText and eventTagText. The binding component is passed as null.
    ItemCardGeneralBinding9 binding = new ItemCardGeneralBinding9(root,
        root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_cover),
        (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_thumbnail),
        (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_badge),
        (AppCompatImageView) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_icon),
        (AppCompatTextView) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_title),
        (AppCompatTextView) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_label),
        (ConstraintLayout) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_layout),
        null,
        (CardInfoView) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_info),
        (PriceWithCouponLayout) root.findViewById(com.ebay.kr.ralmelix.R.id.item_card_base_price));
    // The root is tagged with this binding before invalidateAll marks every value for the first
    // bind.
    binding.setRootTag(root);
    binding.invalidateAll();
    return binding;
  }
}
