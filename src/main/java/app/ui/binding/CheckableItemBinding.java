/*
 * Holds the views of a checkable row: a check box, three images, three texts, a badge image and
 * text, and three plain views, plus the row's checked state and FilterItem model. A subclass
 * supplies the binding logic through setChecked. Most views can be reached under two names, one
 * positional and one descriptive. Both names refer to the same view object, so a change made
 * through either one is seen through the other.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import filter.FilterItem;

public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The check box and dividerThird are the only views with no second name.
     */
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatImageView imageBadge;
    public final AppCompatTextView textBadge;
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;

    // The names the address filter row's binding (CheckableItemBinding2) gives these views.
    /** The tag image ({@link #imageFirst}). */
    public final AppCompatImageView tagImageView;
    /** The description's image ({@link #imageSecond}). */
    public final AppCompatImageView descriptionImageView;
    /** The check mark ({@link #imageThird}). */
    public final AppCompatImageView checkedIcon;
    /** The checked badge ({@link #imageBadge}). */
    public final AppCompatImageView checkedBadgeIcon;
    /** The action's text ({@link #textFirst}). */
    public final AppCompatTextView actionTextView;
    /** The title ({@link #textSecond}). */
    public final AppCompatTextView titleTextView;
    /** The description ({@link #textThird}). */
    public final AppCompatTextView descriptionTextView;
    /** The filter's name ({@link #textBadge}). */
    public final AppCompatTextView filterNameTextView;
    /** The area read out with the action's text ({@link #dividerFirst}). */
    public final View actionArea;
    /** The area read out with the title ({@link #dividerSecond}). */
    public final View titleArea;

    /**
     * This is boxed, so null is a possible value apart from true and false; what null does is left
     * to the subclass's setChecked.
     */
    public Boolean checked;

    public FilterItem viewModel;

    /**
     * Arguments are taken by position. The four image views fill imageFirst, imageSecond,
     * imageThird and imageBadge in that order, the four text views fill textFirst, textSecond,
     * textThird and textBadge, and view2 to view4 fill the three dividers. Swapping two arguments
     * of one type still compiles but binds the wrong view.
     */
    public CheckableItemBinding(
            androidx.databinding.DataBindingComponent dataBindingComponent,
            View view,
            AppCompatCheckBox appCompatCheckBox,
            AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3,
            AppCompatImageView appCompatImageView4,
            AppCompatTextView appCompatTextView4,
            View view2,
            View view3,
            View view4
    ) {
        super(0, view, dataBindingComponent);
        this.checkBox = appCompatCheckBox;
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.imageThird = appCompatImageView3;
        this.textFirst = appCompatTextView;
        this.textSecond = appCompatTextView2;
        this.textThird = appCompatTextView3;
        this.imageBadge = appCompatImageView4;
        this.textBadge = appCompatTextView4;
        this.dividerFirst = view2;
        this.dividerSecond = view3;
        this.dividerThird = view4;
        // Each alias is assigned from the same parameter as its positional field above, so no
        // extra view is looked up or created.
        this.tagImageView = appCompatImageView;
        this.descriptionImageView = appCompatImageView2;
        this.checkedIcon = appCompatImageView3;
        this.checkedBadgeIcon = appCompatImageView4;
        this.actionTextView = appCompatTextView;
        this.titleTextView = appCompatTextView2;
        this.descriptionTextView = appCompatTextView3;
        this.filterNameTextView = appCompatTextView4;
        this.actionArea = view2;
        this.titleArea = view3;
    }

    /**
     * Abstract, so the subclass decides how the flag is stored and when the row rebinds.
     */
    public abstract void setChecked(Boolean checked);
}
