/*
 * Binds layout/fragment_smile_delivery_corner_home: a corner-home list, a go-to-top button, a
 * loading layout and a shimmer view, each found once in the constructor. It adds a getContext
 * helper that returns the context of the root view. There are no variables, and the overrides make
 * rebinding write nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_smile_delivery_corner_home: its views with ids.
 */
public class FragmentSmileDeliveryCornerHomeBinding extends ViewDataBinding {

    public final Button btnGoTop;
    public final View layoutLoading;
    public final RecyclerView rvCornerHome;
    public final View viewShimmer;

    public FragmentSmileDeliveryCornerHomeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById searches the tree under root; a missing id leaves the final field null for
        // good, and a mismatched view class fails with ClassCastException on assignment.
        this.btnGoTop = root.findViewById(R.id.btn_go_top);
        this.layoutLoading = root.findViewById(R.id.layout_loading);
        this.rvCornerHome = root.findViewById(R.id.rv_corner_home);
        this.viewShimmer = root.findViewById(R.id.view_shimmer);
        setRootTag(root);
    }

    /** The context of the layout's views. */
    public android.content.Context getContext() {
        // Reads it from the root view on each call, which is the context the inflated or bound
        // view carries.
        return getRoot().getContext();
    }

    public static FragmentSmileDeliveryCornerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentSmileDeliveryCornerHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentSmileDeliveryCornerHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_smile_delivery_corner_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSmileDeliveryCornerHomeBinding(bindingComponent, root);
    }

    public static FragmentSmileDeliveryCornerHomeBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentSmileDeliveryCornerHomeBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse applies only when the view is already tagged with this exact binding type; any
        // other case looks all four views up again on that view.
        if (bound instanceof FragmentSmileDeliveryCornerHomeBinding) {
            return (FragmentSmileDeliveryCornerHomeBinding) bound;
        }
        return new FragmentSmileDeliveryCornerHomeBinding(bindingComponent, view);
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
