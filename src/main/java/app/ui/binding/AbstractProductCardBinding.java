/*
 * Holds a product card's views as final fields (five constraint layouts, five image views and
 * seven text views) plus three bindable variables: the selected and expanded flags and a toggle
 * model. Both Boolean setters are abstract, so storing a value and marking it for rebinding is
 * left to the concrete binding. The zero-ad accessors and the count view are aliases over selected
 * and captionView, not separate state.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ItemCardModuleRegionItem;

public abstract class AbstractProductCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView captionView;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView logoView;
    public final AppCompatTextView deliveryView;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView thumbnailView;
    /**
     * Nullable Boolean read by getZeroAd. It changes only through the subclass's setSelected, so
     * getZeroAd returns whatever that implementation stored.
     */
    public Boolean selected;
    public final AppCompatImageView closeView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Nullable Boolean, written only through the subclass's setExpanded.
     */
    public Boolean expanded;
    public final AppCompatTextView discountView;
    public final AppCompatTextView ratingView;
    public final AppCompatTextView subtitleView;
    public ItemCardModuleRegionItem toggleModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each argument lands in one field, in the order layouts, image views, text views, so callers
     * must pass them in that order. Swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    public AbstractProductCardBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(0, view, bindingComponent);
        this.containerLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.badgeLayout = constraintLayout5;
        this.logoView = appCompatImageView;
        this.iconView = appCompatImageView2;
        this.thumbnailView = appCompatImageView3;
        this.closeView = appCompatImageView4;
        this.arrowView = appCompatImageView5;
        this.titleView = appCompatTextView;
        this.captionView = appCompatTextView2;
        this.subtitleView = appCompatTextView3;
        this.priceView = appCompatTextView4;
        this.discountView = appCompatTextView5;
        this.deliveryView = appCompatTextView6;
        this.ratingView = appCompatTextView7;
    }

    public abstract void setExpanded(Boolean value);

    public abstract void setSelected(Boolean value);

    /** The card's zero-ad flag, as the popup holder binds it: {@link #selected}, which shows the content layout. */
    public Boolean getZeroAd() {
        return selected;
    }

    /**
     * Delegates to the abstract setSelected instead of writing the field, so whatever dirty
     * marking and rebind request the subclass does also runs for the zero-ad flag.
     */
    public void setZeroAd(Boolean value) {
        setSelected(value);
    }

    /**
     * The module's count text (its registered count), as the popup holder fills it: {@link #captionView},
     * the one text view the binding's own pass leaves to its holder.
     */
    public AppCompatTextView getCountView() {
        return captionView;
    }

}
