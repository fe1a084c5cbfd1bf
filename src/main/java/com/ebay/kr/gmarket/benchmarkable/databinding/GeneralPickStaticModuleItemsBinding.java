/*
 * Wraps the general_pick_static_module_items layout's root and exposes its RecyclerView found by
 * id; there are no variables. inflate builds the root from the layout resource. bind returns the
 * binding already tagged on a given root when it is of this class. The constructor looks up the
 * RecyclerView and then tags the root, so both creation paths meet there.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/general_pick_static_module_items: its views with ids.
 */
public class GeneralPickStaticModuleItemsBinding extends ViewDataBinding {

    /**
     * Null if the root holds no view with this id, since findViewById returns null then.
     */
    public final RecyclerView recyclerView;

    public GeneralPickStaticModuleItemsBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tags the root with this binding so bind(root) later returns this same instance.
        setRootTag(root);
    }

    public static GeneralPickStaticModuleItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GeneralPickStaticModuleItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GeneralPickStaticModuleItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated with parent for layout params and attached only through addView.
        // With attachToParent true and a null parent, that call throws NullPointerException.
        View root = inflater.inflate(R.layout.general_pick_static_module_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralPickStaticModuleItemsBinding(bindingComponent, root);
    }

    public static GeneralPickStaticModuleItemsBinding bind(View view) {
        return bind(view, null);
    }

    public static GeneralPickStaticModuleItemsBinding bind(View view, Object bindingComponent) {
        // Falls through to a new instance when the tag is null or belongs to another binding
        // class.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GeneralPickStaticModuleItemsBinding) {
            return (GeneralPickStaticModuleItemsBinding) bound;
        }
        return new GeneralPickStaticModuleItemsBinding(bindingComponent, view);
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
