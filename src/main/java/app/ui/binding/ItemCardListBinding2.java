/*
 * Holds the views of a header-plus-two-lists layout (two RecyclerViews, title and subtitle texts
 * and two images), all fixed in the constructor. Public fields hold the header view model and the
 * two item lists, and concrete subclasses supply setFirstItems and setSecondItems.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.PromotionBannerItem;

import java.util.ArrayList;

public abstract class ItemCardListBinding2 extends ViewDataBinding {

    public final RecyclerView firstRecycler;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView moreText;

    public final AppCompatTextView rightIcon;

    public final RecyclerView secondRecycler;

    /**
     * The m-prefixed fields and the unprefixed ones below are separate fields; writing one does
     * not change the other.
     */
    public ArrayList mFirstItems;

    public PromotionBannerItem mHeaderViewModel;

    public ArrayList mSecondItems;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    // The names the promotion list's binding (PromotionListBinding) and its holder
    // (HorizontalSectionViewHolder) use.
    /** The catch image ({@link #leftIcon}). */
    public final AppCompatImageView catchImage;
    /** The first tab's title ({@link #titleText}). */
    public final AppCompatTextView firstTitleText;
    /** The second tab's title ({@link #rightIcon}). */
    public final AppCompatTextView secondTitleText;
    public PromotionBannerItem headerViewModel;
    public ArrayList firstItems;
    public ArrayList secondItems;

    public ItemCardListBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, view, dataBindingComponent);
        this.leftIcon = appCompatImageView;
        this.moreText = appCompatImageView2;
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
        this.subtitleText = appCompatTextView2;
        this.titleText = appCompatTextView3;
        this.rightIcon = appCompatTextView4;
        // The alias fields point at the same view objects as leftIcon, titleText and rightIcon, so
        // a change made through either name affects one view.
        this.catchImage = appCompatImageView;
        this.firstTitleText = appCompatTextView3;
        this.secondTitleText = appCompatTextView4;
    }

    public abstract void setFirstItems(ArrayList arrayList);

    public abstract void setSecondItems(ArrayList arrayList);
}
