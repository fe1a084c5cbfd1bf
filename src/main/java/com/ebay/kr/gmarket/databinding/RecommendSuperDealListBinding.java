/*
 * Looks up four views of the recommend_super_deal_list layout once in the constructor: a text
 * view, a plain view, and two of the app's own view classes from other packages. They are exposed
 * as public final fields for callers to fill, since there are no variables and executeBindings
 * does nothing. A binding comes from inflate, whose overloads all reach the four-argument form, or
 * from bind, which reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.ItemCardGalleryExploreView;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/recommend_super_deal_list: its views with ids.
 */
public class RecommendSuperDealListBinding extends ViewDataBinding {

    public final TextView extraInfoText;
    public final ItemCardGalleryExploreView itemCardView;
    /**
     * Typed only as View, so price-specific calls need a cast.
     */
    public final View priceView;
    public final ThemeDealTagView superDealTagView;

    public RecommendSuperDealListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.extraInfoText = root.findViewById(R.id.extra_info_text);
        // findViewById's generic result is cast on assignment, so if the view under item_card_view
        // is of another class, a ClassCastException is thrown during construction; a missing id
        // gives null.
        this.itemCardView = root.findViewById(R.id.item_card_view);
        this.priceView = root.findViewById(R.id.price_view);
        this.superDealTagView = root.findViewById(R.id.super_deal_tag_view);
        setRootTag(root);
    }

    public static RecommendSuperDealListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RecommendSuperDealListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RecommendSuperDealListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so the parent only provides layout params; the root is added by hand
        // when attachToParent is true, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.recommend_super_deal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecommendSuperDealListBinding(bindingComponent, root);
    }

    public static RecommendSuperDealListBinding bind(View view) {
        return bind(view, null);
    }

    public static RecommendSuperDealListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returning the tagged instance avoids repeating the four lookups and casts on a view that
        // was bound before.
        if (bound instanceof RecommendSuperDealListBinding) {
            return (RecommendSuperDealListBinding) bound;
        }
        return new RecommendSuperDealListBinding(bindingComponent, view);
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
