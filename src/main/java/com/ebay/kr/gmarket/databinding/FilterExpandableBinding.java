/*
 * Inflates or binds filter_expandable without caching any child views, so only the root is
 * reachable, through the base class's getRoot. The constructor just tags the root, which is all
 * bind needs to hand back the same binding later.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/filter_expandable: its views with ids.
 */
public class FilterExpandableBinding extends ViewDataBinding {


    public FilterExpandableBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This is the only work done, since no ids are looked up. Without it, bind would never
        // find an existing binding.
        setRootTag(root);
    }

    public static FilterExpandableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FilterExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FilterExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.filter_expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FilterExpandableBinding(bindingComponent, root);
    }

    public static FilterExpandableBinding bind(View view) {
        return bind(view, null);
    }

    public static FilterExpandableBinding bind(View view, Object bindingComponent) {
        // Matching on the concrete class keeps a different binding stored on the same view from
        // being returned as this type.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FilterExpandableBinding) {
            return (FilterExpandableBinding) bound;
        }
        return new FilterExpandableBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Nothing to execute, as there are neither view fields nor variables.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
