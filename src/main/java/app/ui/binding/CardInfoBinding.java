/*
 * Abstract data-binding holder for a product card layout. It keeps final references to the card's
 * image, text, tag and divider views and a public CardViewModel. The static inflate method builds
 * the card_info layout through DataBindingUtil, which returns the concrete binding. The
 * constructor only stores the views that the caller passes in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

import card.CardViewModel;

public abstract class CardInfoBinding extends ViewDataBinding {

  public final DeliveryTagsView deliveryTags;

  public final ConstraintLayout container;

  public final AppCompatImageView badgeImage;

  public final AppCompatImageView thumbnailImage;

  public final AppCompatTextView titleText;

  public final AppCompatImageView icon;

  public final AppCompatImageView chevron;

  public final AppCompatImageView infoIcon;

  /**
   * A nested list for tags, separate from the deliveryTags view above.
   */
  public final RecyclerView tagList;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView originalPriceText;

  public final AppCompatTextView shippingText;

  public final AppCompatTextView couponText;

  public final AppCompatTextView ratingText;

  public final View divider;

  /**
   * This field is public and mutable, and nothing here assigns it, so it stays null until it is
   * set from outside.
   */
  public CardViewModel mViewModel;

  /** Inflates layout card_info and binds it, as the data-binding factory does (CardInfoView reads it). */
  public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The cast holds only while card_info is a data-binding layout whose binding extends this
    // class. attachToParent decides whether the inflated root is added to parent.
    return (CardInfoBinding) DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.card_info, parent, attachToParent);
  }

  public CardInfoBinding(DataBindingComponent component,
      View view,
      DeliveryTagsView deliveryTags,
      ConstraintLayout container,
      AppCompatImageView badgeImage,
      AppCompatImageView thumbnailImage,
      AppCompatTextView titleText,
      AppCompatImageView icon,
      AppCompatImageView chevron,
      AppCompatImageView infoIcon,
      RecyclerView tagList,
      AppCompatTextView subtitleText,
      AppCompatTextView priceText,
      AppCompatTextView discountText,
      AppCompatTextView originalPriceText,
      AppCompatTextView shippingText,
      AppCompatTextView couponText,
      AppCompatTextView ratingText,
      View divider) {
    // Passes 0 to the base class, as TitleBinding2 also does.
    super(0, view, component);
    this.deliveryTags = deliveryTags;
    this.container = container;
    this.badgeImage = badgeImage;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.icon = icon;
    this.chevron = chevron;
    this.infoIcon = infoIcon;
    this.tagList = tagList;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.shippingText = shippingText;
    this.couponText = couponText;
    this.ratingText = ratingText;
    this.divider = divider;
  }
}
