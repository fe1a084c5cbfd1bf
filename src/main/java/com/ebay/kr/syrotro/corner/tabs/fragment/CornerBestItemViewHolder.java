/*
 * Wraps a row view for CornerBestItem entries; CornerItemTypeMatcher type 15 builds it from an
 * inflated LinearLayout.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import android.view.View;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem;

public final class CornerBestItemViewHolder extends GroupedViewHolder {
    @Override
    public final void bindData(DiffableItem diffableItem) {
        // Any other item type fails this cast.
        CornerBestItem item = (CornerBestItem) diffableItem;
    }

    public CornerBestItemViewHolder(View view) {
        super(view);
    }
}
