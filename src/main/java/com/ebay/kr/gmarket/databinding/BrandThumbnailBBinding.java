/*
 * Wraps the brand thumbnail B layout without keeping any child view references. It carries only
 * three untyped variables: title, image URL and view holder. Setters store a value, notify
 * observers and request a rebind. inflate and bind create or reuse the binding through the tag
 * that the constructor sets on the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/brand_thumbnail_b: its views with ids and its variables.
 */
public class BrandThumbnailBBinding extends ViewDataBinding {

    /**
     * Both fields start as null and change only through their setters.
     */
    protected Object mImageUrl;
    protected Object mViewHolder;

    public BrandThumbnailBBinding(Object bindingComponent, View root) {
        // No child views are looked up. The only work besides the super call is tagging the root,
        // so bind can find this binding again.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static BrandThumbnailBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BrandThumbnailBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BrandThumbnailBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates without attaching, so the root itself is returned. A null parent is allowed
        // only while attachToParent is false.
        View root = inflater.inflate(R.layout.brand_thumbnail_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BrandThumbnailBBinding(bindingComponent, root);
    }

    public static BrandThumbnailBBinding bind(View view) {
        return bind(view, null);
    }

    public static BrandThumbnailBBinding bind(View view, Object bindingComponent) {
        // Reuses the tagged binding when its type matches. Otherwise it wraps the given view in a
        // new binding with null variables.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BrandThumbnailBBinding) {
            return (BrandThumbnailBBinding) bound;
        }
        return new BrandThumbnailBBinding(bindingComponent, view);
    }

    protected Object mTitle;

    /** The brand's title (or its fallback title). */
    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        // The assignment comes first, then notifyChange and requestRebind, so listeners read the
        // updated title.
        this.mTitle = title;
        notifyChange();
        requestRebind();
    }

    public Object getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.mImageUrl = imageUrl;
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

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
