/*
 * Exposes the info-area rows as typed fields so callers need no findViewById of their own; inflate
 * is the usual entry point. The binding holds no values, so every data-binding hook is a no-op or
 * returns a constant.
 */
package com.ebay.kr.ralmelix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.reviews.InfoReviewView;

/**
 * Binding of layout/feature_card_info, the rows of the item card's info area
 * (com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView): its delivery tags, info
 * labels and review line, found by their ids.
 */
public class CardInfoBinding extends ViewDataBinding {

    public final DeliveryTagsView deliveryTags;
    public final InfoLabelsView infoLabels;
    public final InfoReviewView review;

    public CardInfoBinding(Object bindingComponent, View root) {
        // Zero local field observers: nothing in this layout is observed, which matches
        // onFieldChange returning false.
        super(0, root, bindingComponent);
        this.deliveryTags = root.findViewById(R.id.delivery_tags);
        this.infoLabels = root.findViewById(R.id.info_labels);
        this.review = root.findViewById(R.id.review);
        // Stores this binding on the root view, so the data binding library can find it from the
        // view later.
        setRootTag(root);
    }

    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so parent only supplies layout params. With
        // attachToParent true it is added right after, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feature_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardInfoBinding(null, root);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no bound values, so nothing is ever waiting to be written.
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
