/*
 * Binds the gallery layout and exposes its one id-bound view, a RecyclerView. The constructor
 * finds the list by id and tags the root, and inflate and bind create instances through it, with
 * bind reusing a binding already on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_gallery: its views with ids.
 */
public class ItemGalleryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ItemGalleryBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The id here is camelCase (recyclerView); the view must be a RecyclerView or the cast
        // throws, and a missing id leaves the field null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only supplies layout params unless attachToParent is true, when addView below
        // needs it to be non-null.
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemGalleryBinding(bindingComponent, root);
    }

    public static ItemGalleryBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemGalleryBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse means every caller binding the same root shares one recyclerView reference.
        if (bound instanceof ItemGalleryBinding) {
            return (ItemGalleryBinding) bound;
        }
        return new ItemGalleryBinding(bindingComponent, view);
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
