/*
 * Gives the thumbnail_b layout a typed handle on its RecyclerView and a single viewHolder variable
 * that callers set and read back. Inflation or binding ends in the constructor, which finds the
 * list by id and tags the root. setViewHolder stores the holder, notifies observers and requests a
 * rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/thumbnail_b: its views with ids and its variables.
 */
public class ThumbnailBBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected Object mViewHolder;

    public ThumbnailBBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the inflated layout has no view with id recyclerView; code using it must then
        // guard.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static ThumbnailBBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as layout parameters;
        // the caller attaches the view and sets parameters itself.
        return inflate(inflater, null, false, null);
    }

    public static ThumbnailBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ThumbnailBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.thumbnail_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThumbnailBBinding(bindingComponent, root);
    }

    public static ThumbnailBBinding bind(View view) {
        return bind(view, null);
    }

    public static ThumbnailBBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ThumbnailBBinding) {
            return (ThumbnailBBinding) bound;
        }
        return new ThumbnailBBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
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
