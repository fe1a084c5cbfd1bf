/*
 * Forwards image clicks to a FlashSaleViewHolder: kind 0 passes the binding's primary image view
 * and any other kind passes the secondary one, together with the clicked view, to onImageClicked.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.vip.databinding.VipDetailBaseBinding2;

public final class DetailImageClickListener implements View.OnClickListener {
    public final int kind;
    public final FlashSaleViewHolder handler;
    public final VipDetailBaseBinding2 binding;

    public DetailImageClickListener(FlashSaleViewHolder flashSaleViewHolder, VipDetailBaseBinding2 vipDetailBaseBinding2, int kind) {
        this.kind = kind;
        this.handler = flashSaleViewHolder;
        this.binding = vipDetailBaseBinding2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppCompatImageView imageView = this.binding.primaryImageView;
                this.handler.onImageClicked(view, imageView);
                return;
            }
            default: {
                // Every kind other than 0 takes this branch.
                AppCompatImageView imageView = this.binding.secondaryImageView;
                this.handler.onImageClicked(view, imageView);
                return;
            }
        }
    }
}
