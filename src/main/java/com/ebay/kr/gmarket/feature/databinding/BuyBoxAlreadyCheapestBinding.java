/*
 * Binding for the buy_box_already_cheapest layout, which has no child views with ids and no
 * variables. The only state is the root view, which the constructor tags with this binding. The
 * inflate overloads create the view tree, and bind returns an existing tagged binding or wraps the
 * view in a new one.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/buy_box_already_cheapest: its views with ids.
 */
public class BuyBoxAlreadyCheapestBinding extends ViewDataBinding {


    public BuyBoxAlreadyCheapestBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root is what lets a later bind call on the same view find this binding
        // again.
        setRootTag(root);
    }

    public static BuyBoxAlreadyCheapestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BuyBoxAlreadyCheapestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BuyBoxAlreadyCheapestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent false, the parent may be null and only affects layout params. With
        // it true, the parent must be non-null, because addView runs on it.
        View root = inflater.inflate(R.layout.buy_box_already_cheapest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BuyBoxAlreadyCheapestBinding(bindingComponent, root);
    }

    public static BuyBoxAlreadyCheapestBinding bind(View view) {
        return bind(view, null);
    }

    public static BuyBoxAlreadyCheapestBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A matching tagged binding is reused as is, and bindingComponent has no effect in that
        // case.
        if (bound instanceof BuyBoxAlreadyCheapestBinding) {
            return (BuyBoxAlreadyCheapestBinding) bound;
        }
        return new BuyBoxAlreadyCheapestBinding(bindingComponent, view);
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
