/*
 * Binds the carousel_snap layout to its single RecyclerView and holds one untyped viewHolder
 * variable. inflate builds a new tree, while bind returns the binding already tagged on a view, or
 * wraps the view in a new one. setViewHolder stores its value, notifies listeners and asks for a
 * rebind, but executeBindings never pushes the value into any view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/carousel_snap: its views with ids and its variables.
 */
public class CarouselSnapBinding extends ViewDataBinding {

    /**
     * This field is null if the inflated tree has no view with the recyclerView id.
     */
    public final RecyclerView recyclerView;
    protected Object mViewHolder;

    public CarouselSnapBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The lookup runs once here, so the field keeps pointing at this view for the binding's
        // whole life.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static CarouselSnapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CarouselSnapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CarouselSnapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // A one-argument inflate passes a null parent, so the root gets no layout params from any
        // container.
        View root = inflater.inflate(R.layout.carousel_snap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselSnapBinding(bindingComponent, root);
    }

    public static CarouselSnapBinding bind(View view) {
        return bind(view, null);
    }

    public static CarouselSnapBinding bind(View view, Object bindingComponent) {
        // Binding the same view twice returns the same object, because the constructor tagged the
        // root on the first call.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CarouselSnapBinding) {
            return (CarouselSnapBinding) bound;
        }
        return new CarouselSnapBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // Storing the value first means a property listener that reads getViewHolder already sees
        // the new value.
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

    /**
     * This override is empty, so a rebind leaves the views as they are and viewHolder stays
     * readable only through its getter.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
