/*
 * Holds the views of the smile_fresh_static_module_header layout and three untyped variables for
 * it. Every inflate overload ends in the four-argument one, which inflates the layout and wraps
 * its root. bind instead wraps a view that is already inflated, and returns the binding already
 * stored on that view when there is one. Each variable setter stores its value, notifies observers
 * and then schedules a rebind.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_fresh_static_module_header: its views with ids and its variables.
 */
public class SmileFreshStaticModuleHeaderBinding extends ViewDataBinding {

    /**
     * Null when the root has no child with this id, for example when bind is given a view from
     * another layout, because findViewById returns null instead of throwing.
     */
    public final TextView fillView;
    public final ProgressBar progressBar;
    protected Object mCartTotal;
    protected Object mFirstText;
    protected Object mSecondText;

    /**
     * setRootTag on the last line stores this binding on the root view, which is what later lets
     * bind hand back this instance instead of building a second one.
     */
    public SmileFreshStaticModuleHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.fillView = root.findViewById(R.id.fill_view);
        this.progressBar = root.findViewById(R.id.progressBar);
        setRootTag(root);
    }

    public static SmileFreshStaticModuleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileFreshStaticModuleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileFreshStaticModuleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent with attachToRoot false lets the inflater make layout params from the
        // parent without adding the view, so the addView below is the only attach.
        View root = inflater.inflate(R.layout.smile_fresh_static_module_header, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws a
        // NullPointerException; the one-argument overload passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileFreshStaticModuleHeaderBinding(bindingComponent, root);
    }

    public static SmileFreshStaticModuleHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileFreshStaticModuleHeaderBinding bind(View view, Object bindingComponent) {
        // This is the binding that setRootTag stored on the view, or null for a view that was
        // never bound.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileFreshStaticModuleHeaderBinding) {
            return (SmileFreshStaticModuleHeaderBinding) bound;
        }
        // Also reached when the view carries a binding of another class; this constructor's
        // setRootTag then replaces that tag.
        return new SmileFreshStaticModuleHeaderBinding(bindingComponent, view);
    }

    public Object getCartTotal() {
        return mCartTotal;
    }

    public void setCartTotal(Object cartTotal) {
        // The value is stored before notifyChange, so an observer that calls getCartTotal in its
        // callback already reads the new value.
        this.mCartTotal = cartTotal;
        notifyChange();
        requestRebind();
    }

    public Object getFirstText() {
        return mFirstText;
    }

    public void setFirstText(Object firstText) {
        this.mFirstText = firstText;
        notifyChange();
        requestRebind();
    }

    public Object getSecondText() {
        return mSecondText;
    }

    public void setSecondText(Object secondText) {
        this.mSecondText = secondText;
        notifyChange();
        requestRebind();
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
