/*
 * Shows an ExtraOptionGuideData's text list as one styled string built by TextSpanUtils and uses
 * it as both the visible text and the content description.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.TextPairBinding3;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionGuideData;

import java.util.List;

import kotlin.LazyKt;

import util.ViewUtils;

public final class DescriptionViewHolder extends GroupedViewHolder {

    public DescriptionViewHolder(ViewGroup parent) {
        super(parent, 2131559104);

        // The lazy is created and read at once, so only the description view is kept and the
        // binding itself is not stored.
        this.descriptionView = ((TextPairBinding3) LazyKt.lazy(new SwitchSupplier(this, 3)).getValue()).descriptionText;
    }

    @Override
    public final void bindData(DiffableItem item) {
        ExtraOptionGuideData data = (ExtraOptionGuideData) item;
        List _list = data.texts;
        // With a null list, text stays null and both setters receive null, which clears any text
        // left from a recycled item.
        SpannableStringBuilder text = null;
        if (_list != null) {
            View itemView = this.itemView;
            Context context = itemView.getContext();
            text = TextSpanUtils.buildText(_list, context, false, false, 14);
        }
        TextView textView = this.descriptionView;
        textView.setText(text);
        textView.setContentDescription(text);
    }

    @Override
    public final void onShown() {
        // Only the holder at layout position 0 asks for accessibility focus, so the first row is
        // the one focused when shown.
        if (getLayoutPosition() == 0) {
            View itemView = this.itemView;
            ViewUtils.requestAccessibilityFocus(itemView, 500L, 1);
        }
    }

    public final TextView descriptionView;
}
