/*
 * Binds the service_notice_fresh_a layout: a header frame and an address area made of a frame, the
 * address text and a hint text, all resolved in the constructor, plus one untyped holder variable.
 * setHolder stores the holder, notifies property observers and schedules a rebind. executeBindings
 * writes nothing, so whoever holds the binding fills the address texts through the view fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/service_notice_fresh_a: its views with ids and its variables.
 */
public class ServiceNoticeFreshABinding extends ViewDataBinding {

    public final TextView addressHintText;
    public final FrameLayout addressLayout;
    public final TextView addressText;
    public final FrameLayout headerLayout;
    /**
     * Typed Object, so any value can be stored. getHolder returns it uncast, and it is null until
     * first set.
     */
    protected Object mHolder;

    public ServiceNoticeFreshABinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup searches the whole tree from the root, not inside another of these views, so
        // each id only needs to exist somewhere in the layout.
        this.addressHintText = root.findViewById(R.id.address_hint_text);
        this.addressLayout = root.findViewById(R.id.address_layout);
        this.addressText = root.findViewById(R.id.address_text);
        this.headerLayout = root.findViewById(R.id.header_layout);
        setRootTag(root);
    }

    public static ServiceNoticeFreshABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ServiceNoticeFreshABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ServiceNoticeFreshABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.service_notice_fresh_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceNoticeFreshABinding(bindingComponent, root);
    }

    public static ServiceNoticeFreshABinding bind(View view) {
        return bind(view, null);
    }

    public static ServiceNoticeFreshABinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ServiceNoticeFreshABinding) {
            return (ServiceNoticeFreshABinding) bound;
        }
        return new ServiceNoticeFreshABinding(bindingComponent, view);
    }

    public Object getHolder() {
        return mHolder;
    }

    public void setHolder(Object holder) {
        // Replacing the holder only swaps the stored reference; nothing here touches views on
        // behalf of the previous holder.
        this.mHolder = holder;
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
