/*
 * Binds the tire_finder layout: a search button and four views with ids edt_ratio, edt_rim,
 * edt_width and value, plus a single item variable. The constructor finds the views and tags the
 * root. setItem stores the item, notifies observers and requests a rebind, and getItem returns it,
 * which is null until first set.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/tire_finder: its views with ids and its variables.
 */
public class TireFinderBinding extends ViewDataBinding {

    public final Button btnSearch;
    /**
     * The edt_ fields are typed View, so reading text from them requires a cast to whatever class
     * the layout uses.
     */
    public final View edtRatio;
    public final View edtRim;
    public final View edtWidth;
    public final View value;
    protected Object mItem;

    public TireFinderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.btnSearch = root.findViewById(R.id.btnSearch);
        this.edtRatio = root.findViewById(R.id.edt_ratio);
        this.edtRim = root.findViewById(R.id.edt_rim);
        this.edtWidth = root.findViewById(R.id.edt_width);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    public static TireFinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TireFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TireFinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached so inflate returns the tire_finder root; attaching is separate and
        // fails with NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.tire_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TireFinderBinding(bindingComponent, root);
    }

    public static TireFinderBinding bind(View view) {
        return bind(view, null);
    }

    public static TireFinderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TireFinderBinding) {
            return (TireFinderBinding) bound;
        }
        return new TireFinderBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    /**
     * Replaces the item outright with no equality check, so setting the same item still notifies
     * and rebinds.
     */
    public void setItem(Object item) {
        this.mItem = item;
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
