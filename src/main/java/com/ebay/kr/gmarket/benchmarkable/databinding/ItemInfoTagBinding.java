/*
 * Wraps the views of the item_info_tag layout, a RecyclerView and a TextView found by id, plus one
 * untyped item variable. Every inflate overload ends in the four-argument one, which inflates,
 * optionally adds the root to a parent and then builds the binding. bind first reuses any binding
 * of this class already tagged on the view. setRootTag in the constructor is what lets that reuse
 * find this instance later.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_info_tag: its views with ids and its variables.
 */
public class ItemInfoTagBinding extends ViewDataBinding {

    public final RecyclerView tagList;
    public final TextView tagText;
    protected Object mItem;

    public ItemInfoTagBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById looks through root and its descendants, so a view passed to bind that has
        // no tag_list or tag_text leaves these fields null.
        this.tagList = root.findViewById(R.id.tag_list);
        this.tagText = root.findViewById(R.id.tag_text);
        setRootTag(root);
    }

    public static ItemInfoTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemInfoTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemInfoTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_info_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemInfoTagBinding(bindingComponent, root);
    }

    public static ItemInfoTagBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemInfoTagBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemInfoTagBinding) {
            return (ItemInfoTagBinding) bound;
        }
        return new ItemInfoTagBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        // notifyChange tells every registered observer that all properties changed, and
        // requestRebind then schedules executeBindings for a later frame.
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
