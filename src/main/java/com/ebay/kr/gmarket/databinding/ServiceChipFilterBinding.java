/*
 * Wraps the service_chip_filter layout and keeps its one RecyclerView in a field. Callers supply
 * the list's adapter and content, since the binding declares no variables and its executeBindings
 * is empty. inflate creates a new tree; bind reuses the binding already tagged on an existing one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/service_chip_filter: its views with ids.
 */
public class ServiceChipFilterBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ServiceChipFilterBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Resolved once. A tree without a recycler_view id leaves this field null, so callers must
        // check it before use.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static ServiceChipFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ServiceChipFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Every call builds a fresh tree; to reuse an existing tree, call bind, which returns the
     * binding already tagged on it.
     */
    public static ServiceChipFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.service_chip_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceChipFilterBinding(bindingComponent, root);
    }

    public static ServiceChipFilterBinding bind(View view) {
        return bind(view, null);
    }

    public static ServiceChipFilterBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ServiceChipFilterBinding) {
            return (ServiceChipFilterBinding) bound;
        }
        return new ServiceChipFilterBinding(bindingComponent, view);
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
