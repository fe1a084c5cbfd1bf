/*
 * Binds the info_review layout to six public fields for its id views: a FrameLayout, three
 * TextViews, an ImageView and a plain View. Construction happens either through inflate, which
 * builds the tree from the layout resource, or through bind, which reuses a binding already stored
 * on a root; in both cases the constructor does the lookups and tags the root. The class has no
 * variables and its binding hooks do nothing.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/info_review: its views with ids.
 */
public class InfoReviewBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView count;
    public final View divider;
    public final ImageView icon;
    public final TextView subText;
    public final TextView title;

    public InfoReviewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.container = root.findViewById(R.id.container);
        this.count = root.findViewById(R.id.count);
        this.divider = root.findViewById(R.id.divider);
        this.icon = root.findViewById(R.id.icon);
        this.subText = root.findViewById(R.id.sub_text);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static InfoReviewBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater gets a null root, so the layout's own layout_ attributes
        // produce no LayoutParams for the returned view.
        return inflate(inflater, null, false, null);
    }

    public static InfoReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static InfoReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.info_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InfoReviewBinding(bindingComponent, root);
    }

    public static InfoReviewBinding bind(View view) {
        return bind(view, null);
    }

    public static InfoReviewBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof InfoReviewBinding) {
            return (InfoReviewBinding) bound;
        }
        // A view without this binding on its tag gets a new instance, whose constructor tags it so
        // the next bind call returns the same one.
        return new InfoReviewBinding(bindingComponent, view);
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
