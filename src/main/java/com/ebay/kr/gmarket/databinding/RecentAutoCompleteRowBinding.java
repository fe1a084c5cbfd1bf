/*
 * Holds the root view of the recent_auto_complete_row layout, which exposes no child views by id,
 * so the binding tags that root and returns it. Every inflate overload reaches the four-argument
 * form, and bind returns a binding already tagged on the view before creating one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/recent_auto_complete_row: its views with ids.
 */
public class RecentAutoCompleteRowBinding extends ViewDataBinding {


    public RecentAutoCompleteRowBinding(Object bindingComponent, View root) {
        // No observed local fields, so the count passed up is zero.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static RecentAutoCompleteRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RecentAutoCompleteRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RecentAutoCompleteRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater does not attach, so the parent only supplies layout params; with
        // attachToParent true a null parent throws at addView.
        View root = inflater.inflate(R.layout.recent_auto_complete_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecentAutoCompleteRowBinding(bindingComponent, root);
    }

    public static RecentAutoCompleteRowBinding bind(View view) {
        return bind(view, null);
    }

    public static RecentAutoCompleteRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RecentAutoCompleteRowBinding) {
            // Same-type tag means the existing instance is returned; otherwise a new binding
            // re-tags the view.
            return (RecentAutoCompleteRowBinding) bound;
        }
        return new RecentAutoCompleteRowBinding(bindingComponent, view);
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
