/*
 * Binds layout home_shopping_best_cell, exposing one view with id value and no variables. The
 * binding is made by inflate or by bind on an existing root. setRootTag in the constructor lets
 * bind return the same instance on that root later.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/home_shopping_best_cell: its views with ids.
 */
public class HomeShoppingBestCellBinding extends ViewDataBinding {

    public final View value;

    public HomeShoppingBestCellBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The field is typed View, so whatever view class carries id value in the layout is
        // accepted without a ClassCastException. Callers must cast it themselves to use
        // class-specific methods.
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    public static HomeShoppingBestCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HomeShoppingBestCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HomeShoppingBestCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.home_shopping_best_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeShoppingBestCellBinding(bindingComponent, root);
    }

    public static HomeShoppingBestCellBinding bind(View view) {
        return bind(view, null);
    }

    public static HomeShoppingBestCellBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HomeShoppingBestCellBinding) {
            return (HomeShoppingBestCellBinding) bound;
        }
        return new HomeShoppingBestCellBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings, which is empty here, so invalidating changes
        // nothing on screen.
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
