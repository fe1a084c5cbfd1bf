/*
 * Wraps an inflated item_onair_live view tree: a DeliveryTagsView and a title TextView found by
 * their camel-case ids, plus the data and viewHolder variables. An instance comes from inflate or
 * bind. Each setter stores its value, notifies property listeners and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_onair_live: its views with ids and its variables.
 */
public class ItemOnairLiveBinding extends ViewDataBinding {

    /**
     * Null when deliveryTagsView is not an id in the layout; a view of another class under that id
     * throws ClassCastException in the constructor.
     */
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView deliveryTagsView;
    public final TextView tvTitle;
    protected Object mData;
    protected Object mViewHolder;

    public ItemOnairLiveBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    public static ItemOnairLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemOnairLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflated against parent without attaching, so the LayoutParams fit parent. The view is added
     * by addView only when attachToParent is true, which needs a non-null parent.
     */
    public static ItemOnairLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_onair_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOnairLiveBinding(bindingComponent, root);
    }

    public static ItemOnairLiveBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the tagged binding if it is an ItemOnairLiveBinding; otherwise it builds a new one
     * over view and tags view with it.
     */
    public static ItemOnairLiveBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemOnairLiveBinding) {
            return (ItemOnairLiveBinding) bound;
        }
        return new ItemOnairLiveBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * data and viewHolder are set independently; each call notifies and requests a rebind on its
     * own.
     */
    public void setData(Object data) {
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * No observable field is registered, so this reports false for every id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
