/*
 * Gives typed access to the header, back icon and title text of the renewal_claim layout.
 * Inflating and binding both run the constructor. It looks up the three views once under the root
 * and tags the root, so later bind calls on that root return the same binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/renewal_claim: its views with ids.
 */
public class RenewalClaimBinding extends ViewDataBinding {

    public final View header;
    public final ImageView ivBack;
    public final TextView tvTitle;

    public RenewalClaimBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup searches the whole tree under root; a missing id leaves the field null
        // rather than throwing.
        this.header = root.findViewById(R.id.header);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    public static RenewalClaimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RenewalClaimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RenewalClaimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.renewal_claim, parent, false);
        // addView runs only after inflation with attachToRoot false, so the method returns a
        // binding for the layout root. A true flag with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return new RenewalClaimBinding(bindingComponent, root);
    }

    public static RenewalClaimBinding bind(View view) {
        return bind(view, null);
    }

    public static RenewalClaimBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RenewalClaimBinding) {
            return (RenewalClaimBinding) bound;
        }
        return new RenewalClaimBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // invalidateAll only schedules a rebind; since executeBindings is empty, that pass changes
        // no view from this class.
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
