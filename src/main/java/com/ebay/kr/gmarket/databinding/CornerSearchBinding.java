/*
 * Wraps layout corner_search and exposes its single search text view, found by id once at
 * construction; there are no variables.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/corner_search: its views with ids.
 */
public class CornerSearchBinding extends ViewDataBinding {

    public final TextView searchText;

    /**
     * The id is searchText in camel case; if the layout names it differently, the field is null.
     */
    public CornerSearchBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.searchText = root.findViewById(R.id.searchText);
        setRootTag(root);
    }

    public static CornerSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CornerSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Builds a fresh root on every call, unlike bind, which reuses a tagged binding.
     */
    public static CornerSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.corner_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CornerSearchBinding(bindingComponent, root);
    }

    public static CornerSearchBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Falls back to a new binding when the view is untagged or is tagged with another binding
     * class.
     */
    public static CornerSearchBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CornerSearchBinding) {
            return (CornerSearchBinding) bound;
        }
        return new CornerSearchBinding(bindingComponent, view);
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
