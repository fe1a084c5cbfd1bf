/*
 * Holds the recycler_view of the sub_sort_column layout and nothing else. There are no variables
 * and executeBindings is empty, so callers must set up and fill the list themselves through the
 * recyclerView field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/sub_sort_column: its views with ids.
 */
public class SubSortColumnBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public SubSortColumnBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no recycler_view id; nothing in this class checks for that, so
        // callers should before using it.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static SubSortColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SubSortColumnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The root is inflated detached and only added when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static SubSortColumnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.sub_sort_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubSortColumnBinding(bindingComponent, root);
    }

    public static SubSortColumnBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the binding already tagged on the view when it has this type, so repeated calls
     * share one recyclerView field.
     */
    public static SubSortColumnBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SubSortColumnBinding) {
            return (SubSortColumnBinding) bound;
        }
        return new SubSortColumnBinding(bindingComponent, view);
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

    /**
     * No field is observed, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
