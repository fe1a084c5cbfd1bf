/*
 * Wraps the super_deal_ad layout root and carries two untyped variables, a view holder and an
 * image URL. Each setter stores its value, tells observers of this binding that it changed, and
 * requests a rebind. executeBindings is empty, so neither value is written to any view here;
 * callers get them back only through the getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/super_deal_ad: its views with ids.
 */
public class SuperDealAdBinding extends ViewDataBinding {


    /**
     * The layout exposes no child views by id, so only the root is kept and tagged for later
     * lookup by bind.
     */
    public SuperDealAdBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SuperDealAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SuperDealAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SuperDealAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.super_deal_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SuperDealAdBinding(bindingComponent, root);
    }

    public static SuperDealAdBinding bind(View view) {
        return bind(view, null);
    }

    public static SuperDealAdBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SuperDealAdBinding) {
            return (SuperDealAdBinding) bound;
        }
        return new SuperDealAdBinding(bindingComponent, view);
    }

    /**
     * Typed as Object, so any value, including null, is accepted, and callers must cast when
     * reading it back.
     */
    protected Object mViewHolder;

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        // notifyChange tells every registered property callback that all properties changed. This
        // runs before the rebind request, so observers hear about the change even though no view
        // is updated.
        notifyChange();
        requestRebind();
    }

    protected Object mImageUrl;

    public Object getImageUrl() {
        return mImageUrl;
    }

    /**
     * Stored as any object, including null. No image is loaded from it here, because
     * executeBindings does nothing.
     */
    public void setImageUrl(Object imageUrl) {
        this.mImageUrl = imageUrl;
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
     * Empty, so a rebind after either setter leaves the ad view exactly as inflated.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
