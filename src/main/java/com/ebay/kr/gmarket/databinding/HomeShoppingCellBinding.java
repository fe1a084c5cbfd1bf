/*
 * Binds layout home_shopping_cell to a single View field named value and carries no variables. It
 * has the same members as the best-cell binding but inflates a different layout.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/home_shopping_cell: its views with ids.
 */
public class HomeShoppingCellBinding extends ViewDataBinding {

    public final View value;

    public HomeShoppingCellBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Set once here and final. It is null if the wrapped root has no view with id value, for
        // example when bind is handed a view from another layout.
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    public static HomeShoppingCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HomeShoppingCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HomeShoppingCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with parent but attachToRoot false lets the root's layout_ attributes take
        // effect against parent before any attaching.
        View root = inflater.inflate(R.layout.home_shopping_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeShoppingCellBinding(bindingComponent, root);
    }

    public static HomeShoppingCellBinding bind(View view) {
        return bind(view, null);
    }

    public static HomeShoppingCellBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HomeShoppingCellBinding) {
            return (HomeShoppingCellBinding) bound;
        }
        return new HomeShoppingCellBinding(bindingComponent, view);
    }

    /**
     * Reports no pending work, matching an executeBindings that writes nothing.
     */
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
