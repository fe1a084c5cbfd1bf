/*
 * Binding for the combination_banner layout. The constructor looks up six children by id into
 * final fields and tags the root with the binding. The inflate overloads funnel into one method,
 * and bind returns the binding already on a view when there is one. The layout declares no
 * variables, so the data-binding hooks report nothing pending and ignore field changes.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/combination_banner: its views with ids.
 */
public class CombinationBannerBinding extends ViewDataBinding {

    public final View c;
    public final View d;
    public final View e;
    public final View g;
    public final View j;
    public final View l;

    public CombinationBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Any id absent from the inflated view leaves its field null.
        this.c = root.findViewById(R.id.c);
        this.d = root.findViewById(R.id.d);
        this.e = root.findViewById(R.id.e);
        this.g = root.findViewById(R.id.g);
        this.j = root.findViewById(R.id.j);
        this.l = root.findViewById(R.id.l);
        setRootTag(root);
    }

    public static CombinationBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CombinationBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CombinationBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent here only shapes layout params. Attaching is done separately, so a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.combination_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CombinationBannerBinding(bindingComponent, root);
    }

    public static CombinationBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static CombinationBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view tagged with a CombinationBannerBinding gets that same binding back, and
        // bindingComponent is unused in that case.
        if (bound instanceof CombinationBannerBinding) {
            return (CombinationBannerBinding) bound;
        }
        return new CombinationBannerBinding(bindingComponent, view);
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
