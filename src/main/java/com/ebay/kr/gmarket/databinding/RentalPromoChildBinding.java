/*
 * Holds four untyped layout variables for rental_promo_child: image URL, image width, price and
 * title; no views are looked up. Each setter writes its field, tells property listeners through
 * notifyChange that the binding changed, and schedules a rebind. The getters hand back whatever
 * was last set, null by default. The four variables are independent, so they can be set in any
 * order.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/rental_promo_child: its views with ids and its variables.
 */
public class RentalPromoChildBinding extends ViewDataBinding {

    protected Object mImageUrl;
    /**
     * Stored as Object like the others, so nothing here checks that the width is a number or
     * converts it.
     */
    protected Object mImageWidthPx;
    protected Object mPrice;
    protected Object mTitle;

    public RentalPromoChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static RentalPromoChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RentalPromoChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RentalPromoChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.rental_promo_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RentalPromoChildBinding(bindingComponent, root);
    }

    public static RentalPromoChildBinding bind(View view) {
        return bind(view, null);
    }

    public static RentalPromoChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RentalPromoChildBinding) {
            return (RentalPromoChildBinding) bound;
        }
        return new RentalPromoChildBinding(bindingComponent, view);
    }

    public Object getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.mImageUrl = imageUrl;
        // notifyChange reports every property as changed rather than just this one, so a listener
        // cannot tell from the call which of the four setters ran.
        notifyChange();
        // Setting all four in a row schedules the pass once, not four times, because requestRebind
        // skips scheduling while one is already pending.
        requestRebind();
    }

    public Object getImageWidthPx() {
        return mImageWidthPx;
    }

    public void setImageWidthPx(Object imageWidthPx) {
        this.mImageWidthPx = imageWidthPx;
        notifyChange();
        requestRebind();
    }

    public Object getPrice() {
        return mPrice;
    }

    public void setPrice(Object price) {
        this.mPrice = price;
        notifyChange();
        requestRebind();
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        this.mTitle = title;
        notifyChange();
        requestRebind();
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

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
