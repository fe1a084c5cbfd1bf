/*
 * Wraps the guidance layout without exposing any child views or variables; callers reach its
 * content only through the root view the binding holds. The constructor just tags the root, which
 * bind relies on to return the same binding for a view it has already wrapped.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/guidance: its views with ids.
 */
public class GuidanceBinding extends ViewDataBinding {


    public GuidanceBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Tagging the root is the constructor's only work here; without it, bind would build a new
        // wrapper on every call.
        setRootTag(root);
    }

    public static GuidanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GuidanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GuidanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent, when given, only supplies layout parameters; attaching, if asked for,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.guidance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GuidanceBinding(bindingComponent, root);
    }

    public static GuidanceBinding bind(View view) {
        return bind(view, null);
    }

    public static GuidanceBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GuidanceBinding) {
            return (GuidanceBinding) bound;
        }
        return new GuidanceBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The rebind request is the only effect, since no dirty state is kept to reset.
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
