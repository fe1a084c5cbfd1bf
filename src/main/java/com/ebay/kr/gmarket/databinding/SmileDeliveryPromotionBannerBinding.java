/*
 * Binds the smile_delivery_promotion_banner layout, a single banner image. Its viewHolder variable
 * is wired at once in the setter rather than in executeBindings. When the value is a
 * WelmeTecBannerClickListener, taps on the image go to its onClickBanner; any other value removes
 * the click handler.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_promotion_banner: its views with ids and its variables; the banner's
 * click goes to the view holder (WelmeTecBannerClickListener.onClickBanner).
 */
public class SmileDeliveryPromotionBannerBinding extends ViewDataBinding {

    public final ImageView ivBanner;
    /**
     * Untyped; only its WelmeTecBannerClickListener side is used, and only in setViewHolder.
     */
    protected Object mViewHolder;

    public SmileDeliveryPromotionBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.ivBanner = root.findViewById(R.id.iv_banner);
        setRootTag(root);
    }

    public static SmileDeliveryPromotionBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryPromotionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryPromotionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_delivery_promotion_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryPromotionBannerBinding(bindingComponent, root);
    }

    public static SmileDeliveryPromotionBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryPromotionBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryPromotionBannerBinding) {
            return (SmileDeliveryPromotionBannerBinding) bound;
        }
        return new SmileDeliveryPromotionBannerBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        // Null fails the instanceof test, so setting null clears the banner's click handler.
        if (viewHolder instanceof com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecBannerClickListener) {
            com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecBannerClickListener listener =
                    (com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecBannerClickListener) viewHolder;
            // The method reference captures this listener, so onClickBanner must accept the
            // clicked View; a later setViewHolder replaces it.
            ivBanner.setOnClickListener(listener::onClickBanner);
        } else {
            // Clears an earlier handler, so a reused banner does not keep calling a holder that
            // was replaced by a non-listener value.
            ivBanner.setOnClickListener(null);
        }
        // Notification and the rebind request come after the click wiring, so observers see the
        // handler already in place.
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: executeBindings is empty and the click wiring is done in the setter.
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
