/*
 * Binds the p_b_brand_list layout and exposes its RecyclerView, found by id, for callers to
 * configure. All inflate overloads delegate to the four-argument form. bind wraps an existing view
 * and returns the binding already tagged on it when that binding has this type.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/p_b_brand_list: its views with ids.
 */
public class PBBrandListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PBBrandListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout has no view with the recyclerView id. The field is final, so it is
        // never looked up again.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static PBBrandListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PBBrandListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PBBrandListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.p_b_brand_list, parent, false);
        // addView is called only on request, because the inflater itself was told not to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PBBrandListBinding(bindingComponent, root);
    }

    public static PBBrandListBinding bind(View view) {
        return bind(view, null);
    }

    public static PBBrandListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PBBrandListBinding) {
            return (PBBrandListBinding) bound;
        }
        return new PBBrandListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // executeBindings has no work here, so the scheduled rebind changes no views.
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
