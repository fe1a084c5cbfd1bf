package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/dynamic_filter_group_choice: its views with ids.
 */
public class DynamicFilterGroupChoiceBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View item;

    public DynamicFilterGroupChoiceBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.icon = root.findViewById(R.id.icon);
        this.item = root.findViewById(R.id.item);
        setRootTag(root);
    }

    public static DynamicFilterGroupChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicFilterGroupChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicFilterGroupChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dynamic_filter_group_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterGroupChoiceBinding(bindingComponent, root);
    }

    public static DynamicFilterGroupChoiceBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicFilterGroupChoiceBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicFilterGroupChoiceBinding) {
            return (DynamicFilterGroupChoiceBinding) bound;
        }
        return new DynamicFilterGroupChoiceBinding(bindingComponent, view);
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
