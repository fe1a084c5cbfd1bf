/*
 * Wraps the deal_live_item layout, exposing a title area and a ViewPager, and holds two untyped
 * variables, a view model and a view holder. Each setter stores its value, notifies property
 * observers and schedules a rebind, in that order. Getters return the value last set, or null
 * before any set. executeBindings applies nothing, so the views keep whatever is put on them
 * directly. inflate creates a new tree, and bind reuses a binding tagged on an existing view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/deal_live_item: its views with ids and its variables.
 */
public class DealLiveItemBinding extends ViewDataBinding {

    public final FrameLayout titleArea;
    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, and the layout element must be of
     * that type for the assignment to hold.
     */
    public final ViewPager viewPager;
    protected Object mBindingViewModel;
    protected Object mViewHolder;

    public DealLiveItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.titleArea = root.findViewById(R.id.title_area);
        this.viewPager = root.findViewById(R.id.view_pager);
        setRootTag(root);
    }

    public static DealLiveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DealLiveItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DealLiveItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.deal_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DealLiveItemBinding(bindingComponent, root);
    }

    public static DealLiveItemBinding bind(View view) {
        return bind(view, null);
    }

    public static DealLiveItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DealLiveItemBinding) {
            // Reusing the tagged instance keeps the two variables already set on it.
            return (DealLiveItemBinding) bound;
        }
        return new DealLiveItemBinding(bindingComponent, view);
    }

    public Object getBindingViewModel() {
        return mBindingViewModel;
    }

    public void setBindingViewModel(Object bindingViewModel) {
        this.mBindingViewModel = bindingViewModel;
        // Because observers are notified after the field is stored, they can read the new value
        // from the getter straight away.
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
