/*
 * Wraps an inflated sort type item layout with no child view fields and no variables, so the
 * binding holds only the tagged root. inflate creates the view tree, bind reuses a tagged binding,
 * and both finish in the constructor. executeBindings is empty, so invalidateAll only schedules a
 * pass that writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/sort_type_item: its views with ids.
 */
public class SortTypeItemBinding extends ViewDataBinding {


    public SortTypeItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The tag is the only state set here, letting bind find this instance from the view.
        setRootTag(root);
    }

    public static SortTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SortTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SortTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent is used only for layout params during inflation; the later addView requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.sort_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SortTypeItemBinding(bindingComponent, root);
    }

    public static SortTypeItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SortTypeItemBinding bind(View view, Object bindingComponent) {
        // Returns the existing binding of this type if the view carries one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SortTypeItemBinding) {
            return (SortTypeItemBinding) bound;
        }
        return new SortTypeItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; there is nothing to bind.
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
