/*
 * Wraps the item_banner_c layout, holding its banner image view and two variables, data and
 * handler. The constructor finds the image by id and tags the root, which lets bind hand back the
 * same binding for that view. Both setters store their value, fire property-change callbacks and
 * schedule a rebind. executeBindings is empty, so neither variable is written into a view by this
 * class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_banner_c: its views with ids and its variables.
 */
public class ItemBannerCBinding extends ViewDataBinding {

    /**
     * Looked up by the id banner_image; null if the inflated layout lacks that id.
     */
    public final ImageView bannerImage;
    /**
     * Both variables start null and accept any object unchecked.
     */
    protected Object mData;
    protected Object mHandler;

    public ItemBannerCBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bannerImage = root.findViewById(R.id.banner_image);
        // Makes the root findable by getBinding, which bind() depends on for reuse.
        setRootTag(root);
    }

    public static ItemBannerCBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemBannerCBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBannerCBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates unattached so the returned root is the banner item, then attaches it manually
        // when asked.
        View root = inflater.inflate(R.layout.item_banner_c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBannerCBinding(bindingComponent, root);
    }

    public static ItemBannerCBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemBannerCBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse path: the view was tagged by an earlier construction of this type.
        if (bound instanceof ItemBannerCBinding) {
            return (ItemBannerCBinding) bound;
        }
        return new ItemBannerCBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Stores the value, notifies registered property callbacks and then schedules a rebind, in
     * that order.
     */
    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    /** The holder the layout's click goes to (its handler variable). */
    public Object getHandler() {
        return mHandler;
    }

    /**
     * Follows the same store, notify, rebind order as setData; passing null clears the stored
     * handler.
     */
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
        return false;
    }
}
