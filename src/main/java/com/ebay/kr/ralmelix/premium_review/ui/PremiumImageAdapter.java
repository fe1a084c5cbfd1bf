/*
 * Binds the list of photo feedback image items to rows. onCreateViewHolder inflates a single row
 * layout and wraps it in an ImageViewHolder tied to the activity. onBindViewHolder fills each row
 * from the item at its position. A row with a selected image gets that image loaded plus clickable
 * edit, delete and add-text controls; a row without one has its delete and add-text controls
 * hidden. List changes are diffed through the shared diffCallback.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.detail.diff.MultiTypeDiffCallback;
import app.image.ImageUtils;
import app.fenroria.PhotoFeedbackImageItem;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class PremiumImageAdapter extends ListAdapter {

    /**
     * This field is static, so every adapter instance shares one diff callback.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(3);

    public final PremiumWriteActivity activity;

    public PremiumImageAdapter(PremiumWriteActivity premiumWriteActivity) {
        super(diffCallback);
        this.activity = premiumWriteActivity;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        PhotoFeedbackImageItem photoFeedbackImageItem = (PhotoFeedbackImageItem) getCurrentList().get(i);
        int length = photoFeedbackImageItem.selectedImageFiles.length();
        com.google.firebase.messaging.n_2 binding = imageViewHolder.binding;
        // An empty selectedImageFiles value marks a slot with no image and takes the branch at the
        // end.
        if (length > 0) {
            ((ImageView) binding.c).setOnClickListener(new ImageItemClickListener(imageViewHolder, 0));
            ImageUtils.loadImageWithOptions((ImageView) binding.c, photoFeedbackImageItem.selectedImageFiles, null, null, false, 126);
            View imageView = (ImageView) binding.d;
            imageView.setVisibility(0);
            imageView.setOnClickListener(new ImageItemClickListener(imageViewHolder, 1));
            ImageView imageView2 = (ImageView) binding.e;
            imageView2.setVisibility(0);
            imageView2.setOnClickListener(new ImageItemClickListener(imageViewHolder, 2));
            // the add-text button shows a different icon once a description exists
            if (photoFeedbackImageItem.getDescription().length() == 0) {
                imageView2.setImageDrawable(ImUtilsKt.loadDrawable(imageView2.getContext(), 2131231453));
                return;
            }
            imageView2.setImageDrawable(ImUtilsKt.loadDrawable(imageView2.getContext(), 2131231454));
            return;
        }
        ((ImageView) binding.d).setVisibility(8);
        ((ImageView) binding.e).setVisibility(8);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The view type
        // argument is ignored, so every row uses this one layout.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558820, viewGroup, false);
        PremiumWriteActivity premiumWriteActivity = this.activity;
        return new ImageViewHolder(premiumWriteActivity, viewInflate);
    }
}
