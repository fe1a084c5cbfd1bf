/*
 * Wraps an inflated stock divider layout, exposing its one divider view. inflate builds the view
 * tree and bind reuses a binding already tagged on a view; both end in the constructor. There are
 * no variables and executeBindings is empty, so the divider is changed only through the public
 * field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/stock_divider: its views with ids.
 */
public class StockDividerBinding extends ViewDataBinding {

    public final View divider;

    public StockDividerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout has no view with this id.
        this.divider = root.findViewById(R.id.divider);
        // Tagging the root lets bind return this instance for the same view.
        setRootTag(root);
    }

    public static StockDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static StockDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static StockDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent provides layout params during inflation; attaching is a separate addView that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StockDividerBinding(bindingComponent, root);
    }

    public static StockDividerBinding bind(View view) {
        return bind(view, null);
    }

    public static StockDividerBinding bind(View view, Object bindingComponent) {
        // Returns the existing binding of this type if the view already has one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof StockDividerBinding) {
            return (StockDividerBinding) bound;
        }
        return new StockDividerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is bound.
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
