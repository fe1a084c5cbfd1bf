/*
 * Binds the item_vip_gallery_x2 layout and exposes its one RecyclerView, found by id, with no
 * variables. inflate builds the view tree first and then the binding. bind looks for a binding
 * already attached to the view and constructs a new one only if that lookup yields something other
 * than this class.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_vip_gallery_x2: its views with ids.
 */
public class ItemVipGalleryX2Binding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ItemVipGalleryX2Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static ItemVipGalleryX2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemVipGalleryX2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemVipGalleryX2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_vip_gallery_x2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemVipGalleryX2Binding(bindingComponent, root);
    }

    public static ItemVipGalleryX2Binding bind(View view) {
        return bind(view, null);
    }

    public static ItemVipGalleryX2Binding bind(View view, Object bindingComponent) {
        // getBinding reads the binding that setRootTag stored on the view's tag. A null result and
        // a binding of another layout class both lead to a new binding, which then takes over the
        // tag.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemVipGalleryX2Binding) {
            return (ItemVipGalleryX2Binding) bound;
        }
        return new ItemVipGalleryX2Binding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // No per-field dirty state is kept, so invalidating amounts to scheduling one rebind.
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
