/*
 * Wraps the general_section layout's root with no view fields and no variables. inflate builds a
 * new root from the layout. bind returns a binding of this class already tagged on an existing
 * root, or wraps the root anew. The constructor's only work is tagging the root, which ties the
 * two paths together.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/general_section: its views with ids.
 */
public class GeneralSectionBinding extends ViewDataBinding {


    public GeneralSectionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Stores this binding on the root so bind(root) returns it instead of making another.
        setRootTag(root);
    }

    public static GeneralSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GeneralSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GeneralSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching yields parent-based layout params and returns
        // the layout's own root. addView then attaches it and throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.general_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeneralSectionBinding(bindingComponent, root);
    }

    public static GeneralSectionBinding bind(View view) {
        return bind(view, null);
    }

    public static GeneralSectionBinding bind(View view, Object bindingComponent) {
        // An untagged view or one holding another binding class gets a new GeneralSectionBinding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GeneralSectionBinding) {
            return (GeneralSectionBinding) bound;
        }
        return new GeneralSectionBinding(bindingComponent, view);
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
