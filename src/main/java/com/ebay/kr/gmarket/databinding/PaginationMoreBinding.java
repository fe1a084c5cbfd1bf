/*
 * Wraps the pagination_more layout in a binding with no view fields and no variables, used only to
 * inflate or adopt the root. The inflate overloads delegate to the four-argument form, which
 * inflates detached and adds the root to the parent when asked. bind reuses an existing binding
 * tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/pagination_more: its views with ids.
 */
public class PaginationMoreBinding extends ViewDataBinding {


    public PaginationMoreBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Without this tag, each bind call on the same view would build a new binding.
        setRootTag(root);
    }

    public static PaginationMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PaginationMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PaginationMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.pagination_more, parent, false);
        // With attachToParent false, the root is returned unattached for the caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaginationMoreBinding(bindingComponent, root);
    }

    public static PaginationMoreBinding bind(View view) {
        return bind(view, null);
    }

    public static PaginationMoreBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PaginationMoreBinding) {
            return (PaginationMoreBinding) bound;
        }
        return new PaginationMoreBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings writes nothing.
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
