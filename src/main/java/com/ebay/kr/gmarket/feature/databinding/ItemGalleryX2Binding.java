/*
 * Wraps an inflated item_gallery_x2 layout, exposing its item_root view and its RecyclerView along
 * with one untyped variable, data. The constructor tags the root with this binding, and the bind
 * factories read that tag to reuse it. setData stores the value, notifies observers and queues a
 * rebind, but executeBindings does not pass it to the RecyclerView.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_gallery_x2: its views with ids and its variables.
 */
public class ItemGalleryX2Binding extends ViewDataBinding {

    public final View itemRoot;
    /**
     * Must be a RecyclerView if present, or the constructor throws ClassCastException; it is null
     * if the id is missing.
     */
    public final RecyclerView recyclerView;
    /**
     * Null until setData; getData returns it unchanged.
     */
    protected Object mData;

    public ItemGalleryX2Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.itemRoot = root.findViewById(R.id.item_root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tagging lets a later bind on this root return this binding.
        setRootTag(root);
    }

    public static ItemGalleryX2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemGalleryX2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * parent is dereferenced only when attachToParent is true; otherwise it just supplies layout
     * params to inflation.
     */
    public static ItemGalleryX2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_gallery_x2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemGalleryX2Binding(bindingComponent, root);
    }

    public static ItemGalleryX2Binding bind(View view) {
        return bind(view, null);
    }

    /**
     * An existing ItemGalleryX2Binding on the view is returned; any other case builds a new
     * binding.
     */
    public static ItemGalleryX2Binding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemGalleryX2Binding) {
            return (ItemGalleryX2Binding) bound;
        }
        return new ItemGalleryX2Binding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Stores any value including null, calls notifyChange, then requestRebind.
     */
    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false whether or not data has been set.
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
        // No observed fields, so change callbacks always report false.
        return false;
    }
}
