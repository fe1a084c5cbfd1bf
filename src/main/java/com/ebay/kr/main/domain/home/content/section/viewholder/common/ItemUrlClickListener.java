/*
 * Click handler that TrackedItemViewHolder attaches to a grid card: on click it resolves an
 * executor for the bound item's landing URL and runs it with the holder's view context.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import app.home.model2.SpannedGridChildViewData;

import android.view.View;

import app.navigation.UrlExecutorFactory;

public final class ItemUrlClickListener implements View.OnClickListener {
    public final TrackedItemViewHolder holder;
    public final SpannedGridChildViewData item;

    public ItemUrlClickListener(TrackedItemViewHolder holder, SpannedGridChildViewData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        UrlExecutorFactory.instance.resolveExecutorFromString(holder.itemView.getContext(), item.getLandingUrl(), false, true).execute(holder.itemView.getContext());
    }
}
