/*
 * Hands callers the deal_list layout's RecyclerView through a typed field. The one- and
 * three-argument inflate forms supply null for the parent or binding component and fall through to
 * the full form. bind first checks for a binding already attached to the view. There are no
 * variables, so executeBindings is empty and hasPendingBindings always reports false.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/deal_list: its views with ids.
 */
public class DealListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public DealListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tagging the root is what lets a later bind on the same view return this instance instead
        // of building a second wrapper.
        setRootTag(root);
    }

    public static DealListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DealListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DealListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.deal_list, parent, false);
        // If attachToParent is true and the parent is null, this call fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DealListBinding(bindingComponent, root);
    }

    public static DealListBinding bind(View view) {
        return bind(view, null);
    }

    public static DealListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DealListBinding) {
            return (DealListBinding) bound;
        }
        return new DealListBinding(bindingComponent, view);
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
