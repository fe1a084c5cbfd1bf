/*
 * Exposes the vip_broadcast_other_items_title_view_holder layout as a binding that tracks only its
 * root, with no view fields and no variables. The constructor tags that root, and bind looks the
 * tag up to reuse an existing instance.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_broadcast_other_items_title_view_holder: its views with ids.
 */
public class VipBroadcastOtherItemsTitleViewHolderBinding extends ViewDataBinding {


    public VipBroadcastOtherItemsTitleViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // There is nothing to look up; the root tag set here is what bind reads later.
        setRootTag(root);
    }

    public static VipBroadcastOtherItemsTitleViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipBroadcastOtherItemsTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipBroadcastOtherItemsTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false, so inflate hands back the layout root itself. The parent still
        // supplies layout params, and addView attaches the root only on request.
        View root = inflater.inflate(R.layout.vip_broadcast_other_items_title_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipBroadcastOtherItemsTitleViewHolderBinding(bindingComponent, root);
    }

    public static VipBroadcastOtherItemsTitleViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static VipBroadcastOtherItemsTitleViewHolderBinding bind(View view, Object bindingComponent) {
        // An existing binding of this class is returned as it is, and the bindingComponent
        // argument then goes unused.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipBroadcastOtherItemsTitleViewHolderBinding) {
            return (VipBroadcastOtherItemsTitleViewHolderBinding) bound;
        }
        return new VipBroadcastOtherItemsTitleViewHolderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty, so rebind requests from invalidateAll leave the views unchanged.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
