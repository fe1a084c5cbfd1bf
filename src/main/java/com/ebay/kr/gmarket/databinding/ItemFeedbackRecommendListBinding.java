/*
 * Binds the item_feedback_recommend_list layout: a RecyclerView of items and a title text. It has
 * no variables, so only the two view references are held. inflate creates a new binding on a
 * freshly inflated root and attaches it by hand when asked. bind reuses the binding already tagged
 * on a view when that binding is of this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_feedback_recommend_list: its views with ids.
 */
public class ItemFeedbackRecommendListBinding extends ViewDataBinding {

    public final RecyclerView rvItems;
    public final TextView tvTitle;

    public ItemFeedbackRecommendListBinding(Object bindingComponent, View root) {
        // Both lookups return null if their ids are missing. The title uses the camel-case id
        // tvTitle, shared with the single recommend item layout.
        super(0, root, bindingComponent);
        this.rvItems = root.findViewById(R.id.rv_items);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    public static ItemFeedbackRecommendListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemFeedbackRecommendListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemFeedbackRecommendListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent with attach false gives the root the parent's layout params, and the
        // root itself is returned. For example, inflate(inflater, container, true) inflates, then
        // calls container.addView(root).
        View root = inflater.inflate(R.layout.item_feedback_recommend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemFeedbackRecommendListBinding(bindingComponent, root);
    }

    public static ItemFeedbackRecommendListBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemFeedbackRecommendListBinding bind(View view, Object bindingComponent) {
        // A view carrying a binding of another class gets a fresh instance of this one over the
        // same view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemFeedbackRecommendListBinding) {
            return (ItemFeedbackRecommendListBinding) bound;
        }
        return new ItemFeedbackRecommendListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // No variables exist to reset; only a rebind is requested.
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
