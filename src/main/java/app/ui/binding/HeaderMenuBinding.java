package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home shopping header (SyroTroHeader, BindingFactory kind 22): the cart
 * button, the arrow, the logo, the left button and the title.
 */
public final class HeaderMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView cartButton;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView logoImage;
    public final ImageView leftButton;
    public final TextView titleText;

    public HeaderMenuBinding(ConstraintLayout rootView, AppCompatImageView cartButton, AppCompatImageView arrowImage,
            AppCompatImageView logoImage, ImageView leftButton, TextView titleText) {
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.arrowImage = arrowImage;
        this.logoImage = logoImage;
        this.leftButton = leftButton;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
