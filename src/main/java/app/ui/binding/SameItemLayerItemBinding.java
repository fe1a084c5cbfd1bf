package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

import app.diff.ItemCardWithSameImage;

/**
 * The binding of the same-image layer's item row (layout same_item_layer_item_viewholder): the
 * card's views in the order ItemCardDetailBinding receives them from the mapper, and the row's
 * item card with its same-image details ({@link #viewModel}). The card's root is its background,
 * which switches with the selection.
 */
public abstract class SameItemLayerItemBinding extends ViewDataBinding {
    public final DeliveryTagsView deliveryTags;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView reviewIcon;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView selectedLabel;
    public final AppCompatImageView itemImage;
    public final AppCompatImageView priceIcon;
    public final AppCompatImageView chevronImage;
    public final RecyclerView optionList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView payCountText;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView reviewCountText;
    public final View paySeparator;
    /** The card's root, whose background shows whether the row is selected. */
    public final View cardBackground;

    /** The row's item card and its same-image details; set by {@link #setViewModel}. */
    public ItemCardWithSameImage viewModel;

    public SameItemLayerItemBinding(DataBindingComponent component, View root, DeliveryTagsView deliveryTags,
            ConstraintLayout contentLayout, AppCompatImageView reviewIcon, AppCompatImageView badgeImage,
            AppCompatTextView selectedLabel, AppCompatImageView itemImage, AppCompatImageView priceIcon,
            AppCompatImageView chevronImage, RecyclerView optionList, AppCompatTextView titleText,
            AppCompatTextView ratingText, AppCompatTextView payCountText, AppCompatTextView reviewText,
            AppCompatTextView discountText, AppCompatTextView shippingText, AppCompatTextView reviewCountText,
            View paySeparator) {
        super(0, root, component);
        this.deliveryTags = deliveryTags;
        this.contentLayout = contentLayout;
        this.reviewIcon = reviewIcon;
        this.badgeImage = badgeImage;
        this.selectedLabel = selectedLabel;
        this.itemImage = itemImage;
        this.priceIcon = priceIcon;
        this.chevronImage = chevronImage;
        this.optionList = optionList;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.payCountText = payCountText;
        this.reviewText = reviewText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.reviewCountText = reviewCountText;
        this.paySeparator = paySeparator;
        this.cardBackground = root;
    }

    /** Sets the row's item and rebinds it. */
    public void setViewModel(ItemCardWithSameImage viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }
}
