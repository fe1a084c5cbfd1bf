/*
 * Binds a child item layout that shows delivery tags and carries five untyped variables: image
 * URL, item, price, rating and title. Each setter stores its value, notifies observers and
 * requests a rebind, while each getter returns the stored value, null until first set. The tags
 * view is found by id in the constructor, and the root is tagged so bind on the same view returns
 * the existing binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/group_child: its views with ids and its variables.
 */
public class GroupChildBinding extends ViewDataBinding {

    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView tags;
    /**
     * Typed as Object, so any value is accepted and callers must cast what the getters return.
     */
    protected Object mImageUrl;
    protected Object mItem;
    protected Object mPrice;
    protected Object mRating;
    protected Object mTitle;

    public GroupChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tags = root.findViewById(R.id.tags);
        setRootTag(root);
    }

    public static GroupChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GroupChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GroupChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.group_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GroupChildBinding(bindingComponent, root);
    }

    public static GroupChildBinding bind(View view) {
        return bind(view, null);
    }

    public static GroupChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GroupChildBinding) {
            return (GroupChildBinding) bound;
        }
        return new GroupChildBinding(bindingComponent, view);
    }

    public Object getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.mImageUrl = imageUrl;
        // Observers are told before the rebind is requested, so anything listening sees the new
        // value already stored; the no-argument notifyChange reports every property as changed,
        // not just this one.
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        // Same store, notify, rebind order as the other setters; passing null clears the stored
        // item.
        notifyChange();
        requestRebind();
    }

    public Object getPrice() {
        return mPrice;
    }

    public void setPrice(Object price) {
        this.mPrice = price;
        notifyChange();
        requestRebind();
    }

    public Object getRating() {
        return mRating;
    }

    public void setRating(Object rating) {
        this.mRating = rating;
        notifyChange();
        requestRebind();
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        this.mTitle = title;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only asks for a rebind; no dirty flags are kept, so there is nothing to reset first.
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
