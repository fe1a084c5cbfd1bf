/*
 * Holds two untyped layout variables, data and view holder, for the related_keyword_item layout,
 * which exposes no views with ids here. Each setter stores its value, then calls notifyChange and
 * requestRebind, so both observers of the binding and a later binding pass follow the change. The
 * getters return the last value set, or null before any set.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/related_keyword_item: its views with ids and its variables.
 */
public class RelatedKeywordItemBinding extends ViewDataBinding {

    /**
     * Typed as Object, so any value, including null, is accepted without a type check.
     */
    protected Object mData;
    protected Object mViewHolder;

    public RelatedKeywordItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static RelatedKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RelatedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RelatedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.related_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RelatedKeywordItemBinding(bindingComponent, root);
    }

    public static RelatedKeywordItemBinding bind(View view) {
        return bind(view, null);
    }

    public static RelatedKeywordItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RelatedKeywordItemBinding) {
            return (RelatedKeywordItemBinding) bound;
        }
        return new RelatedKeywordItemBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // The field is assigned before notifyChange so that a listener reading getData inside its
        // callback already sees the new value.
        this.mData = data;
        notifyChange();
        // requestRebind schedules a pass instead of running one now, so several setters called in
        // a row share one pass.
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
