package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.CommonHeaderItem;
import app.search.viewholder.SearchSwitchViewHolder;

/**
 * Views for a settings row with two switches and top and bottom dividers. Subclasses bind the
 * three data fields.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final LinearLayout optionsLayout;
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView hintText;
    public final View dividerTop;
    public final View dividerBottom;
    /** The leading icon ({@link #leadingIcon}), as the switch row's binding names it (an included icon). */
    public final AppCompatImageView includeLeadingIcon;
    /** The trailing icon ({@link #trailingIcon}), as the switch row's binding names it. */
    public final AppCompatImageView includeTrailingIcon;
    /**
     * The view the search switch row's popup drops down from (SrpClickListener's default kind): the
     * leading icon ({@link #leadingIcon}) whose click (kind 5) opens it.
     */
    public final AppCompatImageView anchorView;
    /** The content layout ({@link #contentLayout}), as the search switch row's pending reset names it. */
    public final ConstraintLayout content;

    // Data fields
    public CommonHeaderItem viewModel;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean switchChecked;
    public SearchSwitchViewHolder eventHandler;

    /**
     * Argument order matches field order. Many neighbouring parameters share a type, so a swapped
     * pair still compiles and binds the wrong view.
     */
    public SettingsItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
                               LinearLayout optionsLayout, SwitchCompat primarySwitch, SwitchCompat secondarySwitch, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText,
                               AppCompatTextView badgeText, AppCompatTextView hintText, View dividerTop, View dividerBottom) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.content = contentLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.includeLeadingIcon = leadingIcon;
        this.includeTrailingIcon = trailingIcon;
        this.anchorView = leadingIcon;
        this.optionsLayout = optionsLayout;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.badgeText = badgeText;
        this.hintText = hintText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * The only data field with a setter, and subclasses must implement it.
     */
    public abstract void setSwitchChecked(Boolean checked);
}
