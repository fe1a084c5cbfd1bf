/*
 * Gives the sponsor link popup typed access to its close button and title text, found by id when
 * the binding is built. Inflate builds the layout and bind reuses a binding already tagged on a
 * view; the binding holds no variables, so executeBindings has nothing to set and nothing here
 * fills the title or sets a click listener.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/ad_sponsor_popup: its views with ids.
 */
public class AdSponsorPopupBinding extends ViewDataBinding {

    public final Button closeButton;
    public final TextView titleText;

    public AdSponsorPopupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.closeButton = root.findViewById(R.id.close_button);
        this.titleText = root.findViewById(R.id.titleText);
        // Tagging the root ties this binding to it, so bind on the same view returns this
        // instance.
        setRootTag(root);
    }

    public static AdSponsorPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdSponsorPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdSponsorPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is built with the parent's layout params but added only when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_sponsor_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdSponsorPopupBinding(bindingComponent, root);
    }

    public static AdSponsorPopupBinding bind(View view) {
        return bind(view, null);
    }

    public static AdSponsorPopupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdSponsorPopupBinding) {
            return (AdSponsorPopupBinding) bound;
        }
        return new AdSponsorPopupBinding(bindingComponent, view);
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
