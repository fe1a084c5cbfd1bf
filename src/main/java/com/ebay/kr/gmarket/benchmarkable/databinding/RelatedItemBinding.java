/*
 * Wraps the inflated related_item layout in a data-binding object that exposes no child views and
 * holds no variables. Callers get one either by inflating, where the two shorter inflate overloads
 * forward to the four-argument one, or by calling bind on an existing view, which returns a
 * binding already tagged on that view before building a new one.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_item: its views with ids.
 */
public class RelatedItemBinding extends ViewDataBinding {


    public RelatedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root with this binding lets a later bind call on the same view find and
        // return it instead of creating a second binding over that view.
        setRootTag(root);
    }

    public static RelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.related_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it; the
        // one-argument overload passes a null parent with false, so the add is skipped.
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedItemBinding(bindingComponent, root);
    }

    public static RelatedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RelatedItemBinding) {
            return (RelatedItemBinding) bound;
        }
        return new RelatedItemBinding(bindingComponent, view);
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
