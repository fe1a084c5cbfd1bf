/*
 * Holds three image views, a title text, a subtitle text and a divider, with variables for
 * visibility, a SameItemHolder and sort data. setVisible is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.listing.SortData;
import app.search.card.SameItemHolder;

public abstract class SheetFlagBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider;

    /**
     * Boxed, so it can be null as well as true or false; the subclass's setVisible decides how
     * null is treated.
     */
    public Boolean visible;

    public SameItemHolder viewModel;

    public SortData sheetData;

    /**
     * The 0 this class passes as the first argument of ViewDataBinding's constructor.
     */
    public static final int NO_FLAG = 0;

    public abstract void setVisible(Boolean visible);

    public SheetFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView badgeIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        super(NO_FLAG, view, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
