/*
 * Holds the two RecyclerViews of the promotion banner layout, cardRecycler and tabRecycler, looked
 * up by id once in the constructor. Inflate creates the layout and bind adopts an existing root,
 * reusing a PromotionBannerBinding already stored in its tag. No variables exist, so
 * hasPendingBindings is always false and invalidateAll only schedules an empty rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/promotion_banner: its views with ids.
 */
public class PromotionBannerBinding extends ViewDataBinding {

    public final RecyclerView cardRecycler;
    public final RecyclerView tabRecycler;

    public PromotionBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Either lookup yields null if its id is absent from the inflated layout.
        this.cardRecycler = root.findViewById(R.id.card_recycler);
        this.tabRecycler = root.findViewById(R.id.tab_recycler);
        setRootTag(root);
    }

    public static PromotionBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PromotionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PromotionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToParent with a null parent fails at addView, since the inflater itself is told
        // not to attach.
        View root = inflater.inflate(R.layout.promotion_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PromotionBannerBinding(bindingComponent, root);
    }

    public static PromotionBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static PromotionBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PromotionBannerBinding) {
            // A root bound by another binding class gets a new instance here, whose constructor
            // retags the root.
            return (PromotionBannerBinding) bound;
        }
        return new PromotionBannerBinding(bindingComponent, view);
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
