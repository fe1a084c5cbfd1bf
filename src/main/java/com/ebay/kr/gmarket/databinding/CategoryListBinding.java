/*
 * Binds the category_list layout to its RecyclerView and holds no variables. inflate produces a
 * new tree and wraps it, and bind returns whatever binding is already tagged on a view, or creates
 * one. All list setup happens outside this class through the public field.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/category_list: its views with ids.
 */
public class CategoryListBinding extends ViewDataBinding {

    /**
     * This field is null if the inflated view tree contains no view with the recyclerView id.
     */
    public final RecyclerView recyclerView;

    public CategoryListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Because the root carries this binding as its tag, bind(root) returns this object later
        // instead of a copy.
        setRootTag(root);
    }

    public static CategoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater is told not to attach, so when attachToParent is true the method adds the
        // view to a parent that must be non-null.
        View root = inflater.inflate(R.layout.category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CategoryListBinding(bindingComponent, root);
    }

    public static CategoryListBinding bind(View view) {
        return bind(view, null);
    }

    public static CategoryListBinding bind(View view, Object bindingComponent) {
        // Only an instance of this class is reused. Any other binding, or none, means a new one is
        // constructed over the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CategoryListBinding) {
            return (CategoryListBinding) bound;
        }
        return new CategoryListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables and no dirty flags, this always reports false.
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
