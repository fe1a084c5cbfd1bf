/*
 * Holds the views of a grid grouping layout, an action button and a recycler view, both found by
 * id once when the binding is built. New layouts come from the inflate overloads, which all
 * forward to the four-argument one with null defaults; existing views go through bind, which
 * reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/grid_grouping: its views with ids.
 */
public class GridGroupingBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView recyclerView;

    public GridGroupingBinding(Object bindingComponent, View root) {
        // Zero observed local fields are declared, which is why onFieldChange has nothing to react
        // to and returns false.
        super(0, root, bindingComponent);
        this.actionButton = root.findViewById(R.id.action_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static GridGroupingBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false, null);
    }

    public static GridGroupingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GridGroupingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.grid_grouping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GridGroupingBinding(bindingComponent, root);
    }

    public static GridGroupingBinding bind(View view) {
        return bind(view, null);
    }

    public static GridGroupingBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Only a binding of this type, or a subclass, is reused; a view with no binding or another
        // binding type gets a new one from the constructor.
        if (bound instanceof GridGroupingBinding) {
            return (GridGroupingBinding) bound;
        }
        return new GridGroupingBinding(bindingComponent, view);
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
