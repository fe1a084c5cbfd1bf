/*
 * Wraps the detail layout, giving callers its loading view, which is of a custom thumbnail view
 * type. inflate creates new trees, and its shorter overloads pass nulls to the full one. bind
 * handles existing views and first looks for a binding already attached. No variables are
 * declared, so executeBindings is empty and hasPendingBindings always returns false.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail.ThumbnailView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/detail: its views with ids.
 */
public class DetailBinding extends ViewDataBinding {

    public final ThumbnailView loadingView;

    public DetailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // If the layout's loading_view element is not a ThumbnailView, this assignment fails with
        // a ClassCastException.
        this.loadingView = root.findViewById(R.id.loading_view);
        setRootTag(root);
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DetailBinding(bindingComponent, root);
    }

    public static DetailBinding bind(View view) {
        return bind(view, null);
    }

    public static DetailBinding bind(View view, Object bindingComponent) {
        // A view carrying no binding yields null here, which fails the instanceof check and leads
        // to a new wrapper.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DetailBinding) {
            return (DetailBinding) bound;
        }
        return new DetailBinding(bindingComponent, view);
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
