/*
 * Binds the price_view layout: eighteen views found by id, together with one untyped data
 * variable. The views include four Buttons, two RecyclerViews, two FrameLayouts, an ImageView, a
 * TextView and a BottomBtnView. The constructor looks up every view and then calls setRootTag, so
 * bind on the same root returns this instance instead of building another. inflate creates the
 * tree, attaches it to the parent when asked and then creates the binding. setData stores the
 * value, notifies observers and schedules a rebind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.renewal_vip.presentation.detail.ui.customview.BottomBtnView;

/**
 * Binding of layout/price_view: its views with ids and its variables.
 */
public class PriceViewBinding extends ViewDataBinding {

    public final FrameLayout borderLayout;
    public final View bottomDivider;
    public final Button couponButton;
    public final View dividerView;
    /**
     * findViewById casts the found view to BottomBtnView at this assignment, so a view with this
     * id of another type fails with ClassCastException.
     */
    public final BottomBtnView impressionView;
    public final RecyclerView layerList;
    public final Button leftPopupButton;
    public final Button nudgingButton;
    public final View priceBorderView;
    public final FrameLayout priceContainer;
    public final View rightPopupAnchor;
    public final Button rightPopupButton;
    public final RecyclerView serviceList;
    public final View signalBackground;
    public final View signalBar;
    public final ImageView signalIcon;
    public final TextView signalText;
    /**
     * Typed as a plain View, unlike the two RecyclerView lists, so callers must cast to use it as
     * anything more specific.
     */
    public final View tagList;
    protected Object mData;

    public PriceViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.borderLayout = root.findViewById(R.id.border_layout);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.couponButton = root.findViewById(R.id.coupon_button);
        this.dividerView = root.findViewById(R.id.divider_view);
        this.impressionView = root.findViewById(R.id.impression_view);
        this.layerList = root.findViewById(R.id.layer_list);
        this.leftPopupButton = root.findViewById(R.id.left_popup_button);
        this.nudgingButton = root.findViewById(R.id.nudging_button);
        this.priceBorderView = root.findViewById(R.id.price_border_view);
        this.priceContainer = root.findViewById(R.id.price_container);
        this.rightPopupAnchor = root.findViewById(R.id.right_popup_anchor);
        this.rightPopupButton = root.findViewById(R.id.right_popup_button);
        this.serviceList = root.findViewById(R.id.service_list);
        this.signalBackground = root.findViewById(R.id.signal_background);
        this.signalBar = root.findViewById(R.id.signal_bar);
        this.signalIcon = root.findViewById(R.id.signal_icon);
        this.signalText = root.findViewById(R.id.signal_text);
        this.tagList = root.findViewById(R.id.tag_list);
        // Called after all lookups; bind depends on this tag to find the instance again through
        // getBinding.
        setRootTag(root);
    }

    public static PriceViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PriceViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PriceViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With a null parent, as from the one-argument inflate, no layout parameters are built
        // from the root's layout attributes.
        View root = inflater.inflate(R.layout.price_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PriceViewBinding(bindingComponent, root);
    }

    public static PriceViewBinding bind(View view) {
        return bind(view, null);
    }

    public static PriceViewBinding bind(View view, Object bindingComponent) {
        // Any other result, null or a binding of another class, falls through to a new
        // PriceViewBinding that replaces the tag.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PriceViewBinding) {
            return (PriceViewBinding) bound;
        }
        return new PriceViewBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Stored as Object without checks; null is accepted and is what getData then returns.
        this.mData = data;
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
