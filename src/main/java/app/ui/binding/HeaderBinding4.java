package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item page's header (VipHeaderHolder, BindingFactory kind 26): the smile
 * badge, the icon, cart, search, logo and back buttons, the title and the cart count badge, over
 * the root that is also the themed background.
 */
public final class HeaderBinding4 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View smileBadge;
    public final AppCompatImageView iconView;
    public final AppCompatImageView cartButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView logoView;
    public final ConstraintLayout backgroundView;
    public final AppCompatImageView backButton;
    public final TextView titleView;
    public final TextView badgeView;

    public HeaderBinding4(ConstraintLayout rootView, View smileBadge, AppCompatImageView iconView,
            AppCompatImageView cartButton, AppCompatImageView searchButton, AppCompatImageView logoView,
            ConstraintLayout backgroundView, AppCompatImageView backButton, TextView titleView, TextView badgeView) {
        this.rootView = rootView;
        this.smileBadge = smileBadge;
        this.iconView = iconView;
        this.cartButton = cartButton;
        this.searchButton = searchButton;
        this.logoView = logoView;
        this.backgroundView = backgroundView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.badgeView = badgeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
