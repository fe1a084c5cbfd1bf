package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ItemCardSuperDealViewModelData;
import app.search.viewholder.ItemCardBadgeViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

/**
 * Holds the item card views plus three variables: event handler, item data and super deal view
 * model. The constructor sets only the views, so the variables stay null until assigned.
 */
public abstract class ItemCardBinding18 extends ViewDataBinding {
    public final CardInfoView cardInfo;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final PriceWithCouponLayout priceLayout;

    public final AppCompatImageView thumbnail;

    public final AppCompatImageView badge;

    public final AppCompatImageView icon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView priceText;

    // The names the badge card's binding (ItemCardBinding19) reads these views by.
    /** The card's layout ({@link #rootLayout}), which takes the item click. */
    public final ConstraintLayout itemLayout;
    /** The cart button ({@link #icon}). */
    public final AppCompatImageView cartButton;
    /** The badge ({@link #badge}). */
    public final AppCompatImageView badgeImage;
    /** The brand and title text ({@link #titleText}). */
    public final AppCompatTextView descriptionText;
    /** The label ({@link #priceText}). */
    public final AppCompatTextView labelView;
    /** The label's text ({@link #labelView}): the card's event tag text. */
    public final AppCompatTextView secondaryTextView;

    public ItemCardBadgeViewHolder eventHandler;

    public ItemCardGeneralViewModelData.ItemCardData itemData;

    public ItemCardSuperDealViewModelData viewModel;

    /**
     * Parameters are matched by position, not field order: divider is second and cardInfo tenth.
     * Several share a view type, so a swapped pair still compiles.
     */
    public ItemCardBinding18(View root, View divider, AppCompatImageView thumbnail, AppCompatImageView badge, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView priceText, ConstraintLayout rootLayout, DataBindingComponent bindingComponent, CardInfoView cardInfo, PriceWithCouponLayout priceLayout) {
        super(0, root, bindingComponent);
        this.cardInfo = cardInfo;
        this.rootLayout = rootLayout;
        this.priceLayout = priceLayout;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.icon = icon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.divider = divider;
        this.itemLayout = rootLayout;
        this.cartButton = icon;
        this.badgeImage = badge;
        this.descriptionText = titleText;
        this.labelView = priceText;
        this.secondaryTextView = priceText;
    }

  /**
   * Inflates the search item card (layout search_item_card_base_viewholder) and binds it as
   * ItemCardBinding19: the card layout, its cover, thumbnail, badge and cart images, its title and label
   * texts, the card info and the price.
   */
  public static ItemCardBinding18 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.search_item_card_base_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCardBinding19 binding = new ItemCardBinding19(root,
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
    binding.setRootTag(root);
    binding.invalidateAll();
    return binding;
  }
}
