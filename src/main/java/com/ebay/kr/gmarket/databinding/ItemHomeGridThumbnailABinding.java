/*
 * Wraps an inflated item_home_grid_thumbnail_a view tree and exposes its one RecyclerView, which
 * the constructor looks up by id once. It declares no variables, so apart from creating or reusing
 * the binding through inflate and bind there is no state to set.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_home_grid_thumbnail_a: its views with ids.
 */
public class ItemHomeGridThumbnailABinding extends ViewDataBinding {

    /**
     * Null if the layout has no rv_thumbnail id; a view of another class under that id throws
     * ClassCastException in the constructor.
     */
    public final RecyclerView rvThumbnail;

    public ItemHomeGridThumbnailABinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rvThumbnail = root.findViewById(R.id.rv_thumbnail);
        setRootTag(root);
    }

    public static ItemHomeGridThumbnailABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemHomeGridThumbnailABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * If attachToParent is true, parent must be non-null. The view is inflated detached and added
     * by addView afterwards, so it is attached at most once.
     */
    public static ItemHomeGridThumbnailABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_home_grid_thumbnail_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemHomeGridThumbnailABinding(bindingComponent, root);
    }

    public static ItemHomeGridThumbnailABinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Reuses the binding tagged on view only if it is an ItemHomeGridThumbnailABinding; otherwise
     * it tags view with a fresh one.
     */
    public static ItemHomeGridThumbnailABinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemHomeGridThumbnailABinding) {
            return (ItemHomeGridThumbnailABinding) bound;
        }
        return new ItemHomeGridThumbnailABinding(bindingComponent, view);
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
