/*
 * Wraps the list_item_child layout and exposes eight views found by id: a card view, a card info
 * view, badge and overlay images, a price-with-coupon layout, label and title texts and an overlay
 * view. It declares no variables, so callers drive the views directly through these fields.
 * Callers get the binding from inflate or bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/list_item_child: its views with ids.
 */
public class ListItemChildBinding extends ViewDataBinding {

    public final CardView cardView;
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView itemCardInfo;
    public final ImageView ivBadge;
    public final ImageView ivOverlayImage;
    public final com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout priceWithCouponLayout;
    public final TextView tvLabel;
    public final TextView tvTitle;
    public final View vOverlay;

    public ListItemChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup runs once here, so a field is present only if its id exists in the inflated
        // layout; a missing id leaves that field null.
        this.cardView = root.findViewById(R.id.card_view);
        this.itemCardInfo = root.findViewById(R.id.item_card_info);
        this.ivBadge = root.findViewById(R.id.iv_badge);
        this.ivOverlayImage = root.findViewById(R.id.iv_overlay_image);
        this.priceWithCouponLayout = root.findViewById(R.id.price_with_coupon_layout);
        this.tvLabel = root.findViewById(R.id.tv_label);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.vOverlay = root.findViewById(R.id.v_overlay);
        // Tagging the root comes after every lookup, so by the time bind can find this binding on
        // the view, all its fields are already assigned.
        setRootTag(root);
    }

    public static ListItemChildBinding inflate(LayoutInflater inflater) {
        // This form inflates with no parent, so the root's layout_ attributes from the XML are not
        // resolved against any container; use the three-argument form when the view will be placed
        // in a parent.
        return inflate(inflater, null, false, null);
    }

    public static ListItemChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListItemChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.list_item_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemChildBinding(bindingComponent, root);
    }

    public static ListItemChildBinding bind(View view) {
        return bind(view, null);
    }

    public static ListItemChildBinding bind(View view, Object bindingComponent) {
        // getBinding reads the binding recorded on the view, and an instance of this exact class
        // is returned as is, so repeated bind calls on one view share one binding. If the view has
        // no binding or one of another class, a new instance is made and it re-tags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ListItemChildBinding) {
            return (ListItemChildBinding) bound;
        }
        return new ListItemChildBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // With no variables there is no dirty state to reset, so invalidating only requests a
        // rebind.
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
