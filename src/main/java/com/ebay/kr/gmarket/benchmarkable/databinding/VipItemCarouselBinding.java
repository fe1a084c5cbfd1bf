/*
 * Ties layout vip_item_carousel to a binding that exposes its RecyclerView. The inflate overloads
 * create the view tree and wrap it, while bind wraps an existing view and returns the binding
 * already tagged on it when that binding is of this class. No variables are bound, so the update
 * hooks do nothing.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_item_carousel: its views with ids.
 */
public class VipItemCarouselBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public VipItemCarouselBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null if the layout has no view with this id, so recyclerView can be
        // null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tags the root so that a later bind on the same view returns this object instead of a new
        // one.
        setRootTag(root);
    }

    public static VipItemCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipItemCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipItemCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout params here. The view is added below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_item_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipItemCarouselBinding(bindingComponent, root);
    }

    public static VipItemCarouselBinding bind(View view) {
        return bind(view, null);
    }

    public static VipItemCarouselBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipItemCarouselBinding) {
            return (VipItemCarouselBinding) bound;
        }
        return new VipItemCarouselBinding(bindingComponent, view);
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
