package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the header's menu row (HeaderViewHolder, BindingFactory kind 20): the icon, the
 * action image, the new-item badge and the title, in the row that is also its click area.
 */
public final class HeaderMenuViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View container;
    public final AppCompatImageView icon;
    public final AppCompatImageView actionButton;
    public final ImageView badge;
    public final TextView titleText;

    /** The header row's text ({@link #titleText}), as the header holder reads each row's label. */
    public final TextView label;

    public HeaderMenuViews(ConstraintLayout rootView, AppCompatImageView icon, AppCompatImageView actionButton,
            ImageView badge, TextView titleText) {
        this.rootView = rootView;
        this.container = rootView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.badge = badge;
        this.titleText = titleText;
        this.label = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
