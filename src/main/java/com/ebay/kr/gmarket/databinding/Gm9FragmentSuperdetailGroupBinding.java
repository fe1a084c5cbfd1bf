/*
 * Wraps the inflated layout that carries an expandable ad video banner and exposes that banner as
 * a field. Both entry paths, the inflate overloads for a new layout and bind for an existing view,
 * end in the constructor, which looks the banner up by id and tags the root. The tag is what lets
 * a later bind on the same view hand back this instance instead of building a new one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.ad.view.ExpandableAdVideoBannerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/gm9_fragment_superdetail_group: its views with ids.
 */
public class Gm9FragmentSuperdetailGroupBinding extends ViewDataBinding {

    public final ExpandableAdVideoBannerView groupOpenView;

    public Gm9FragmentSuperdetailGroupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout holds no view with this id, as findViewById returns null on a miss.
        this.groupOpenView = root.findViewById(R.id.group_open_view);
        // Tagging the root is what lets bind find this same object again through getBinding;
        // without it, each bind call on the view would build a fresh wrapper.
        setRootTag(root);
    }

    public static Gm9FragmentSuperdetailGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static Gm9FragmentSuperdetailGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static Gm9FragmentSuperdetailGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed with attach false so it only supplies layout parameters; attaching
        // happens just below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.gm9_fragment_superdetail_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new Gm9FragmentSuperdetailGroupBinding(bindingComponent, root);
    }

    public static Gm9FragmentSuperdetailGroupBinding bind(View view) {
        return bind(view, null);
    }

    public static Gm9FragmentSuperdetailGroupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof Gm9FragmentSuperdetailGroupBinding) {
            return (Gm9FragmentSuperdetailGroupBinding) bound;
        }
        return new Gm9FragmentSuperdetailGroupBinding(bindingComponent, view);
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
