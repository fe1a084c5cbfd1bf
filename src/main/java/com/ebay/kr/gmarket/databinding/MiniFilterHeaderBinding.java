/*
 * Looks up thirteen views of the mini_filter_header layout and keeps six untyped variables for the
 * screen that uses it. The constructor finds every view once, and each setter stores its value,
 * calls notifyChange and then requests a rebind. executeBindings writes nothing, so this class
 * never copies the variables into the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_header: its views with ids and its variables.
 */
public class MiniFilterHeaderBinding extends ViewDataBinding {

    /**
     * Each lookup below returns null when no view in the tree has that id. The fields are final,
     * so they keep the view found at construction even if views are later removed or replaced.
     */
    public final View anchorView;
    public final ImageView arrowImage;
    public final View buttons;
    public final View contentView;
    public final View couponView;
    /**
     * This field is typed as a plain View despite its name, so callers must cast it to reach
     * anything beyond View methods.
     */
    public final View deliveryFeeSwitch;
    public final FrameLayout headerLayout;
    public final FrameLayout noticeLayout;
    public final TextView noticeText;
    public final RecyclerView recyclerView;
    /**
     * It is typed CheckBox, so its checked state can be read straight from this field, unlike
     * deliveryFeeSwitch.
     */
    public final CheckBox relevantSortSwitch;
    public final TextView relevantSortText;
    public final View tabletDivider;
    /**
     * All six variables are Object-typed and start as null. The boolean-sounding ones, mIsTablet
     * and mHasExtraItems, hold whatever object the caller passes, not a primitive.
     */
    protected Object mClazz;
    protected Object mCommonHeaderData;
    protected Object mFilterData;
    protected Object mHasExtraItems;
    protected Object mIsTablet;
    protected Object mPredicate;

    public MiniFilterHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.anchorView = root.findViewById(R.id.anchor_view);
        this.arrowImage = root.findViewById(R.id.arrow_image);
        this.buttons = root.findViewById(R.id.buttons);
        this.contentView = root.findViewById(R.id.content_view);
        this.couponView = root.findViewById(R.id.coupon_view);
        this.deliveryFeeSwitch = root.findViewById(R.id.delivery_fee_switch);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.noticeLayout = root.findViewById(R.id.notice_layout);
        this.noticeText = root.findViewById(R.id.notice_text);
        // This uses the same id recyclerView as MiniFilterDepthBinding, but each binding searches
        // only its own root, so the two never clash.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.relevantSortSwitch = root.findViewById(R.id.relevant_sort_switch);
        this.relevantSortText = root.findViewById(R.id.relevant_sort_text);
        this.tabletDivider = root.findViewById(R.id.tablet_divider);
        setRootTag(root);
    }

    public static MiniFilterHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterHeaderBinding(bindingComponent, root);
    }

    public static MiniFilterHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterHeaderBinding) {
            return (MiniFilterHeaderBinding) bound;
        }
        return new MiniFilterHeaderBinding(bindingComponent, view);
    }

    public Object getClazz() {
        return mClazz;
    }

    public void setClazz(Object clazz) {
        // Observers are told before the rebind is queued, and they can already read the new value
        // through getClazz.
        this.mClazz = clazz;
        notifyChange();
        requestRebind();
    }

    public Object getCommonHeaderData() {
        return mCommonHeaderData;
    }

    public void setCommonHeaderData(Object commonHeaderData) {
        this.mCommonHeaderData = commonHeaderData;
        notifyChange();
        requestRebind();
    }

    public Object getFilterData() {
        return mFilterData;
    }

    public void setFilterData(Object filterData) {
        this.mFilterData = filterData;
        notifyChange();
        requestRebind();
    }

    public Object getHasExtraItems() {
        return mHasExtraItems;
    }

    public void setHasExtraItems(Object hasExtraItems) {
        this.mHasExtraItems = hasExtraItems;
        notifyChange();
        requestRebind();
    }

    public Object getIsTablet() {
        return mIsTablet;
    }

    public void setIsTablet(Object isTablet) {
        // A boolean passed here is boxed, and since the getter returns Object, callers must cast
        // and unbox it, or compare with equals.
        this.mIsTablet = isTablet;
        notifyChange();
        requestRebind();
    }

    public Object getPredicate() {
        return mPredicate;
    }

    public void setPredicate(Object predicate) {
        this.mPredicate = predicate;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports false regardless of which setters have run since the last binding pass.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Unlike the setters, this does not call notifyChange.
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
