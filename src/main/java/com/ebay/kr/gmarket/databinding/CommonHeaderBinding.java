/*
 * Wraps layout common_header and holds ten views found by id: a delivery fee label, layout and
 * switch; a popup anchor; a relevant sort layout, checkbox switch and title; a sort selector; and
 * a view type image and selector. Three untyped variables (accessibility enabled, item and view
 * holder) are stored by setters that notify and request a rebind. Because executeBindings does
 * nothing, those variables change no view, and the views change only through the public fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/common_header: its views with ids and its variables.
 */
public class CommonHeaderBinding extends ViewDataBinding {

    public final TextView deliveryFeeLabel;
    public final FrameLayout deliveryFeeLayout;
    public final View deliveryFeeSwitch;
    public final View popupAnchor;
    public final FrameLayout relevantSortLayout;
    public final CheckBox relevantSortSwitch;
    public final TextView relevantSortTitle;
    public final View sortSelector;
    public final ImageView viewTypeImage;
    public final View viewTypeSelector;
    protected Object mAccessibilityEnabled;
    protected Object mItem;
    protected Object mViewHolder;

    /**
     * relevantSortSwitch is typed CheckBox, while deliveryFeeSwitch is a plain View. The generic
     * findViewById lets both assignments compile, so a type mismatch in the layout shows up here
     * as a ClassCastException.
     */
    public CommonHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.deliveryFeeLabel = root.findViewById(R.id.delivery_fee_label);
        this.deliveryFeeLayout = root.findViewById(R.id.delivery_fee_layout);
        this.deliveryFeeSwitch = root.findViewById(R.id.delivery_fee_switch);
        this.popupAnchor = root.findViewById(R.id.popup_anchor);
        this.relevantSortLayout = root.findViewById(R.id.relevant_sort_layout);
        this.relevantSortSwitch = root.findViewById(R.id.relevant_sort_switch);
        this.relevantSortTitle = root.findViewById(R.id.relevant_sort_title);
        this.sortSelector = root.findViewById(R.id.sort_selector);
        this.viewTypeImage = root.findViewById(R.id.view_type_image);
        this.viewTypeSelector = root.findViewById(R.id.view_type_selector);
        setRootTag(root);
    }

    public static CommonHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CommonHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The root is built detached and added afterwards, so parent.addView places it last among
     * parent's children.
     */
    public static CommonHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.common_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommonHeaderBinding(bindingComponent, root);
    }

    public static CommonHeaderBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Reuse keeps any variables set earlier on the same view, while a new binding starts with all
     * three variables null.
     */
    public static CommonHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CommonHeaderBinding) {
            return (CommonHeaderBinding) bound;
        }
        return new CommonHeaderBinding(bindingComponent, view);
    }

    public Object getAccessibilityEnabled() {
        return mAccessibilityEnabled;
    }

    /**
     * Accepts any object, including a non-Boolean, since the type is Object; null is stored as is.
     */
    public void setAccessibilityEnabled(Object accessibilityEnabled) {
        this.mAccessibilityEnabled = accessibilityEnabled;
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
