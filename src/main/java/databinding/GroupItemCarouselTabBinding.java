package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the group item carousel's seller tab (layout 0x7f0d021c): the card with its
 * seller image frame, the selected icon, the seller title and the background view whose colour
 * follows the selection. The holder finds each required view and builds it.
 */
public final class GroupItemCarouselTabBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final FrameLayout frame;
    public final AppCompatImageView sellerImage;
    public final AppCompatImageView selectedIcon;
    public final AppCompatTextView title;
    public final View backgroundView;

    public GroupItemCarouselTabBinding(ConstraintLayout root, MaterialCardView card, FrameLayout frame,
            AppCompatImageView sellerImage, AppCompatImageView selectedIcon, AppCompatTextView title,
            View backgroundView) {
        this.root = root;
        this.card = card;
        this.frame = frame;
        this.sellerImage = sellerImage;
        this.selectedIcon = selectedIcon;
        this.title = title;
        this.backgroundView = backgroundView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
