/*
 * Provides the binding for the signal_banner layout: no child views are looked up and no variables
 * are held. Callers inflate through any of the three overloads, which all reach the four-argument
 * one, or call bind to wrap a view, getting back its existing binding when that binding is a
 * SignalBannerBinding.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/signal_banner: its views with ids.
 */
public class SignalBannerBinding extends ViewDataBinding {


    public SignalBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SignalBannerBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false, null);
    }

    public static SignalBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SignalBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.signal_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SignalBannerBinding(bindingComponent, root);
    }

    public static SignalBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static SignalBannerBinding bind(View view, Object bindingComponent) {
        // Any binding already on the view that is not a SignalBannerBinding is passed over, and a
        // new one is built over the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SignalBannerBinding) {
            return (SignalBannerBinding) bound;
        }
        return new SignalBannerBinding(bindingComponent, view);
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
