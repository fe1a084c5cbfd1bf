/*
 * Row holder for the premium review image list. It looks up three required ImageViews in the
 * inflated row and wraps them, together with the root, in a binding object. It also keeps the
 * activity so click listeners can reach it.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final PremiumWriteActivity activity;

    public final com.google.firebase.messaging.n_2 binding;

    public ImageViewHolder(PremiumWriteActivity premiumWriteActivity, View view) {
        super(view);
        this.activity = premiumWriteActivity;
        // id of the first child view that could not be found
        int missingId = 2131363158;
        // The lookups are nested, so the first absent view stops the chain. Because missingId is
        // set before each lookup, the thrown message names exactly that view.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363158);
        if (imageView != null) {
            missingId = 2131363169;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363169);
            if (imageView2 != null) {
                missingId = 2131363186;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131363186);
                if (imageView3 != null) {
                    // The root is cast to LinearLayout, so the inflated layout must have one at
                    // its top.
                    this.binding = new com.google.firebase.messaging.n_2((LinearLayout) view, imageView, imageView2, imageView3, 6);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
