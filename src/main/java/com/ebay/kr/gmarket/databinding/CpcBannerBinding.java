/*
 * Gives callers the cpc_banner layout's single button through a typed field. The one- and
 * three-argument inflate forms pass null for whatever they lack and delegate to the four-argument
 * form, which inflates the layout, optionally adds it to the parent and wraps the root. bind
 * reuses a binding already attached to the view, or wraps the view anew. The class declares no
 * variables, so the rebind hooks have nothing to apply.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/cpc_banner: its views with ids.
 */
public class CpcBannerBinding extends ViewDataBinding {

    public final Button tertiaryButton;

    public CpcBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tertiaryButton = root.findViewById(R.id.tertiary_button);
        setRootTag(root);
    }

    public static CpcBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CpcBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CpcBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attach set to false and adding the root by hand still gives the root the
        // parent's layout params. When attachToParent is true, the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.cpc_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CpcBannerBinding(bindingComponent, root);
    }

    public static CpcBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static CpcBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CpcBannerBinding) {
            return (CpcBannerBinding) bound;
        }
        return new CpcBannerBinding(bindingComponent, view);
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
