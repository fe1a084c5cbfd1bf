/*
 * Holds the views of a price-compare item card: card info, price and coupon layouts, two display
 * texts, five images, a review list, five texts and dividers. It also holds the catalog card, a
 * Boolean flag and an ItemCardViewHolder. getViewModel/setViewModel and
 * getHasTwoExposedCoupon/setHasTwoExposedCoupon read and write the bound values, and each setter
 * stores its value and then marks the whole binding dirty. This class defines no executeBindings,
 * so the concrete subclass decides what a rebind does with these values.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;

import app.listing.ItemCardWithCatalog;
import app.search.viewholder.ItemCardViewHolder;

public abstract class CompareItemCardBinding extends ViewDataBinding {
    /**
     * Nullable flag behind getHasTwoExposedCoupon. It stays null until set, and a caller that
     * unboxes it to boolean before then gets a NullPointerException.
     */
    public Boolean flagState;
    /**
     * Plain field read by getViewModel. Assign it through setViewModel so that a rebind request
     * follows.
     */
    public ItemCardWithCatalog itemCardWithCatalog;
    /**
     * This class has no setter for it, so writing this field marks nothing dirty.
     */
    public ItemCardViewHolder viewHolder;
    public final ConstraintLayout rootLayout;
    /** The card's root layout ({@link #rootLayout}) under the name ItemCardGeneralBinding4 clears and clicks it by. */
    public final ConstraintLayout root;
    public final CardInfoView cardInfo;
    public final ConstraintLayout contentLayout;
    public final ComparePriceContainerLayout comparePriceContainer;
    public final ConstraintLayout priceContainer;
    public final PriceWithCouponLayout priceWithCoupon;
    public final CardView cardView;
    public final ImageDisplayTextView firstDisplayText;
    public final ImageDisplayTextView secondDisplayText;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final LinearLayoutCompat reviewLayout;
    public final RecyclerView reviewList;
    public final View dividerView;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;

    /**
     * Passes 0 observable fields to ViewDataBinding. root2 is kept as both rootLayout and root,
     * and each other argument goes to the field of the same role.
     */
    public CompareItemCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout root2, CardInfoView cardInfo2, ConstraintLayout contentLayout2, ComparePriceContainerLayout comparePriceContainer2, ConstraintLayout priceContainer, PriceWithCouponLayout priceWithCoupon, CardView cardView2, ImageDisplayTextView firstDisplayText, ImageDisplayTextView secondDisplayText, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive, LinearLayoutCompat reviewLayout, RecyclerView reviewList, View dividerView, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, View dividerOne2, View dividerTwo2, View dividerThree2) {
        super(0, root, bindingComponent);
        this.rootLayout = root2;
        this.root = root2;
        this.cardInfo = cardInfo2;
        this.contentLayout = contentLayout2;
        this.comparePriceContainer = comparePriceContainer2;
        this.priceContainer = priceContainer;
        this.priceWithCoupon = priceWithCoupon;
        this.cardView = cardView2;
        this.firstDisplayText = firstDisplayText;
        this.secondDisplayText = secondDisplayText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.reviewLayout = reviewLayout;
        this.reviewList = reviewList;
        this.dividerView = dividerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.dividerOne = dividerOne2;
        this.dividerTwo = dividerTwo2;
        this.dividerThree = dividerThree2;
    }

    /** The bound catalog card ({@link #itemCardWithCatalog}), under the name the catalog card holder binds it. */
    public ItemCardWithCatalog getViewModel() {
        return itemCardWithCatalog;
    }

    public void setViewModel(ItemCardWithCatalog value) {
        this.itemCardWithCatalog = value;
        // Calls invalidateAll instead of setting one dirty bit, so a new card asks for a full
        // rebind rather than one limited to the views that read the card.
        invalidateAll();
    }

    /** Whether the divider shows ({@link #flagState}), under the name the catalog card holder sets for a sold-out card. */
    public Boolean getHasTwoExposedCoupon() {
        return flagState;
    }

    public void setHasTwoExposedCoupon(Boolean value) {
        this.flagState = value;
        // Does the same full invalidation as setViewModel, so setting the same value again still
        // requests a rebind.
        invalidateAll();
    }
}
