/*
 * Holds the root view of the related_item_content layout, which has no child views looked up by
 * id, so the binding tags that root and returns it. Every inflate overload ends in the
 * four-argument form, and bind returns a binding already tagged on the view before making a new
 * one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_item_content: its views with ids.
 */
public class RelatedItemContentBinding extends ViewDataBinding {


    public RelatedItemContentBinding(Object bindingComponent, View root) {
        // Zero observed local fields, so no field change is ever tracked.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static RelatedItemContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RelatedItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater does not attach, so the parent only shapes layout params; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.related_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedItemContentBinding(bindingComponent, root);
    }

    public static RelatedItemContentBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedItemContentBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A same-type tag returns the existing instance; otherwise a new binding re-tags the view.
        if (bound instanceof RelatedItemContentBinding) {
            return (RelatedItemContentBinding) bound;
        }
        return new RelatedItemContentBinding(bindingComponent, view);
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
