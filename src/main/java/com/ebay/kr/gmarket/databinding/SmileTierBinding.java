/*
 * Wraps an inflated tier layout holding a list view and a title, and stores two untyped variables,
 * data and view holder. inflate builds the view tree and bind reuses a binding already tagged on a
 * view, and both reach the constructor that finds the views and tags the root. Each setter stores
 * its value, notifies property listeners and schedules a rebind, but executeBindings is empty, so
 * neither value reaches a view from this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_tier: its views with ids and its variables.
 */
public class SmileTierBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    protected Object mData;
    protected Object mViewHolder;

    public SmileTierBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no view with this id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    public static SmileTierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileTierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileTierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent without attaching gives the root layout params sized for parent; addView
        // then attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.smile_tier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileTierBinding(bindingComponent, root);
    }

    public static SmileTierBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileTierBinding bind(View view, Object bindingComponent) {
        // Returns the tagged instance when the view is already bound as this type, so repeated
        // binds share one instance and its stored variables.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileTierBinding) {
            return (SmileTierBinding) bound;
        }
        return new SmileTierBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // The field is written before notifyChange, so listeners reacting to it read the new
        // value; requestRebind then schedules executeBindings.
        this.mData = data;
        notifyChange();
        requestRebind();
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
        // Schedules a rebind without touching the stored variables.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields are registered, so a change is always declined.
        return false;
    }
}
