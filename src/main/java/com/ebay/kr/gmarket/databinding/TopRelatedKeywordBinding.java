/*
 * Gives typed access to the one RecyclerView in the top_related_keyword layout, either by
 * inflating that layout or by wrapping a view that is already inflated. The inflate overloads lead
 * into the four-argument form and the bind overloads into the two-argument form, and both end in
 * the constructor. The constructor looks up the view and tags the root, so a later bind on the
 * same root returns this instance. No variables are declared, so a rebind leaves the views alone.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/top_related_keyword: its views with ids.
 */
public class TopRelatedKeywordBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TopRelatedKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the root holds no view with this id, and the field is
        // never looked up again.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static TopRelatedKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TopRelatedKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TopRelatedKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater does not attach the root, and it is added by hand below, so a given parent
        // only supplies layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.top_related_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopRelatedKeywordBinding(bindingComponent, root);
    }

    public static TopRelatedKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static TopRelatedKeywordBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TopRelatedKeywordBinding) {
            return (TopRelatedKeywordBinding) bound;
        }
        return new TopRelatedKeywordBinding(bindingComponent, view);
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
