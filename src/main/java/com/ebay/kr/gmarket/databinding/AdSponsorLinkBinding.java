package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/ad_sponsor_link: its views with ids.
 */
public class AdSponsorLinkBinding extends ViewDataBinding {


    public AdSponsorLinkBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static AdSponsorLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdSponsorLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdSponsorLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.ad_sponsor_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdSponsorLinkBinding(bindingComponent, root);
    }

    public static AdSponsorLinkBinding bind(View view) {
        return bind(view, null);
    }

    public static AdSponsorLinkBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdSponsorLinkBinding) {
            return (AdSponsorLinkBinding) bound;
        }
        return new AdSponsorLinkBinding(bindingComponent, view);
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
