/*
 * Holder that wraps a given view but takes no data: bindData always throws ClassCastException, so
 * binding any item to it fails.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import android.view.View;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

public final class MismatchViewHolder extends GroupedViewHolder {
    public MismatchViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bindData(DiffableItem item) {
        throw new ClassCastException();
    }
}
