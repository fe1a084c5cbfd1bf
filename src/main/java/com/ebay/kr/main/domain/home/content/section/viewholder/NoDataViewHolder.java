/*
 * Holder whose bindData accepts only null; the constructor passes the layout id to the base
 * holder, with 0 as the third argument.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;

public final class NoDataViewHolder extends BaseResultViewHolder {
    @Override
    public final void bindData(DiffableItem diffableItem) {
        // Every non-null item is rejected.
        if (diffableItem != null) {
            throw new ClassCastException();
        }
    }

    public NoDataViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId, 0);
    }
}
