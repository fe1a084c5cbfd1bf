/*
 * Wraps the smile_delivery_mini_shop_banner layout: a banner image with its mask view, a title and
 * a sub text, found by id once in the constructor. Its one variable, clickListener, is untyped;
 * the setter stores it, notifies observers and asks for a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_mini_shop_banner: its views with ids and its variables.
 */
public class SmileDeliveryMiniShopBannerBinding extends ViewDataBinding {

    public final ImageView bannerImage;
    public final View bannerImageMask;
    public final TextView subText;
    public final TextView titleText;
    protected Object mClickListener;

    public SmileDeliveryMiniShopBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bannerImage = root.findViewById(R.id.banner_image);
        this.bannerImageMask = root.findViewById(R.id.banner_image_mask);
        this.subText = root.findViewById(R.id.sub_text);
        // Returns null if the tree has no view with the titleText id.
        this.titleText = root.findViewById(R.id.titleText);
        // Tags the root so bind on it later finds this binding.
        setRootTag(root);
    }

    public static SmileDeliveryMiniShopBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryMiniShopBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryMiniShopBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated detached so the flag below decides attachment; a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.smile_delivery_mini_shop_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryMiniShopBannerBinding(bindingComponent, root);
    }

    public static SmileDeliveryMiniShopBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryMiniShopBannerBinding bind(View view, Object bindingComponent) {
        // Returns the existing binding of this class on the view, if any, in which case
        // bindingComponent is ignored.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryMiniShopBannerBinding) {
            return (SmileDeliveryMiniShopBannerBinding) bound;
        }
        return new SmileDeliveryMiniShopBannerBinding(bindingComponent, view);
    }

    public Object getClickListener() {
        return mClickListener;
    }

    public void setClickListener(Object clickListener) {
        // Any object, null included, is accepted; it is stored before notifyChange, so observers
        // read the new value.
        this.mClickListener = clickListener;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as executeBindings writes nothing.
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
        // Always false, so field changes never schedule a rebind.
        return false;
    }
}
