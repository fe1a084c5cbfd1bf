/*
 * Wraps layout coupon_list_child with no view fields and no variables, so it only ties the
 * inflated root to a binding through the root tag.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/coupon_list_child: its views with ids.
 */
public class CouponListChildBinding extends ViewDataBinding {


    /**
     * Tagging the root lets bind return this same object for the view later.
     */
    public CouponListChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static CouponListChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CouponListChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * attachToParent true adds the root to parent after inflation and needs a non-null parent.
     */
    public static CouponListChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.coupon_list_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CouponListChildBinding(bindingComponent, root);
    }

    public static CouponListChildBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Reuses an existing binding of this class or wraps view in a new one.
     */
    public static CouponListChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CouponListChildBinding) {
            return (CouponListChildBinding) bound;
        }
        return new CouponListChildBinding(bindingComponent, view);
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
