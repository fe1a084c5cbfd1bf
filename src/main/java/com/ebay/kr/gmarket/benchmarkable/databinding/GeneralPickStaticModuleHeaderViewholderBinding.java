/*
 * Wraps the general_pick_static_module_header_viewholder layout's root with no view fields and no
 * variables, exposing only that root. inflate builds it from the layout resource. bind looks for a
 * binding of this class already tagged on a given root and returns it, or wraps the root anew. The
 * constructor's single step, tagging the root, is what makes that lookup succeed.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/general_pick_static_module_header_viewholder: its views with ids.
 */
public class GeneralPickStaticModuleHeaderViewholderBinding extends ViewDataBinding {


    public GeneralPickStaticModuleHeaderViewholderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Without this tag, bind(root) could not find this instance and would construct another.
        setRootTag(root);
    }

    public static GeneralPickStaticModuleHeaderViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GeneralPickStaticModuleHeaderViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GeneralPickStaticModuleHeaderViewholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching gives parent-based layout params but returns
        // the layout's own root. addView attaches it afterwards and throws NullPointerException on
        // a null parent.
        View root = inflater.inflate(R.layout.general_pick_static_module_header_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralPickStaticModuleHeaderViewholderBinding(bindingComponent, root);
    }

    public static GeneralPickStaticModuleHeaderViewholderBinding bind(View view) {
        return bind(view, null);
    }

    public static GeneralPickStaticModuleHeaderViewholderBinding bind(View view, Object bindingComponent) {
        // An untagged view or one tagged with another binding class gets a new instance.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GeneralPickStaticModuleHeaderViewholderBinding) {
            return (GeneralPickStaticModuleHeaderViewholderBinding) bound;
        }
        return new GeneralPickStaticModuleHeaderViewholderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // There are no variables, so invalidation amounts to a rebind request.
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
