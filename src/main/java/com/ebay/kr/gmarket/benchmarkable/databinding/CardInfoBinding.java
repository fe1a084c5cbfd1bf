/*
 * Inflates or adopts the card info layout and keeps three of its id'd views as plain Views. The
 * inflate overloads reach the four-argument one, and bind reuses a binding already tagged on the
 * view. Nothing is bound, so the rebind hooks are empty.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/card_info: its views with ids (the delivery tags, info labels and review
 * views of CardInfoView, typed as views while those classes are outside the build).
 */
public class CardInfoBinding extends ViewDataBinding {

    public final View deliveryTags;
    public final View infoLabels;
    public final View review;

    /**
     * Plain View fields need no cast, so any view class under these ids is accepted. An id missing
     * from the layout leaves its field null. The root tag is set once all three lookups are done.
     */
    public CardInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.deliveryTags = root.findViewById(R.id.delivery_tags);
        this.infoLabels = root.findViewById(R.id.info_labels);
        this.review = root.findViewById(R.id.review);
        setRootTag(root);
    }

    public static CardInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent supplies layout params during inflation, and the root is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardInfoBinding(bindingComponent, root);
    }

    public static CardInfoBinding bind(View view) {
        return bind(view, null);
    }

    public static CardInfoBinding bind(View view, Object bindingComponent) {
        // Returns the binding already on the view when it is of this class, so repeated binds
        // share one object.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CardInfoBinding) {
            return (CardInfoBinding) bound;
        }
        return new CardInfoBinding(bindingComponent, view);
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

    /**
     * Returns false because no observable fields are registered, so no change can trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
