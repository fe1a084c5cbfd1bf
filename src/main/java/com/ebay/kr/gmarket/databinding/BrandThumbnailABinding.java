/*
 * Holds references to the title text, thumbnail container and image frame of the brand thumbnail A
 * layout. It also keeps seven untyped variables: title, image URL, view holder, holder, data flag,
 * service name and new flag. Each setter stores its value, signals observers with notifyChange and
 * then asks for a rebind. inflate and bind create instances. The constructor finds the views by id
 * and tags the root, so bind on an already bound root returns the existing binding instead of a
 * new one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/brand_thumbnail_a: its views with ids and its variables.
 */
public class BrandThumbnailABinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.view.View thumbnailLayout;
    public final android.view.View imageFrame;
    /**
     * All variables are typed Object, so any value is accepted with no conversion or null check.
     * Callers must cast the result of each getter themselves.
     */
    protected Object mImageUrl;
    protected Object mViewHolder;

    public BrandThumbnailABinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup runs once, here in the constructor. A missing id leaves its field null.
        this.titleText = root.findViewById(R.id.titleText);
        this.thumbnailLayout = root.findViewById(R.id.thumbnailLayout);
        this.imageFrame = root.findViewById(R.id.imageFrame);
        setRootTag(root);
    }

    public static BrandThumbnailABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BrandThumbnailABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BrandThumbnailABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent lends layout params without receiving the view. Attaching happens only when
        // attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.brand_thumbnail_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BrandThumbnailABinding(bindingComponent, root);
    }

    public static BrandThumbnailABinding bind(View view) {
        return bind(view, null);
    }

    public static BrandThumbnailABinding bind(View view, Object bindingComponent) {
        // A root already tagged with this binding type returns the same instance, so its stored
        // variables survive. Any other case builds a fresh binding whose variables start as null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BrandThumbnailABinding) {
            return (BrandThumbnailABinding) bound;
        }
        return new BrandThumbnailABinding(bindingComponent, view);
    }

    protected Object mTitle;

    /** The brand's title (or its fallback title). */
    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        // The value is stored before notifyChange, so an observer that calls getTitle during the
        // notification sees the new title. requestRebind then schedules the binding pass.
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
        // mViewHolder and mHolder are separate fields with separate setters. Setting one leaves
        // the other unchanged.
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    protected Object mHolder;

    public Object getHolder() {
        return mHolder;
    }

    public void setHolder(Object holder) {
        this.mHolder = holder;
        notifyChange();
        requestRebind();
    }

    protected Object mHasData;

    public Object getHasData() {
        return mHasData;
    }

    public void setHasData(Object hasData) {
        // The flag is kept as an Object, so Boolean, null or any other type is stored as given.
        // Nothing here unboxes it.
        this.mHasData = hasData;
        notifyChange();
        requestRebind();
    }

    protected Object mServiceName;

    public Object getServiceName() {
        return mServiceName;
    }

    public void setServiceName(Object serviceName) {
        this.mServiceName = serviceName;
        notifyChange();
        requestRebind();
    }

    protected Object mIsNew;

    public Object getIsNew() {
        return mIsNew;
    }

    public void setIsNew(Object isNew) {
        this.mIsNew = isNew;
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
