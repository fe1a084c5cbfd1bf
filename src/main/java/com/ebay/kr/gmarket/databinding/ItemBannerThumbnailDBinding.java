/*
 * Wraps the item_banner_thumbnail_d layout, keeping its container, thumbnail image and overlay
 * view by id along with two variables, handler and title. The constructor does the lookups and
 * tags the root. inflate and bind both return bindings whose fields point into the same view tree.
 * Setters store, notify property callbacks and schedule a rebind. Since executeBindings is empty,
 * the title and handler never reach a view through this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_banner_thumbnail_d: its views with ids and its variables (the click handler and the title).
 */
public class ItemBannerThumbnailDBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; a missing id leaves the field null, and a wrong view type
     * throws ClassCastException there.
     */
    public final ConstraintLayout clContainer;
    public final ImageView ivThumbnail;
    public final View vOverlay;

    /**
     * Both variables are Object-typed and null until set; no check is made on what is stored.
     */
    protected Object mHandler;
    protected Object mTitle;

    public ItemBannerThumbnailDBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.clContainer = root.findViewById(R.id.cl_container);
        this.ivThumbnail = root.findViewById(R.id.iv_thumbnail);
        this.vOverlay = root.findViewById(R.id.v_overlay);
        // The root tag lets bind(root) return this instance.
        setRootTag(root);
    }

    public static ItemBannerThumbnailDBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent-based layout params.
        return inflate(inflater, null, false, null);
    }

    public static ItemBannerThumbnailDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBannerThumbnailDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false keeps the returned view the item root; attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.item_banner_thumbnail_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBannerThumbnailDBinding(bindingComponent, root);
    }

    public static ItemBannerThumbnailDBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemBannerThumbnailDBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuses the tagged binding, so the three lookups are not repeated.
        if (bound instanceof ItemBannerThumbnailDBinding) {
            return (ItemBannerThumbnailDBinding) bound;
        }
        return new ItemBannerThumbnailDBinding(bindingComponent, view);
    }

    public Object getHandler() {
        return mHandler;
    }

    /**
     * Stores the handler, notifies callbacks on this observable binding and queues a rebind.
     */
    public void setHandler(Object handler) {
        this.mHandler = handler;
        notifyChange();
        requestRebind();
    }

    public Object getTitle() {
        return mTitle;
    }

    /**
     * Same order as setHandler; a null title is stored and announced like any other value.
     */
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    /**
     * Returns false for every field id, so no observed field ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
