/*
 * Holds the data and view holder variables of the round_coupon_child layout, which exposes no
 * views with ids here. Setters store the value, fire notifyChange and schedule a rebind; getters
 * return the stored value, which is null until a setter runs. Both the inflate and bind routes
 * reach the one constructor, which only tags the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/round_coupon_child: its views with ids and its variables.
 */
public class RoundCouponChildBinding extends ViewDataBinding {

    protected Object mViewHolder;

    public RoundCouponChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static RoundCouponChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RoundCouponChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RoundCouponChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.round_coupon_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RoundCouponChildBinding(bindingComponent, root);
    }

    public static RoundCouponChildBinding bind(View view) {
        return bind(view, null);
    }

    public static RoundCouponChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RoundCouponChildBinding) {
            return (RoundCouponChildBinding) bound;
        }
        return new RoundCouponChildBinding(bindingComponent, view);
    }

    /**
     * Declared below the factory methods but, like mViewHolder, it starts as null for each new
     * binding.
     */
    protected Object mData;

    /** The coupon the row shows. */
    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        // Listeners hear of the change only after the field is written, so a getData call inside
        // their callback returns the new coupon.
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        // Calling setViewHolder again with the same object still notifies and schedules a rebind,
        // because nothing compares the old and new values.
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
