package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the header's icon row (HeaderViewHolder, BindingFactory kind 24): the icon, the
 * help and action buttons, the badge-like icon button inside its container, and the title.
 */
public final class HeaderIconViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatImageView helpButton;
    public final AppCompatImageView actionButton;
    public final ImageView iconButton;
    public final RelativeLayout container;
    public final TextView titleText;

    /** The header row's text ({@link #titleText}), as the header holder reads each row's label. */
    public final TextView label;

    public HeaderIconViews(ConstraintLayout rootView, AppCompatImageView icon, AppCompatImageView helpButton,
            AppCompatImageView actionButton, ImageView iconButton, RelativeLayout container, TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.helpButton = helpButton;
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.container = container;
        this.titleText = titleText;
        this.label = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
