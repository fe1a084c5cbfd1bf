/*
 * Wraps an inflated satisfaction_rating layout in a binding that holds no view references and no
 * variables. inflate creates a new view tree together with its binding, and bind attaches a
 * binding to a tree that already exists. executeBindings is empty, so a requested rebind leaves
 * the views as they are.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/satisfaction_rating: its views with ids.
 */
public class SatisfactionRatingBinding extends ViewDataBinding {


    public SatisfactionRatingBinding(Object bindingComponent, View root) {
        // Zero observed fields are registered, which is why onFieldChange has nothing to react to.
        super(0, root, bindingComponent);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
    }

    public static SatisfactionRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SatisfactionRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SatisfactionRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater never attaches the view itself; attaching is done by hand below, so passing
        // true for attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.satisfaction_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SatisfactionRatingBinding(bindingComponent, root);
    }

    public static SatisfactionRatingBinding bind(View view) {
        return bind(view, null);
    }

    public static SatisfactionRatingBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view already tagged with this binding type gets that binding back. Any other tag, or
        // no tag, produces a new binding, and its constructor re-tags the view.
        if (bound instanceof SatisfactionRatingBinding) {
            return (SatisfactionRatingBinding) bound;
        }
        return new SatisfactionRatingBinding(bindingComponent, view);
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
