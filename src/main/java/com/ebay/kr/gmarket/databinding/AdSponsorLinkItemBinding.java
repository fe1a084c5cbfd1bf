package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/ad_sponsor_link_item: its views with ids.
 */
public class AdSponsorLinkItemBinding extends ViewDataBinding {


    public AdSponsorLinkItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static AdSponsorLinkItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdSponsorLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdSponsorLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.ad_sponsor_link_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdSponsorLinkItemBinding(bindingComponent, root);
    }

    public static AdSponsorLinkItemBinding bind(View view) {
        return bind(view, null);
    }

    public static AdSponsorLinkItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdSponsorLinkItemBinding) {
            return (AdSponsorLinkItemBinding) bound;
        }
        return new AdSponsorLinkItemBinding(bindingComponent, view);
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
