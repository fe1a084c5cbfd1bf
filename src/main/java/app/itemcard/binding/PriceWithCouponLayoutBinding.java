/*
 * Holds direct references to the price block's views, so callers reach each child without a
 * lookup. The constructor only stores the fourteen arguments it is given, in field order, without
 * checks. getRoot hands back the PriceWithCouponLayout itself rather than a wrapper, so the
 * binding's root and the custom layout it belongs to are the same object.
 */
package app.itemcard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View binding of the item cards' price block (layout 0x7f0d00f3), which ViewFactoryTask kind 19
 * inflates into the PriceWithCouponLayout itself: the layout is the root, and the children are its
 * price container, the two rows of price texts, the sub-price text with images, the tag image and
 * the eight price texts.
 */
public final class PriceWithCouponLayoutBinding implements ViewBinding {
    /**
     * Typed as PriceWithCouponLayout rather than a generic view, so code holding the binding can
     * call the layout's own methods on its root without a cast.
     */
    public final PriceWithCouponLayout rootView;
    public final ConstraintLayout clPriceContainer;
    public final FlexboxLayout flexPriceFirstRow;
    public final FlexboxLayout flexPriceSecondRow;
    public final ImageDisplayTextView idtvSubPriceInfo;
    public final AppCompatImageView ivTagImage;
    public final AppCompatTextView tvBadgeText;
    public final AppCompatTextView tvBottomSubPriceInfo;
    public final AppCompatTextView tvDiscountRate;
    public final AppCompatTextView tvDiscountText;
    public final AppCompatTextView tvItemPrice;
    public final AppCompatTextView tvMonthText;
    public final AppCompatTextView tvOriginPrice;
    public final AppCompatTextView tvPriceText;

    /**
     * Arguments are positional and several share the type AppCompatTextView, so swapping two text
     * views at the call site still compiles but binds the wrong view; the order must match the
     * field list.
     */
    public PriceWithCouponLayoutBinding(PriceWithCouponLayout rootView, ConstraintLayout clPriceContainer,
            FlexboxLayout flexPriceFirstRow, FlexboxLayout flexPriceSecondRow, ImageDisplayTextView idtvSubPriceInfo,
            AppCompatImageView ivTagImage, AppCompatTextView tvBadgeText, AppCompatTextView tvBottomSubPriceInfo,
            AppCompatTextView tvDiscountRate, AppCompatTextView tvDiscountText, AppCompatTextView tvItemPrice,
            AppCompatTextView tvMonthText, AppCompatTextView tvOriginPrice, AppCompatTextView tvPriceText) {
        this.rootView = rootView;
        this.clPriceContainer = clPriceContainer;
        this.flexPriceFirstRow = flexPriceFirstRow;
        this.flexPriceSecondRow = flexPriceSecondRow;
        this.idtvSubPriceInfo = idtvSubPriceInfo;
        this.ivTagImage = ivTagImage;
        this.tvBadgeText = tvBadgeText;
        this.tvBottomSubPriceInfo = tvBottomSubPriceInfo;
        this.tvDiscountRate = tvDiscountRate;
        this.tvDiscountText = tvDiscountText;
        this.tvItemPrice = tvItemPrice;
        this.tvMonthText = tvMonthText;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPriceText = tvPriceText;
    }

    @Override
    public View getRoot() {
        // ViewBinding's single method; it returns the stored layout on every call and never
        // creates a new view.
        return this.rootView;
    }
}
