/*
 * Wraps extra_option_guide and exposes its guide TextView as a field. Creation goes through
 * inflate, which builds the view tree, or through bind, which reuses or adopts an existing tree.
 * Both end in the constructor.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/extra_option_guide: its views with ids.
 */
public class ExtraOptionGuideBinding extends ViewDataBinding {

    public final TextView guideText;

    public ExtraOptionGuideBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Looked up once here so callers can set text without their own findViewById; the field is
        // null if the id is absent.
        this.guideText = root.findViewById(R.id.guide_text);
        setRootTag(root);
    }

    public static ExtraOptionGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExtraOptionGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExtraOptionGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // This resource id fixes which layout is built, and the constructor's lookup expects this
        // layout's ids.
        View root = inflater.inflate(R.layout.extra_option_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExtraOptionGuideBinding(bindingComponent, root);
    }

    public static ExtraOptionGuideBinding bind(View view) {
        return bind(view, null);
    }

    public static ExtraOptionGuideBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExtraOptionGuideBinding) {
            return (ExtraOptionGuideBinding) bound;
        }
        return new ExtraOptionGuideBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // No bindable state exists, so this reports false.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules executeBindings through the base class. That method is empty here, so the call
        // changes no view.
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
