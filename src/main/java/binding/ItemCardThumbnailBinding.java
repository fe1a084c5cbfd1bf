package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.D0_2;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.ItemCardCartButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of the item card thumbnail (feature's ThumbnailView, which looks them up itself):
 * the card, its cart button, the title, the image frame ({@link D0_2} kind 19: frame, image text,
 * overlay, image), the badge image, the ad label and the tag badge.
 */
public final class ItemCardThumbnailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardView;
    public final ItemCardCartButton cartButton;
    public final AppCompatTextView titleView;
    public final D0_2 overlay;
    public final AppCompatImageView thumbnailBadge;
    public final AppCompatTextView labelView;
    public final AppCompatTextView badgeView;

    public ItemCardThumbnailBinding(ConstraintLayout rootView, MaterialCardView cardView, ItemCardCartButton cartButton,
            AppCompatTextView titleView, D0_2 overlay, AppCompatImageView thumbnailBadge, AppCompatTextView labelView,
            AppCompatTextView badgeView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cartButton = cartButton;
        this.titleView = titleView;
        this.overlay = overlay;
        this.thumbnailBadge = thumbnailBadge;
        this.labelView = labelView;
        this.badgeView = badgeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
