/*
 * Declares the views of a special banner card and the values a subclass binds into them: the
 * SpecialBannerUiState in item and the SpecialBannerViewHolder in presenter. Only item has a
 * setter here. inflate builds the binding from its layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.holder.SpecialBannerUiState;
import app.home.holder.SpecialBannerViewHolder;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant; its value is 0.
     */
    public static final int STABLE;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    public SpecialBannerUiState item;

    /**
     * No setter for this field is declared here.
     */
    public SpecialBannerViewHolder presenter;

    static {
        STABLE = 0;
    }

    /**
     * The first two views are the binding's root view and the ConstraintLayout stored in the field
     * root; the constructor stores them and the other views as given.
     */
    public ThumbnailCardBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout root, FrameLayout container, AppCompatImageView iconStart,
                                   AppCompatImageView iconEnd, AppCompatImageView badgeImage, AppCompatImageView closeImage, View dividerTop,
                                   View dividerBottom) {
        super(0, root_, bindingComponent);
        this.root = root;
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.badgeImage = badgeImage;
        this.closeImage = closeImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;

    }

    public abstract void setItem(SpecialBannerUiState item);

    /** Inflates and binds its layout (home_shopping_special_banner_viewholder), as the data binding compiler writes it. */
    public static ThumbnailCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. The return type is
        // inferred from this method's, so the layout must produce a ThumbnailCardBinding or the
        // implicit cast throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.home_shopping_special_banner_viewholder, root, attachToRoot);
    }
}
