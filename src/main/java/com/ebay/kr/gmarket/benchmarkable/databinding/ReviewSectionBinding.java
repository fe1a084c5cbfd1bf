/*
 * Binds the review_section layout without exposing any child view or holding any variable.
 * Instances come from inflate, whose shorter overloads pass defaults to the four-argument form, or
 * from bind, which returns the binding already stored on the view when there is one of this type.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/review_section: its views with ids.
 */
public class ReviewSectionBinding extends ViewDataBinding {


    public ReviewSectionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ReviewSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ReviewSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ReviewSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against the parent with attachToRoot false still gives the root layout params
        // suited to that parent, even when it is not added.
        View root = inflater.inflate(R.layout.review_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReviewSectionBinding(bindingComponent, root);
    }

    public static ReviewSectionBinding bind(View view) {
        return bind(view, null);
    }

    public static ReviewSectionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // On reuse, the bindingComponent argument is ignored; the existing binding keeps the one
        // it was built with.
        if (bound instanceof ReviewSectionBinding) {
            return (ReviewSectionBinding) bound;
        }
        return new ReviewSectionBinding(bindingComponent, view);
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
