/*
 * Holds the views of the lupin_coupon layout for code that fills them. inflate builds the view
 * tree and wraps it, and bind wraps a tree that already exists or returns the wrapper already
 * tagged on it. Only one view is looked up, the one with id action_view, and one untyped value,
 * the UI state, is kept. Setting that value tells observers of the binding and schedules a rebind,
 * but executeBindings writes nothing to the views, so the state is only read back through
 * getUiState.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/lupin_coupon: its views with ids and its variables.
 */
public class LupinCouponBinding extends ViewDataBinding {

    public final View actionView;
    protected Object mUiState;

    public LupinCouponBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when no view in the tree has this id, so actionView can be
        // null.
        this.actionView = root.findViewById(R.id.action_view);
        // Marks root with this binding, so a later bind(root) finds it through getBinding and
        // hands back this instance instead of building a second one.
        setRootTag(root);
    }

    public static LupinCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LupinCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LupinCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.lupin_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LupinCouponBinding(bindingComponent, root);
    }

    public static LupinCouponBinding bind(View view) {
        return bind(view, null);
    }

    public static LupinCouponBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LupinCouponBinding) {
            return (LupinCouponBinding) bound;
        }
        return new LupinCouponBinding(bindingComponent, view);
    }

    public Object getUiState() {
        return mUiState;
    }

    public void setUiState(Object uiState) {
        this.mUiState = uiState;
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
