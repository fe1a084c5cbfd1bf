/*
 * Forwards clicks on an image row to the activity's callback, passing the clicked view. Type 0
 * selects edit, type 1 selects delete, and any other value selects add-text.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.View;

public final class ImageItemClickListener implements View.OnClickListener {
    public final int type;
    public final ImageViewHolder holder;

    public ImageItemClickListener(ImageViewHolder imageViewHolder, int i) {
        this.type = i;
        this.holder = imageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageViewHolder imageViewHolder = this.holder;
                // The position is read at click time, not bind time, so it follows moves in the
                // list. It is RecyclerView.NO_POSITION when the holder has no bound position.
                imageViewHolder.activity.onClickEditImage(view, imageViewHolder.getBindingAdapterPosition());
                break;
            case 1:
                ImageViewHolder imageViewHolder2 = this.holder;
                imageViewHolder2.activity.onClickDeleteImage(view, imageViewHolder2.getBindingAdapterPosition());
                break;
            default:
                ImageViewHolder imageViewHolder3 = this.holder;
                imageViewHolder3.activity.onClickAddText(view, imageViewHolder3.getBindingAdapterPosition());
                break;
        }
    }
}
