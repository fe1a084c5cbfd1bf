/*
 * View binding that keeps references to twelve views of one layout, with rootLayout as the view
 * getRoot returns; it computes nothing and only holds what its constructor receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PriceCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView logoImage;

    public final TextView descriptionText;

    public final AppCompatImageView arrowImage;

    public final ConstraintLayout footerLayout;

    public final View bottomDivider;

    public final View topDivider;

    public final View overlayView;

    public final ImageView iconImage;

    public final ImageView thumbnailImage;

    public final TextView titleText;

    /**
     * Arguments are positional and several share a type. thumbnailImage comes before iconImage
     * among the ImageViews, and topDivider, bottomDivider and overlayView come in that order among
     * the Views, so a swapped argument still compiles but binds the wrong view.
     */
    public PriceCardBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
                             ConstraintLayout footerLayout, ImageView logoImage, AppCompatImageView arrowImage, ImageView thumbnailImage,
                             ImageView iconImage, TextView titleText, TextView descriptionText, View topDivider,
                             View bottomDivider, View overlayView) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.overlayView = overlayView;
    }

    /**
     * Returns the constructor's rootView argument.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
