/*
 * Inflates or binds extra_stock_v2 and holds references to its button and title view. Unlike the
 * extra_stock_v1 binding, it has no stock count or counter fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/extra_stock_v2: its views with ids.
 */
public class ExtraStockV2Binding extends ViewDataBinding {

    public final Button button;
    public final View titleView;

    public ExtraStockV2Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.button = root.findViewById(R.id.button);
        // titleView is a plain View, so the field offers no widget-specific methods without a
        // cast.
        this.titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    public static ExtraStockV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * With attachToParent true and a parent, addView puts the new root after parent's existing
     * children.
     */
    public static ExtraStockV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExtraStockV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.extra_stock_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExtraStockV2Binding(bindingComponent, root);
    }

    public static ExtraStockV2Binding bind(View view) {
        return bind(view, null);
    }

    public static ExtraStockV2Binding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExtraStockV2Binding) {
            return (ExtraStockV2Binding) bound;
        }
        return new ExtraStockV2Binding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only queues a rebind. executeBindings has no expressions, so the queued pass does
        // nothing.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false tells the base class that no observed field change needs a rebind; none
        // are registered.
        return false;
    }
}
