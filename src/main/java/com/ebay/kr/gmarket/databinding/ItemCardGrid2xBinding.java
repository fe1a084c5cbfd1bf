/*
 * Exposes the image, card info, item info and coupon price views of the 2x grid item card layout
 * and holds two untyped variables, mItem and mViewHolder. Instances come from inflate or from
 * bind, which reuses a binding already tagged on the view; each setter stores its value, notifies
 * observers and requests a rebind that writes nothing to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_grid2x: its views with ids and its variables.
 */
public class ItemCardGrid2xBinding extends ViewDataBinding {

    /**
     * Three of the four fields are plain View, so callers cast them to use their real classes.
     */
    public final View cardInfo;
    public final ImageView imgItem;
    public final View itemInfo;
    public final View priceWithCoupon;
    protected Object mItem;
    protected Object mViewHolder;

    public ItemCardGrid2xBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.cardInfo = root.findViewById(R.id.cardInfo);
        // Reads the snake_case ids img_item and item_info, unlike the 3x grid binding, which looks
        // up imgItem and itemInfo.
        this.imgItem = root.findViewById(R.id.img_item);
        this.itemInfo = root.findViewById(R.id.item_info);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        setRootTag(root);
    }

    public static ItemCardGrid2xBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGrid2xBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardGrid2xBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only provides layout params here; addView below attaches when requested.
        View root = inflater.inflate(R.layout.item_card_grid2x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGrid2xBinding(bindingComponent, root);
    }

    public static ItemCardGrid2xBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardGrid2xBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardGrid2xBinding) {
            // Reuse keeps the same field references for a recycled view instead of repeating the
            // lookups.
            return (ItemCardGrid2xBinding) bound;
        }
        return new ItemCardGrid2xBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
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

    /**
     * Empty: neither mItem nor mViewHolder is ever written to a view.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
