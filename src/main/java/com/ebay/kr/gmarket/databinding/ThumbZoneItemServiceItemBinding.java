/*
 * Binds the thumb_zone_item_service_item layout, with no view fields, and keeps three layout
 * variables: a special flag, an item and a handler. Each setter replaces the stored value, calls
 * notifyChange so observers of the binding hear of it, and then requests a rebind; getters return
 * null until their setter runs. Construction through any inflate or bind overload tags the root,
 * so bind finds the existing instance instead of making another.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/thumb_zone_item_service_item: its views with ids and its variables.
 */
public class ThumbZoneItemServiceItemBinding extends ViewDataBinding {

    /**
     * Declared Object, so any value is accepted and whatever reads it has to cast; subclasses can
     * reach it directly.
     */
    protected Object mIsSpecial;

    public ThumbZoneItemServiceItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ThumbZoneItemServiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ThumbZoneItemServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ThumbZoneItemServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.thumb_zone_item_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThumbZoneItemServiceItemBinding(bindingComponent, root);
    }

    public static ThumbZoneItemServiceItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ThumbZoneItemServiceItemBinding bind(View view, Object bindingComponent) {
        // getBinding reads the binding tagged on the view. If it is missing or of another binding
        // type, a new instance is built on the view and takes over its tag.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ThumbZoneItemServiceItemBinding) {
            return (ThumbZoneItemServiceItemBinding) bound;
        }
        return new ThumbZoneItemServiceItemBinding(bindingComponent, view);
    }

    public Object getIsSpecial() {
        return mIsSpecial;
    }

    public void setIsSpecial(Object isSpecial) {
        this.mIsSpecial = isSpecial;
        notifyChange();
        requestRebind();
    }

    private Object mData;
    private Object mHandler;

    /** The bound item (the layout's data variable). */
    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    /** The holder whose click handler the layout calls (the layout's handler variable). */
    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        this.mHandler = handler;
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
        // Returning false means no observed field change ever triggers a rebind, since nothing
        // here is observed.
        return false;
    }
}
