/*
 * Binds the price with coupons layout, which exposes no views by id, to one untyped item variable.
 * setItem stores the item, notifies property listeners and requests a rebind. executeBindings is
 * empty, so the item affects no view here and comes back out only through getItem. Inflate and
 * bind both end in the constructor, which tags the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/price_with_coupons_layout: its views with ids and its variables.
 */
public class PriceWithCouponsLayoutBinding extends ViewDataBinding {

    protected Object mItem;

    public PriceWithCouponsLayoutBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static PriceWithCouponsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PriceWithCouponsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PriceWithCouponsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.price_with_coupons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PriceWithCouponsLayoutBinding(bindingComponent, root);
    }

    public static PriceWithCouponsLayoutBinding bind(View view) {
        return bind(view, null);
    }

    public static PriceWithCouponsLayoutBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A root already carrying a PriceWithCouponsLayoutBinding yields that same instance,
        // keeping its item; otherwise a fresh one with a null item is made.
        if (bound instanceof PriceWithCouponsLayoutBinding) {
            return (PriceWithCouponsLayoutBinding) bound;
        }
        return new PriceWithCouponsLayoutBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        // Assigning first means a listener that reads getItem inside notifyChange already sees the
        // new item; null is accepted.
        this.mItem = item;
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
