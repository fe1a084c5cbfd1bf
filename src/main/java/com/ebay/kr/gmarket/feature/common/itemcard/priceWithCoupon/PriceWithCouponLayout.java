package com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.broadcast.ViewFactoryTask;
import app.itemcard.binding.PriceWithCouponLayoutBinding;
import app.item.display.ItemCardInfo;
import app.item.display.ItemInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The price block of the view-based item cards (price, discount, coupon and sub-price texts).
 * ViewFactoryTask kind 19 inflates its layout into this view and binds the children; the binding
 * is made the first time it is read. Callers decide visibility themselves and hand over the price
 * data through setPriceWithCoupon (Kotlin callers also as the priceWithCoupon property).
 */
public class PriceWithCouponLayout extends ConstraintLayout {
    private final Lazy<Object> bindingLazy;
    private ItemInfo priceWithCoupon;

    public PriceWithCouponLayout(Context context) {
        this(context, null);
    }

    public PriceWithCouponLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceWithCouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindingLazy = LazyKt.lazy(new ViewFactoryTask(context, 19, this));
    }

    private PriceWithCouponLayoutBinding getBinding() {
        return (PriceWithCouponLayoutBinding) bindingLazy.getValue();
    }

    public final ItemInfo getPriceWithCoupon() {
        return priceWithCoupon;
    }

    /**
     * Keeps the data and makes sure the children are inflated. The callers hand over an ItemInfo
     * (HomePriceWithCouponInfoSealed.from/of for home cards, the CommonUtils price models for search
     * cards); an item card's model (ItemCardInfo) fills the price text with its price (priceSpan).
     * The other child texts wait on getters those models share (see README).
     */
    public final void setPriceWithCoupon(ItemInfo priceWithCoupon) {
        this.priceWithCoupon = priceWithCoupon;
        PriceWithCouponLayoutBinding binding = getBinding();
        binding.tvItemPrice.setText(priceWithCoupon instanceof ItemCardInfo ? ((ItemCardInfo) priceWithCoupon).priceSpan() : null);
    }
}
