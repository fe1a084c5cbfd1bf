/*
 * Binds lp_srp_catalog_group, exposing one plain view with an id, deliveryTagsView, and two
 * untyped variables, blur and handler. Each setter stores its value, notifies observers and then
 * requests a rebind. Instances come from inflate or from bind on an existing view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/lp_srp_catalog_group: its views with ids and its variables.
 */
public class LpSrpCatalogGroupBinding extends ViewDataBinding {

    public final View deliveryTagsView;
    protected Object mBlur;
    protected Object mHandler;

    public LpSrpCatalogGroupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Typed as plain View, so callers must cast it before using subclass methods; a missing id
        // leaves it null.
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        setRootTag(root);
    }

    public static LpSrpCatalogGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LpSrpCatalogGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LpSrpCatalogGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates detached so the optional parent supplies layout parameters; the view is
        // attached by hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lp_srp_catalog_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LpSrpCatalogGroupBinding(bindingComponent, root);
    }

    public static LpSrpCatalogGroupBinding bind(View view) {
        return bind(view, null);
    }

    public static LpSrpCatalogGroupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuses a binding of this class already on the view; otherwise the constructor creates
        // and tags a new one.
        if (bound instanceof LpSrpCatalogGroupBinding) {
            return (LpSrpCatalogGroupBinding) bound;
        }
        return new LpSrpCatalogGroupBinding(bindingComponent, view);
    }

    public Object getBlur() {
        return mBlur;
    }

    public void setBlur(Object blur) {
        // Stored before notifyChange so observers reading getBlur during notification see the new
        // value.
        this.mBlur = blur;
        notifyChange();
        requestRebind();
    }

    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        // The handler is kept as a plain reference of any type, and every call notifies and
        // requests a rebind, even for the same handler.
        this.mHandler = handler;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidating only requests a rebind; no dirty flags are tracked to reset.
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
