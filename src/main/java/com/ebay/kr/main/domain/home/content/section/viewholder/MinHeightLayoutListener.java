/*
 * Lets a carousel view's minimum height grow to the largest height it has laid out at, so the view
 * does not shrink when later content is shorter.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.home.model2.ItemCarouselListItem;

import android.view.View;

public final class MinHeightLayoutListener implements View.OnLayoutChangeListener {
    public final ItemCarouselViewHolder owner;

    public MinHeightLayoutListener(ItemCarouselViewHolder itemCarouselViewHolder) {
        this.owner = itemCarouselViewHolder;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        // The new height is bottom minus top. For example, top 0 and bottom 300 with a minimum of
        // 200 raises the minimum to 300, and a later height of 250 is ignored. Zero or negative
        // heights are skipped.
        int i10 = i5 - i3;
        if (i10 <= 0 || view.getMinimumHeight() >= i10) {
            return;
        }
        ((ItemCarouselListItem) this.owner.getModel()).selectedPosition = i10;
        view.setMinimumHeight(i10);
    }
}
