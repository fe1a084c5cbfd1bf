/*
 * Exposes the views of a container list item layout, several typed only as View, and holds two
 * untyped variables, mBadge and mItemInfo. The constructor resolves every field by id once, then
 * tags the root so bind can return the same binding for that view later instead of repeating the
 * lookups. Each setter stores its value, notifies property observers and requests a rebind, but
 * executeBindings is empty, so the views reflect only what calling code sets on the fields
 * directly.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_container_list_item: its views with ids and its variables.
 */
public class ItemCardContainerListItemBinding extends ViewDataBinding {

    /**
     * Fields typed as View accept any view class found at their id, so callers must cast before
     * using type-specific methods.
     */
    public final View brand;
    public final View brandBadgeLong;
    public final View brandBadgeShort;
    public final View isEmpty;
    public final TextView label;
    public final View seller;
    /**
     * title and tvTitle look up separate ids, so a layout may hold both views and each field
     * points at its own one.
     */
    public final TextView title;
    public final View titlePrefix;
    public final TextView tvSeller;
    public final TextView tvTitle;
    public final View vBadge;
    protected Object mBadge;
    /**
     * Both variables start null; setting one does not touch the other.
     */
    protected Object mItemInfo;

    public ItemCardContainerListItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.brand = root.findViewById(R.id.brand);
        this.brandBadgeLong = root.findViewById(R.id.brand_badge_long);
        this.brandBadgeShort = root.findViewById(R.id.brand_badge_short);
        this.isEmpty = root.findViewById(R.id.is_empty);
        this.label = root.findViewById(R.id.label);
        this.seller = root.findViewById(R.id.seller);
        this.title = root.findViewById(R.id.title);
        this.titlePrefix = root.findViewById(R.id.titlePrefix);
        this.tvSeller = root.findViewById(R.id.tv_seller);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.vBadge = root.findViewById(R.id.v_badge);
        setRootTag(root);
    }

    public static ItemCardContainerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardContainerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardContainerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With a null parent, as in the one-argument inflate, the root gets no layout params from
        // a parent.
        View root = inflater.inflate(R.layout.item_card_container_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardContainerListItemBinding(bindingComponent, root);
    }

    public static ItemCardContainerListItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardContainerListItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardContainerListItemBinding) {
            return (ItemCardContainerListItemBinding) bound;
        }
        return new ItemCardContainerListItemBinding(bindingComponent, view);
    }

    public Object getBadge() {
        return mBadge;
    }

    public void setBadge(Object badge) {
        this.mBadge = badge;
        notifyChange();
        // The rebind runs executeBindings, which is empty, so badge and item info must be applied
        // to the views by the caller.
        requestRebind();
    }

    public Object getItemInfo() {
        return mItemInfo;
    }

    public void setItemInfo(Object itemInfo) {
        this.mItemInfo = itemInfo;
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
