/*
 * Binds the banner layout, a pager with an indicator frame, a current-number text and an
 * auto-scroll button, and carries one untyped variable for a view holder. Instances come from
 * inflate, which builds the view tree, or from bind, which first looks for a binding already
 * tagged on the root. setViewHolder stores the value, tells observers of a change and schedules a
 * rebind. executeBindings has an empty body, so within this class the stored value is read only by
 * getViewHolder.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner: its views with ids and its variables.
 */
public class BannerBinding extends ViewDataBinding {

    public final Button autoScrollButton;
    public final TextView currentNumber;
    public final FrameLayout indicatorLayout;
    public final ViewPager2 pager;
    /**
     * Untyped, so any object or null fits; it stays null until setViewHolder is first called.
     */
    protected Object mViewHolder;

    public BannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.autoScrollButton = root.findViewById(R.id.auto_scroll_button);
        this.currentNumber = root.findViewById(R.id.current_number);
        this.indicatorLayout = root.findViewById(R.id.indicator_layout);
        this.pager = root.findViewById(R.id.pager);
        // Tags the root with this binding; bind reads that tag through getBinding before deciding
        // to build a new one.
        setRootTag(root);
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true, parent must not be null, since addView is called on it after
        // inflation; with false the view is returned unattached.
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerBinding(bindingComponent, root);
    }

    public static BannerBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BannerBinding) {
            return (BannerBinding) bound;
        }
        return new BannerBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // The field is set before notifyChange, so an observer that calls getViewHolder while
        // being notified already sees the new value.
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
        // Only schedules a rebind; no dirty flags are kept, and hasPendingBindings reports false
        // in every case.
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
