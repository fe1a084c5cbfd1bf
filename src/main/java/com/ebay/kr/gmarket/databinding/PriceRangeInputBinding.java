/*
 * Wraps the price range input layout as a binding with no view fields and no variables, so it
 * offers only the root view and the standard creation paths. Inflate builds the tree from the
 * layout, and bind wraps an existing view, reusing the binding already stored on it when that is a
 * PriceRangeInputBinding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/price_range_input: its views with ids.
 */
public class PriceRangeInputBinding extends ViewDataBinding {


    public PriceRangeInputBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root is what makes a later bind on this view return this same object.
        setRootTag(root);
    }

    public static PriceRangeInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PriceRangeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PriceRangeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.price_range_input, parent, false);
        // attachToParent needs a non-null parent, since the root is added to it here rather than
        // by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PriceRangeInputBinding(bindingComponent, root);
    }

    public static PriceRangeInputBinding bind(View view) {
        return bind(view, null);
    }

    public static PriceRangeInputBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PriceRangeInputBinding) {
            return (PriceRangeInputBinding) bound;
        }
        return new PriceRangeInputBinding(bindingComponent, view);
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
