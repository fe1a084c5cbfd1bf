/*
 * Inflates or binds fragment_coupon_download and keeps references to two of its views. One is held
 * in the field supportFragmentManager, typed as plain View, and the other is a FrameLayout web
 * view container. The binding only locates them; nothing is placed into webViewContainer here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_coupon_download: its views with ids.
 */
public class FragmentCouponDownloadBinding extends ViewDataBinding {

    public final View supportFragmentManager;
    public final FrameLayout webViewContainer;

    public FragmentCouponDownloadBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Typed as View: this is a view lookup by id, not a FragmentManager.
        this.supportFragmentManager = root.findViewById(R.id.support_fragment_manager);
        this.webViewContainer = root.findViewById(R.id.web_view_container);
        setRootTag(root);
    }

    public static FragmentCouponDownloadBinding inflate(LayoutInflater inflater) {
        // Creates the tree detached, with no parent or component, for the caller to attach later.
        return inflate(inflater, null, false, null);
    }

    public static FragmentCouponDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentCouponDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_coupon_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCouponDownloadBinding(bindingComponent, root);
    }

    public static FragmentCouponDownloadBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentCouponDownloadBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag placed by setRootTag when a binding was earlier constructed
        // over this view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentCouponDownloadBinding) {
            return (FragmentCouponDownloadBinding) bound;
        }
        // Reached for an untagged view or one tagged by another binding class; the constructor
        // then tags the view with this one.
        return new FragmentCouponDownloadBinding(bindingComponent, view);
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
