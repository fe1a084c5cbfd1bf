/*
 * Function1 that creates a ThumbnailListViewHolder for the given parent ViewGroup, using the
 * owner's viewModel. Both type branches build the same holder.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import app.vip.ui.ThumbnailListViewHolder;

public final class ViewHolderFactory implements Function1 {
    public final int type;
    public final FlashSaleViewHolder owner;

    public ViewHolderFactory(FlashSaleViewHolder flashSaleViewHolder, int type) {
        this.type = type;
        this.owner = flashSaleViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a ViewGroup. The owner's viewModel is read at each call, so
                // each new holder gets the viewModel the owner holds at that moment.
                return new ThumbnailListViewHolder((ViewGroup) obj, owner.viewModel);
            default:
                return new ThumbnailListViewHolder((ViewGroup) obj, owner.viewModel);
        }
    }
}
