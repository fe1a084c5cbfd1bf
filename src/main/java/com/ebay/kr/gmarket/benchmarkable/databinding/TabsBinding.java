/*
 * Binds the tabs layout and exposes eight views found by id: a review tab and a qna tab, each with
 * its own label and count text views, plus a claim text view and a loading indicator. It holds no
 * variables, and its executeBindings is empty, so callers set the texts and visibility on these
 * views directly. Bindings are made through the inflate overloads, which forward to the
 * four-argument inflate, or through bind, which returns an existing TabsBinding found on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/tabs: its views with ids.
 */
public class TabsBinding extends ViewDataBinding {

    public final TextView claim;
    public final View loadingIndicator;
    public final TextView qna;
    public final TextView qnaCount;
    public final View qnaTab;
    public final TextView review;
    public final TextView reviewCount;
    public final View reviewTab;

    public TabsBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // All eight lookups search the whole tree under root; the fields are final and assigned
        // only here, so they keep the views found at construction.
        this.claim = root.findViewById(R.id.claim);
        this.loadingIndicator = root.findViewById(R.id.loading_indicator);
        this.qna = root.findViewById(R.id.qna);
        this.qnaCount = root.findViewById(R.id.qna_count);
        this.qnaTab = root.findViewById(R.id.qna_tab);
        this.review = root.findViewById(R.id.review);
        this.reviewCount = root.findViewById(R.id.review_count);
        this.reviewTab = root.findViewById(R.id.review_tab);
        setRootTag(root);
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent gives the root its layout params without attaching it; addView follows only
        // for a true attachToParent, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TabsBinding(bindingComponent, root);
    }

    public static TabsBinding bind(View view) {
        return bind(view, null);
    }

    public static TabsBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // The existing binding is returned as it is, with the bindingComponent it was built with,
        // not the one passed in.
        if (bound instanceof TabsBinding) {
            return (TabsBinding) bound;
        }
        return new TabsBinding(bindingComponent, view);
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
