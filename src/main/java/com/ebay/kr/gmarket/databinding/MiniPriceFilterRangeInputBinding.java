/*
 * Wraps the mini_price_filter_range_input layout in a ViewDataBinding that keeps no child views.
 * Callers either inflate the layout or attach to an existing view with bind. All three inflate
 * overloads end in the four-argument one. bind reuses a binding already stored on that view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_price_filter_range_input: its views with ids.
 */
public class MiniPriceFilterRangeInputBinding extends ViewDataBinding {


    public MiniPriceFilterRangeInputBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tags the root with this binding, so a later bind on the same view returns this object
        // instead of building a second one.
        setRootTag(root);
    }

    public static MiniPriceFilterRangeInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniPriceFilterRangeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniPriceFilterRangeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates without attaching, so the root is added at most once, by the explicit addView
        // below. With attachToParent true, a null parent throws here.
        View root = inflater.inflate(R.layout.mini_price_filter_range_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniPriceFilterRangeInputBinding(bindingComponent, root);
    }

    public static MiniPriceFilterRangeInputBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniPriceFilterRangeInputBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniPriceFilterRangeInputBinding) {
            return (MiniPriceFilterRangeInputBinding) bound;
        }
        return new MiniPriceFilterRangeInputBinding(bindingComponent, view);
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
