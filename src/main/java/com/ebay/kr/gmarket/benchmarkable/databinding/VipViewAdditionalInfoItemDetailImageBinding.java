/*
 * Provides a binding for layout vip_view_additional_info_item_detail_image that holds no variables
 * and executes no bindings. A caller obtains one through inflate, which builds the view tree, or
 * through bind, which wraps an existing root view. The constructor tags the root with the binding,
 * and bind relies on that tag to return an existing instance instead of creating another.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_view_additional_info_item_detail_image: its views with ids.
 */
public class VipViewAdditionalInfoItemDetailImageBinding extends ViewDataBinding {


    public VipViewAdditionalInfoItemDetailImageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Saves this binding in the root's tag; getBinding reads it back in bind.
        setRootTag(root);
    }

    public static VipViewAdditionalInfoItemDetailImageBinding inflate(LayoutInflater inflater) {
        // The one-argument overload inflates without a parent and without attaching.
        return inflate(inflater, null, false, null);
    }

    public static VipViewAdditionalInfoItemDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipViewAdditionalInfoItemDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToParent false keeps the returned view as the layout root; addView
        // below attaches it when requested.
        View root = inflater.inflate(R.layout.vip_view_additional_info_item_detail_image, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or the call throws.
            parent.addView(root);
        }
        return new VipViewAdditionalInfoItemDetailImageBinding(bindingComponent, root);
    }

    public static VipViewAdditionalInfoItemDetailImageBinding bind(View view) {
        return bind(view, null);
    }

    public static VipViewAdditionalInfoItemDetailImageBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipViewAdditionalInfoItemDetailImageBinding) {
            return (VipViewAdditionalInfoItemDetailImageBinding) bound;
        }
        return new VipViewAdditionalInfoItemDetailImageBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Asks the base class to schedule executeBindings, which here has nothing to write.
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
