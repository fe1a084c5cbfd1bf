/*
 * Declares the views and bound values of a checkable list row for a subclass to fill in. The views
 * are a check box, start and end icons, a badge icon, title and subtitle texts and two dividers.
 * The bound values are two item labels, a ratio, three flags and a badge count. Each abstract
 * setter is implemented by that subclass, which is where values reach the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ItemLabel;

public abstract class CheckableItemBinding3 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * reads of it are not folded into callers.
     */
    public static final int STABLE;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    public ItemLabel checkedItem;

    public ItemLabel selectedItem;

    public Float ratio;

    public Boolean checkedFlag;

    public Boolean enabledFlag;

    public Boolean visibleFlag;

    public Integer badgeCount;

    static {
        STABLE = 0;
    }

    public CheckableItemBinding3(DataBindingComponent bindingComponent, View root_, AppCompatCheckBox checkBox, AppCompatImageView iconStart,
                                    AppCompatImageView iconEnd, AppCompatImageView badgeIcon, AppCompatTextView titleText,
                                    AppCompatTextView subtitleText, View dividerTop, View dividerBottom) {
        super(0, root_, bindingComponent);
        this.checkBox = checkBox;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;

    }

    public abstract void setChecked(Boolean checked);

    /**
     * Overloaded with a TrackedLinkData version, so a call with a bare null literal does not
     * compile without a cast that picks one of the two.
     */
    public abstract void setProduct(ItemLabel product);

    /** The product as the row binding (CheckableItemBinding4) types it: a label with its link and tracking. */
    public abstract void setProduct(app.listing.TrackedLinkData product);

    public abstract void setVisible(Boolean visible);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setRatio(Float ratio);

    public abstract void setBadgeCount(Integer countBadge);
}
