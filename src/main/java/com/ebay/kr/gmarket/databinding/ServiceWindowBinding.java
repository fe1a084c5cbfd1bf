/*
 * Wraps the service_window layout in a binding with no view fields and no variables; its only
 * state is the root view, reached through getRoot. inflate builds a new tree and attaches it if
 * asked, bind reuses a binding already tagged on a view, and rebinding has no effect on the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/service_window: its views with ids.
 */
public class ServiceWindowBinding extends ViewDataBinding {


    public ServiceWindowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This tag is what lets bind find this same instance on the root later.
        setRootTag(root);
    }

    public static ServiceWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ServiceWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ServiceWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.service_window, parent, false);
        // Adding after an unattached inflation appends the new root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceWindowBinding(bindingComponent, root);
    }

    public static ServiceWindowBinding bind(View view) {
        return bind(view, null);
    }

    public static ServiceWindowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ServiceWindowBinding) {
            return (ServiceWindowBinding) bound;
        }
        return new ServiceWindowBinding(bindingComponent, view);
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
