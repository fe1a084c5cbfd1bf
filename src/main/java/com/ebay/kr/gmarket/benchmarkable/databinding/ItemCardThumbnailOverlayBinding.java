package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ebay.kr.ralmelix.R;

/**
 * The image part of layout/item_card_thumbnail (its view with id overlay): the thumbnail image,
 * the layer over it and the label on it.
 */
public class ItemCardThumbnailOverlayBinding {

    public final ConstraintLayout root;
    public final ImageView imageView;
    public final View overlayView;
    public final TextView labelText;

    public ItemCardThumbnailOverlayBinding(ConstraintLayout root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.image_view);
        this.overlayView = root.findViewById(R.id.overlay_view);
        this.labelText = root.findViewById(R.id.label_text);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemCardThumbnailOverlayBinding bind(View view) {
        return new ItemCardThumbnailOverlayBinding((ConstraintLayout) view);
    }
}
