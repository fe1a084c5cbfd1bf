/*
 * Holds the root view of the recent_search_keyword_v2 layout, which exposes no child views by id,
 * so the binding tags that root and returns it. The inflate overloads all end in the four-argument
 * form, and bind hands back a binding already tagged on the view before building another.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/recent_search_keyword_v2: its views with ids.
 */
public class RecentSearchKeywordV2Binding extends ViewDataBinding {


    public RecentSearchKeywordV2Binding(Object bindingComponent, View root) {
        // Zero observed local fields, which leaves onFieldChange nothing to react to.
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static RecentSearchKeywordV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RecentSearchKeywordV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RecentSearchKeywordV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater does not attach, so the parent only supplies layout params; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.recent_search_keyword_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecentSearchKeywordV2Binding(bindingComponent, root);
    }

    public static RecentSearchKeywordV2Binding bind(View view) {
        return bind(view, null);
    }

    public static RecentSearchKeywordV2Binding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A same-type tag returns the existing instance; any other tag or none gives a new binding
        // that re-tags the view.
        if (bound instanceof RecentSearchKeywordV2Binding) {
            return (RecentSearchKeywordV2Binding) bound;
        }
        return new RecentSearchKeywordV2Binding(bindingComponent, view);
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
