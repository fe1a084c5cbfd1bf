package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/top_related_keyword_item: its views with ids and its variables.
 */
public class TopRelatedKeywordItemBinding extends ViewDataBinding {

    public final View data;
    protected Object mViewHolder;

    public TopRelatedKeywordItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.data = root.findViewById(R.id.data);
        setRootTag(root);
    }

    public static TopRelatedKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TopRelatedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TopRelatedKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.top_related_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopRelatedKeywordItemBinding(bindingComponent, root);
    }

    public static TopRelatedKeywordItemBinding bind(View view) {
        return bind(view, null);
    }

    public static TopRelatedKeywordItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TopRelatedKeywordItemBinding) {
            return (TopRelatedKeywordItemBinding) bound;
        }
        return new TopRelatedKeywordItemBinding(bindingComponent, view);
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
