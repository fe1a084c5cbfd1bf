/*
 * Binds the air_latest_search layout, looking up its pager and tab strip once in the constructor
 * and holding a looping flag as its only variable. The inflate overloads all reach the
 * four-argument form, which inflates the layout unattached, optionally adds it to the parent and
 * wraps it. bind reuses a binding of this class already tagged on the view. setLooping records the
 * flag and requests a rebind, but executeBindings is empty, so the flag does not by itself change
 * the pager or the tabs.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/air_latest_search: its views with ids.
 */
public class AirLatestSearchBinding extends ViewDataBinding {


    /** The pager of the recent searches, one page each. */
    public final ViewPager2 viewPager;
    /** The tabs under the pager, one per search, following its page. */
    public final TabLayout tabLayout;
    /** Whether the pager loops (two or more searches). */
    protected boolean mLooping;

    public AirLatestSearchBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById searches root and all its descendants. If the layout lacks either id, the
        // final field is left null and nothing checks it.
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        setRootTag(root);
    }

    public boolean getLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        // The getter returns only the last value passed here. Before the first call it is false,
        // the default for a boolean field.
        this.mLooping = looping;
        notifyChange();
        requestRebind();
    }

    public static AirLatestSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AirLatestSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AirLatestSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.air_latest_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AirLatestSearchBinding(bindingComponent, root);
    }

    public static AirLatestSearchBinding bind(View view) {
        return bind(view, null);
    }

    public static AirLatestSearchBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AirLatestSearchBinding) {
            return (AirLatestSearchBinding) bound;
        }
        return new AirLatestSearchBinding(bindingComponent, view);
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
