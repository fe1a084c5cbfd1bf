/*
 * Exposes the card info, coupon price, image and item info views of the 3x grid item card layout
 * through typed fields and holds two untyped variables, mViewHolder and mItem. inflate builds the
 * layout and bind reuses any binding of this class tagged on the view; both end in the
 * constructor's id lookups when a new binding is needed. Setters store their value, notify
 * observers and request a rebind, which writes nothing to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_grid3x: its views with ids and its variables.
 */
public class ItemCardGrid3xBinding extends ViewDataBinding {

    /**
     * The view at cardInfo must be assignable to this CardInfoView type, which lives in a
     * different package from the CardInfoView the catalog item binding uses; any other class
     * throws ClassCastException in the constructor.
     */
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView cardInfo;
    public final com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout priceWithCoupon;
    public final android.widget.ImageView imgItem;
    public final android.widget.TextView itemInfo;
    protected Object mViewHolder;
    protected Object mItem;

    public ItemCardGrid3xBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.cardInfo = root.findViewById(R.id.cardInfo);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        // Camel-case ids here, where the 2x grid binding reads img_item and item_info.
        this.imgItem = root.findViewById(R.id.imgItem);
        this.itemInfo = root.findViewById(R.id.itemInfo);
        // Tagging the root lets bind return this binding for the same view.
        setRootTag(root);
    }

    public static ItemCardGrid3xBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGrid3xBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardGrid3xBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_card_grid3x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGrid3xBinding(bindingComponent, root);
    }

    public static ItemCardGrid3xBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardGrid3xBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardGrid3xBinding) {
            return (ItemCardGrid3xBinding) bound;
        }
        return new ItemCardGrid3xBinding(bindingComponent, view);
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

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
