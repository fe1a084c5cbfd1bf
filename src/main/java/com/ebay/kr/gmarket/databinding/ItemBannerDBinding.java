/*
 * Wraps the item_banner_d layout without any id'd view fields, so its only views are reached
 * through the root. It carries two variables, data and handler. Construction only tags the root;
 * inflate builds the tree and bind reuses a tagged binding. Each setter stores its value, notifies
 * callbacks and requests a rebind, but that rebind updates nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_banner_d: its views with ids and its variables.
 */
public class ItemBannerDBinding extends ViewDataBinding {

    /**
     * Null until setData is called; any object is accepted.
     */
    protected Object mData;

    /**
     * No view fields exist, so there are no lookups; the constructor just registers the binding on
     * the root.
     */
    public ItemBannerDBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ItemBannerDBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemBannerDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBannerDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflated root is returned rather than the parent because attachToRoot is false; the
        // addView below does the attaching instead.
        View root = inflater.inflate(R.layout.item_banner_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBannerDBinding(bindingComponent, root);
    }

    public static ItemBannerDBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemBannerDBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // An already tagged view gets its existing binding back, not a fresh one.
        if (bound instanceof ItemBannerDBinding) {
            return (ItemBannerDBinding) bound;
        }
        return new ItemBannerDBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Store, then notifyChange, then requestRebind; callbacks see the new value when they run.
     */
    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    /**
     * Declared after the data accessors but used in the same way; null before setHandler.
     */
    protected Object mHandler;

    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        this.mHandler = handler;
        notifyChange();
        requestRebind();
    }

    /**
     * Always false, because no variable is tracked as dirty.
     */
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
