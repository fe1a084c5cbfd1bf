/*
 * Gives callers typed access to the RecyclerView with id listView in the
 * smile_fresh_static_module_items layout; no variables are held. The list is looked up once when
 * the binding is built, and nothing here sets an adapter or layout manager on it. Bindings come
 * from the inflate overloads, which all reach the four-argument one, or from bind, which reuses a
 * binding of this type already tagged on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_fresh_static_module_items: its views with ids.
 */
public class SmileFreshStaticModuleItemsBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public SmileFreshStaticModuleItemsBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The view is handed out as it is; the caller is responsible for giving it an adapter and
        // a layout manager.
        this.listView = root.findViewById(R.id.listView);
        setRootTag(root);
    }

    public static SmileFreshStaticModuleItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileFreshStaticModuleItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileFreshStaticModuleItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_fresh_static_module_items, parent, false);
        // Using the parent with attachToRoot false gives the root that parent's layout params
        // without adding it; the add follows only when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileFreshStaticModuleItemsBinding(bindingComponent, root);
    }

    public static SmileFreshStaticModuleItemsBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileFreshStaticModuleItemsBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of another type on the same view is not reused; a new
        // SmileFreshStaticModuleItemsBinding is created over the view instead.
        if (bound instanceof SmileFreshStaticModuleItemsBinding) {
            return (SmileFreshStaticModuleItemsBinding) bound;
        }
        return new SmileFreshStaticModuleItemsBinding(bindingComponent, view);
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
