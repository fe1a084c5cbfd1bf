/*
 * Inflates or adopts the additional info layout. The layout has no views with ids, so the binding
 * holds only the root, reachable through getRoot. The inflate overloads all pass down to the
 * four-argument one, and bind returns the binding already tagged on the view before it makes a new
 * one. With nothing bound, the rebind methods are empty or report no change.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/additional_info_layout: its views with ids.
 */
public class AdditionalInfoLayoutBinding extends ViewDataBinding {


    public AdditionalInfoLayoutBinding(Object bindingComponent, View root) {
        // The root is tagged with this binding, and that tag is what lets bind find it again
        // through getBinding.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static AdditionalInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdditionalInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdditionalInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout params here. The root is added to it afterwards, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.additional_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdditionalInfoLayoutBinding(bindingComponent, root);
    }

    public static AdditionalInfoLayoutBinding bind(View view) {
        return bind(view, null);
    }

    public static AdditionalInfoLayoutBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdditionalInfoLayoutBinding) {
            return (AdditionalInfoLayoutBinding) bound;
        }
        return new AdditionalInfoLayoutBinding(bindingComponent, view);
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
