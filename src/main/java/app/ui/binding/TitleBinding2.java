/*
 * Abstract data-binding holder for a banner card with a thumbnail, a background image and a title,
 * which also holds the item model and the label text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dispatch.BannerCardViewHolder;

public abstract class TitleBinding2 extends ViewDataBinding {
    public BannerCardViewHolder itemModel;
    public String label;

    public final AppCompatImageView ivThumbnail;

    public final AppCompatImageView viewBackground;

    public final ConstraintLayout rootLayout;

    /** The card's root again, under the name BannerCardViewHolder sets its margins through. */
    public final ConstraintLayout cardContainer;

    public final TextView titleText;

    public abstract void setLabel(String label);
    
    /**
     * startIcon becomes ivThumbnail, and endIcon becomes viewBackground.
     */
    public TitleBinding2(DataBindingComponent component, View view, AppCompatImageView startIcon, AppCompatImageView endIcon, ConstraintLayout rootLayout, TextView titleText) {
        super(0, view, component);

        this.ivThumbnail = startIcon;
        this.viewBackground = endIcon;
        this.rootLayout = rootLayout;
        // Both fields refer to the same layout object, so a change made through either one shows
        // through the other.
        this.cardContainer = rootLayout;
        this.titleText = titleText;
    }
}
