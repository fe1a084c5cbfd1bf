package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_more_button: its views with ids and its variables.
 */
public class MiniFilterMoreButtonBinding extends ViewDataBinding {

    protected Object mViewHolder;

    public MiniFilterMoreButtonBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static MiniFilterMoreButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterMoreButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterMoreButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_more_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterMoreButtonBinding(bindingComponent, root);
    }

    public static MiniFilterMoreButtonBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterMoreButtonBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterMoreButtonBinding) {
            return (MiniFilterMoreButtonBinding) bound;
        }
        return new MiniFilterMoreButtonBinding(bindingComponent, view);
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
