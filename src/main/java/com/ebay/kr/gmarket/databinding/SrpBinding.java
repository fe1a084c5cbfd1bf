/*
 * Wraps an inflated search results layout and exposes nine of its views, each fetched by the id of
 * the same name; g and i are text views and the rest are plain views. inflate builds the view tree
 * and bind reuses a binding already tagged on a view, both ending in the constructor. There are no
 * variables and executeBindings is empty, so the views change only through the public fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/srp: its views with ids.
 */
public class SrpBinding extends ViewDataBinding {

    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final TextView g;
    public final TextView i;
    public final View j;
    public final View k;

    public SrpBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each field takes the view whose id matches its name; a missing id leaves the field null.
        this.b = root.findViewById(R.id.b);
        this.c = root.findViewById(R.id.c);
        this.d = root.findViewById(R.id.d);
        this.e = root.findViewById(R.id.e);
        this.f = root.findViewById(R.id.f);
        this.g = root.findViewById(R.id.g);
        this.i = root.findViewById(R.id.i);
        this.j = root.findViewById(R.id.j);
        this.k = root.findViewById(R.id.k);
        // The tag lets bind return this instance for the same root view.
        setRootTag(root);
    }

    public static SrpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SrpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SrpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with parent but not attached gives layout params from parent; the explicit
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.srp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SrpBinding(bindingComponent, root);
    }

    public static SrpBinding bind(View view) {
        return bind(view, null);
    }

    public static SrpBinding bind(View view, Object bindingComponent) {
        // Reuses an existing binding of this type on the view rather than looking the nine views
        // up again.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SrpBinding) {
            return (SrpBinding) bound;
        }
        return new SrpBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; nothing is ever pending.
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
