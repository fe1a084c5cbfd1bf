/*
 * Wraps a view tree from the header layout inflated below, which exposes no children by id. It
 * holds three values: an untyped isRefreshable variable, a view model and a refresh listener. The
 * listener setter is the only one that changes a view, by installing a click handler on the root
 * that forwards taps to the listener. setIsRefreshable notifies observers and schedules a rebind,
 * while setViewModel and setRefreshListener only schedule one. Instances come from inflate, or
 * from bind, which reuses the binding tagged on the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/layout_smile_best_header: its views with ids and its variables.
 */
public class LayoutSmileBestHeaderBinding extends ViewDataBinding {

    protected Object mIsRefreshable;

    public LayoutSmileBestHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static LayoutSmileBestHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LayoutSmileBestHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LayoutSmileBestHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.layout_smile_best_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutSmileBestHeaderBinding(bindingComponent, root);
    }

    public static LayoutSmileBestHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static LayoutSmileBestHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LayoutSmileBestHeaderBinding) {
            return (LayoutSmileBestHeaderBinding) bound;
        }
        return new LayoutSmileBestHeaderBinding(bindingComponent, view);
    }

    /**
     * These fields are declared after the static factories but are part of the same instance
     * state. Unlike isRefreshable, both are typed, and their setters skip notifyChange, so
     * observers of the binding hear nothing when they change.
     */
    protected com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel mViewModel;
    protected listeners.RefreshListener mRefreshListener;

    public com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel viewModel) {
        this.mViewModel = viewModel;
        requestRebind();
    }

    public listeners.RefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    /** The header's tap asks [refreshListener] to refresh (the screen decides what that does). */
    public void setRefreshListener(listeners.RefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        // Passing null removes the handler, so taps no longer reach any listener. Each call
        // replaces the previous handler rather than adding a second one.
        getRoot().setOnClickListener(refreshListener == null ? null : v -> refreshListener.onRefresh());
        requestRebind();
    }

    public Object getIsRefreshable() {
        return mIsRefreshable;
    }

    public void setIsRefreshable(Object isRefreshable) {
        this.mIsRefreshable = isRefreshable;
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
