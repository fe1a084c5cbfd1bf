/*
 * Wraps an inflated item_home_coupon_list view tree, caching four child views found by id and
 * holding two untyped variables, data and viewHolder. An instance comes from inflate, which
 * creates the tree, or from bind, which returns the binding already recorded on a view of this
 * class or builds one over it. Setting either variable stores it, notifies property listeners and
 * schedules a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.vip.customview.SyroTroProgressLayout;

/**
 * Binding of layout/item_home_coupon_list: its views with ids and its variables.
 */
public class ItemHomeCouponListBinding extends ViewDataBinding {

    /**
     * Each field is null when the layout lacks its id; a view of another class under that id makes
     * the constructor throw ClassCastException.
     */
    public final Button actionButton;
    public final Button bottomButton;
    public final SyroTroProgressLayout layoutHeader;
    public final RecyclerView rvCoupon;
    protected Object mData;
    protected Object mViewHolder;

    public ItemHomeCouponListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.actionButton = root.findViewById(R.id.action_button);
        this.bottomButton = root.findViewById(R.id.bottom_button);
        this.layoutHeader = root.findViewById(R.id.layoutHeader);
        this.rvCoupon = root.findViewById(R.id.rv_coupon);
        setRootTag(root);
    }

    public static ItemHomeCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemHomeCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The tree is inflated against parent without attaching, so parent shapes its LayoutParams. It
     * is added only when attachToParent is true, and in that case parent must not be null.
     */
    public static ItemHomeCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_home_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemHomeCouponListBinding(bindingComponent, root);
    }

    public static ItemHomeCouponListBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A binding of a different class on view is not reused; a new one is built and the view's tag
     * is pointed at it.
     */
    public static ItemHomeCouponListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemHomeCouponListBinding) {
            return (ItemHomeCouponListBinding) bound;
        }
        return new ItemHomeCouponListBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * The store comes before notifyChange and requestRebind so that both see the new value; an
     * equal value is not filtered out.
     */
    public void setData(Object data) {
        this.mData = data;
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
