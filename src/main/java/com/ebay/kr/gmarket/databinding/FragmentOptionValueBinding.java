/*
 * Binds layout/fragment_option_value, finding only the close click area, a FrameLayout, and
 * tagging the root so bind can reuse the instance. Construction goes through the inflate
 * overloads, which end in the four-argument form, or through bind on an inflated view. There are
 * no variables and no binding expressions: executeBindings is empty and onFieldChange reports no
 * change.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_option_value: its views with ids.
 */
public class FragmentOptionValueBinding extends ViewDataBinding {

    public final FrameLayout closeClickArea;

    public FragmentOptionValueBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById searches below root; if the layout has no close_click_area the field stays
        // null for the life of the binding, as it is final.
        this.closeClickArea = root.findViewById(R.id.close_click_area);
        setRootTag(root);
    }

    public static FragmentOptionValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentOptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentOptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_option_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOptionValueBinding(bindingComponent, root);
    }

    public static FragmentOptionValueBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentOptionValueBinding bind(View view, Object bindingComponent) {
        // A binding already tagged on the view is returned as is when it has this type, so
        // repeated bind calls share one instance.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentOptionValueBinding) {
            return (FragmentOptionValueBinding) bound;
        }
        return new FragmentOptionValueBinding(bindingComponent, view);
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
