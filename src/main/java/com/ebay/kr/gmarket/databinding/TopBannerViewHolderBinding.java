/*
 * Binds the top_banner_view_holder layout, giving typed access to its ViewPager2 and the view with
 * id pager_indicator, with no layout variables. The constructor looks both views up once and tags
 * the root. The inflate and bind overloads differ only in whether they create the view tree or
 * reuse an existing, possibly already bound, view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/top_banner_view_holder: its views with ids.
 */
public class TopBannerViewHolderBinding extends ViewDataBinding {

    /**
     * Typed ViewPager2, so the view under this id must be a ViewPager2 or construction throws
     * ClassCastException.
     */
    public final ViewPager2 pager;
    public final View pagerIndicator;

    public TopBannerViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.pager = root.findViewById(R.id.pager);
        this.pagerIndicator = root.findViewById(R.id.pager_indicator);
        setRootTag(root);
    }

    public static TopBannerViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TopBannerViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TopBannerViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.top_banner_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopBannerViewHolderBinding(bindingComponent, root);
    }

    public static TopBannerViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static TopBannerViewHolderBinding bind(View view, Object bindingComponent) {
        // Reuses the tagged binding when it is this type; any other tag value leads to a fresh
        // binding on the same view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TopBannerViewHolderBinding) {
            return (TopBannerViewHolderBinding) bound;
        }
        return new TopBannerViewHolderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; with no variables and an empty executeBindings, nothing on
        // screen changes.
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
