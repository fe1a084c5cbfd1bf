/*
 * Exposes the views of the gallery item card layout, among them a cart button, a coupon badge
 * text, a progress bar and a timer text, and holds two untyped variables. A binding comes from
 * inflate or bind; bind returns the binding already tagged on the view when it is of this class.
 * setCouponBadge and setItem each store the value, notify observers and request a rebind, but
 * executeBindings writes nothing, so the progress bar and texts are set by code outside the
 * binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_gallery: its views with ids and its variables.
 */
public class ItemCardGalleryBinding extends ViewDataBinding {

    public final View blockTagLeft;
    public final View blockTagRight;
    public final Button cartButton;
    public final TextView couponBadgeText;
    public final View formattedString;
    public final View isExpired;
    /**
     * Looked up by the camel-case id progressBar, unlike most snake_case ids here; the field stays
     * null if the layout id does not match exactly.
     */
    public final ProgressBar progressBar;
    public final View progressPercent;
    public final View syroTroStatus;
    public final TextView syroTroTitle;
    public final TextView timeText;
    /**
     * Both start null and only their setters change them.
     */
    protected Object mCouponBadge;
    protected Object mItem;

    public ItemCardGalleryBinding(Object bindingComponent, View root) {
        // Zero local fields means no observable is watched, so onFieldChange never has work to do.
        super(0, root, bindingComponent);
        this.blockTagLeft = root.findViewById(R.id.block_tag_left);
        this.blockTagRight = root.findViewById(R.id.block_tag_right);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.couponBadgeText = root.findViewById(R.id.coupon_badge_text);
        this.formattedString = root.findViewById(R.id.formatted_string);
        this.isExpired = root.findViewById(R.id.is_expired);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressPercent = root.findViewById(R.id.progress_percent);
        this.syroTroStatus = root.findViewById(R.id.syro_tro_status);
        this.syroTroTitle = root.findViewById(R.id.syro_tro_title);
        this.timeText = root.findViewById(R.id.time_text);
        // Tagging the root lets bind recognise this binding on the same view later.
        setRootTag(root);
    }

    public static ItemCardGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent serves only for layout params; attaching happens by addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_card_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardGalleryBinding(bindingComponent, root);
    }

    public static ItemCardGalleryBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardGalleryBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardGalleryBinding) {
            return (ItemCardGalleryBinding) bound;
        }
        return new ItemCardGalleryBinding(bindingComponent, view);
    }

    public Object getCouponBadge() {
        return mCouponBadge;
    }

    public void setCouponBadge(Object couponBadge) {
        this.mCouponBadge = couponBadge;
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays false even after a setter, since no dirty state is kept.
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
