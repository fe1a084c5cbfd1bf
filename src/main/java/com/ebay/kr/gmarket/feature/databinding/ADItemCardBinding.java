/*
 * Gives typed access to the ad_item_card layout. A binding either inflates the layout or wraps an
 * existing view, looks up its deliveryTagsView child once in the constructor, and tags the root so
 * the same binding can be found again later. The inflate overloads all lead into the four-argument
 * one, and bind reuses a binding already on the view. The class has no variables, so the binding
 * hooks report nothing pending and no field changes.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/ad_item_card: its views with ids.
 */
public class ADItemCardBinding extends ViewDataBinding {

    public final View deliveryTagsView;

    public ADItemCardBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        setRootTag(root);
    }

    public static ADItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ADItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ADItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. The view is then added by hand, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ad_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ADItemCardBinding(bindingComponent, root);
    }

    public static ADItemCardBinding bind(View view) {
        return bind(view, null);
    }

    public static ADItemCardBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ADItemCardBinding) {
            return (ADItemCardBinding) bound;
        }
        return new ADItemCardBinding(bindingComponent, view);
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
