/*
 * Wraps the guidance keyword layout with no child view fields and no variables, so the root view
 * is all it offers. Every inflate overload ends in the four-argument one, and bind either returns
 * the binding already tagged on the view or builds a new one through the constructor, which sets
 * that tag.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/guidance_keyword: its views with ids.
 */
public class GuidanceKeywordBinding extends ViewDataBinding {


    public GuidanceKeywordBinding(Object bindingComponent, View root) {
        // Zero observed fields are passed, matching an onFieldChange that returns false for every
        // call.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static GuidanceKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GuidanceKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GuidanceKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.guidance_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GuidanceKeywordBinding(bindingComponent, root);
    }

    public static GuidanceKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static GuidanceKeywordBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view inflated through this class already carries its binding, so bind on it hands back
        // that same object.
        if (bound instanceof GuidanceKeywordBinding) {
            return (GuidanceKeywordBinding) bound;
        }
        return new GuidanceKeywordBinding(bindingComponent, view);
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
