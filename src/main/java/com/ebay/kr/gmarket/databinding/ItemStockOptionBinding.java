/*
 * Wraps an inflated item_stock_option view tree and exposes twenty-seven of its child views, found
 * by id once in the constructor. They cover coupon, price, error, quantity and sold-out areas. It
 * declares no variables, so its only state is the cached view references. inflate builds a new
 * tree and optionally attaches it; bind returns the binding already tagged on a view of this class
 * or builds one over it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_stock_option: its views with ids.
 */
public class ItemStockOptionBinding extends ViewDataBinding {

    /**
     * Fields typed View, such as bottomDotLine and stockCounter, allow only View methods without a
     * cast. Every field is null when its id is missing from the layout.
     */
    public final View bottomDotLine;
    public final View couponApplyView;
    public final View couponBadge;
    public final View couponCancelView;
    public final View couponChangeView;
    public final TextView couponDiscountText;
    public final FrameLayout couponLayout;
    public final TextView couponPriceText;
    public final Button deleteButton;
    public final TextView discountText;
    public final FrameLayout errorLayout;
    public final View errorView;
    public final Button extraAddButton;
    public final View extraStocksList;
    public final View focusView;
    public final TextView noticeText;
    public final TextView optionChangeText;
    public final TextView optionText;
    public final TextView priceLabel;
    public final View priceLabelSub;
    public final FrameLayout priceLayout;
    public final TextView priceText;
    public final FrameLayout quantityLayout;
    /**
     * findViewById also matches root itself, so rootLayout is the root view when root carries the
     * root_layout id, and a descendant otherwise.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout soldOutLayout;
    public final View stockCounter;
    /**
     * titleText uses the same R.id.titleText as ItemOptionBinding, but each binding looks it up
     * only within its own tree.
     */
    public final TextView titleText;

    /**
     * All lookups finish before setRootTag, so a ClassCastException at any id stops construction
     * before the view is tagged.
     */
    public ItemStockOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bottomDotLine = root.findViewById(R.id.bottom_dot_line);
        this.couponApplyView = root.findViewById(R.id.coupon_apply_view);
        this.couponBadge = root.findViewById(R.id.coupon_badge);
        this.couponCancelView = root.findViewById(R.id.coupon_cancel_view);
        this.couponChangeView = root.findViewById(R.id.coupon_change_view);
        this.couponDiscountText = root.findViewById(R.id.coupon_discount_text);
        this.couponLayout = root.findViewById(R.id.coupon_layout);
        this.couponPriceText = root.findViewById(R.id.coupon_price_text);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.discountText = root.findViewById(R.id.discount_text);
        this.errorLayout = root.findViewById(R.id.error_layout);
        this.errorView = root.findViewById(R.id.error_view);
        this.extraAddButton = root.findViewById(R.id.extra_add_button);
        this.extraStocksList = root.findViewById(R.id.extra_stocks_list);
        this.focusView = root.findViewById(R.id.focus_view);
        this.noticeText = root.findViewById(R.id.notice_text);
        this.optionChangeText = root.findViewById(R.id.option_change_text);
        this.optionText = root.findViewById(R.id.option_text);
        this.priceLabel = root.findViewById(R.id.price_label);
        this.priceLabelSub = root.findViewById(R.id.price_label_sub);
        this.priceLayout = root.findViewById(R.id.price_layout);
        this.priceText = root.findViewById(R.id.price_text);
        this.quantityLayout = root.findViewById(R.id.quantity_layout);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.soldOutLayout = root.findViewById(R.id.sold_out_layout);
        this.stockCounter = root.findViewById(R.id.stock_counter);
        this.titleText = root.findViewById(R.id.titleText);
        // Tagging root lets bind(root) hand back this instance instead of searching twenty-seven
        // ids again.
        setRootTag(root);
    }

    public static ItemStockOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemStockOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemStockOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached, with parent used for LayoutParams; when attachToParent is true, a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_stock_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemStockOptionBinding(bindingComponent, root);
    }

    public static ItemStockOptionBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Only a binding of this class is reused; otherwise a new one is built over view and becomes
     * its tag.
     */
    public static ItemStockOptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemStockOptionBinding) {
            return (ItemStockOptionBinding) bound;
        }
        return new ItemStockOptionBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * No observable fields exist here, so every id gets false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
