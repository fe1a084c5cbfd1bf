/*
 * Wraps the item_brand_thumbnail layout, holding its RecyclerView by id plus two variables, data
 * and vm. The constructor performs the lookup and tags the root. inflate builds a fresh tree, and
 * bind returns the binding already tagged on a view. Setting either variable stores it, notifies
 * property callbacks and queues a rebind whose executeBindings is empty. As a result the list
 * receives no data from this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_brand_thumbnail: its views with ids and its variables.
 */
public class ItemBrandThumbnailBinding extends ViewDataBinding {

    /**
     * The list view found under the id recyclerView; it is null if the id is absent.
     */
    public final RecyclerView recyclerView;
    /**
     * Both variables are null until their setters run and are stored unchecked.
     */
    protected Object mData;
    protected Object mVm;

    public ItemBrandThumbnailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // After tagging, bind(root) finds and returns this instance.
        setRootTag(root);
    }

    public static ItemBrandThumbnailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false, null);
    }

    public static ItemBrandThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBrandThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so this binding wraps the item root, not the parent.
        View root = inflater.inflate(R.layout.item_brand_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBrandThumbnailBinding(bindingComponent, root);
    }

    public static ItemBrandThumbnailBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemBrandThumbnailBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse case for views already carrying this binding.
        if (bound instanceof ItemBrandThumbnailBinding) {
            return (ItemBrandThumbnailBinding) bound;
        }
        return new ItemBrandThumbnailBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Stores before notifying so callbacks reading getData see the new value, then requests a
     * rebind.
     */
    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getVm() {
        return mVm;
    }

    /**
     * Same order as setData; null clears the stored value.
     */
    public void setVm(Object vm) {
        this.mVm = vm;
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
