/*
 * Binds the review_header layout, which exposes no views and no variables here, so the object
 * mainly ties a binding to the inflated or given root. Inflate and bind both end in the
 * constructor, and bind returns the binding already tagged on the view when there is one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/review_header: its views with ids.
 */
public class ReviewHeaderBinding extends ViewDataBinding {


    public ReviewHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ReviewHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent, when given, is passed so the inflater can build layout parameters for the
        // root. Attaching is left to the branch below so that the return value is the layout's
        // root, not the parent.
        View root = inflater.inflate(R.layout.review_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReviewHeaderBinding(bindingComponent, root);
    }

    public static ReviewHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static ReviewHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ReviewHeaderBinding) {
            return (ReviewHeaderBinding) bound;
        }
        return new ReviewHeaderBinding(bindingComponent, view);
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
