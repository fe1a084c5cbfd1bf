/*
 * Wraps the general_cart_static_module layout's root and exposes its RecyclerView found by id,
 * with no variables. inflate creates the root from the layout resource. bind reuses the binding
 * already tagged on a root when it is of this class. The constructor performs the lookup and then
 * tags the root, which links the two paths.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/general_cart_static_module: its views with ids.
 */
public class GeneralCartStaticModuleBinding extends ViewDataBinding {

    /**
     * Null if the root has no view with this id, as findViewById returns null for a missing id.
     */
    public final RecyclerView recyclerView;

    public GeneralCartStaticModuleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Stores this binding on the root so bind(root) returns it rather than a new instance.
        setRootTag(root);
    }

    public static GeneralCartStaticModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GeneralCartStaticModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GeneralCartStaticModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching gives layout params from parent but returns
        // the layout's own root. addView then attaches it, throwing NullPointerException if parent
        // is null and attachToParent is true.
        View root = inflater.inflate(R.layout.general_cart_static_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralCartStaticModuleBinding(bindingComponent, root);
    }

    public static GeneralCartStaticModuleBinding bind(View view) {
        return bind(view, null);
    }

    public static GeneralCartStaticModuleBinding bind(View view, Object bindingComponent) {
        // Falls through to construction when the tag is null or belongs to another binding class.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GeneralCartStaticModuleBinding) {
            return (GeneralCartStaticModuleBinding) bound;
        }
        return new GeneralCartStaticModuleBinding(bindingComponent, view);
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
