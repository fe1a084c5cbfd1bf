/*
 * Abstract binding base for a finder card: it keeps five constraint layouts, a divider, an icon,
 * two recycler lists and nine text views, plus the variables the layout binds. Subclasses
 * implement setHighlighted and setItemData. summaryData, title and viewModel are plain public
 * fields with no setter here, so assigning them does not schedule a rebind by itself. Two getters
 * expose the second and third layouts under other names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.TourFinderTabDataItem;
import app.listing.TrackedLinkData;
import app.search.viewholder.TourFinderTabViewHolder;

public abstract class PanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VERSION = 0;
    @NonNull
    public final ConstraintLayout primaryLayout;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final ConstraintLayout tertiaryLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView deliveryText;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView reviewCountText;
    @NonNull
    public final AppCompatTextView badgeText;

    public TourFinderTabDataItem itemData;

    public TrackedLinkData summaryData;

    public Boolean highlighted;

    /** The finder's title (its holder sets it on each bind). */
    public String title;

    public TourFinderTabViewHolder viewModel;

    /**
     * Arguments are positional and do not follow field order: the five layouts go to primary,
     * secondary, tertiary, footer and bottom; view2 is the divider; the nine text views fill
     * title, subtitle, price, original price, discount, delivery, rating, review count and badge
     * in that order. A subclass passing them in another order swaps those views without any error.
     */
    public PanelBinding(DataBindingComponent DataBindingComponent, View view, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, View view2, AppCompatImageView appCompatImageView, RecyclerView recyclerView1, RecyclerView recyclerView2, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(0, view, DataBindingComponent);
        primaryLayout = constraintLayout1;
        secondaryLayout = constraintLayout2;
        tertiaryLayout = constraintLayout3;
        footerLayout = constraintLayout4;
        bottomLayout = constraintLayout5;
        dividerView = view2;
        iconView = appCompatImageView;
        firstList = recyclerView1;
        secondList = recyclerView2;
        titleText = appCompatTextView1;
        subtitleText = appCompatTextView2;
        priceText = appCompatTextView3;
        originalPriceText = appCompatTextView4;
        discountText = appCompatTextView5;
        deliveryText = appCompatTextView6;
        ratingText = appCompatTextView7;
        reviewCountText = appCompatTextView8;
        badgeText = appCompatTextView9;
    }

    public abstract void setHighlighted(Boolean bool);

    public abstract void setItemData(TourFinderTabDataItem tourFinderTabDataItem);

    /** Inflates and binds its layout (pelvator_itemcard_hotel_finder), as the data binding compiler writes it. */
    public static PanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view; with true, the view is added to root at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.pelvator_itemcard_hotel_finder, root, attachToRoot);
    }

    /** The check-in date row (the second layout). */
    public final ConstraintLayout getCheckInLayout() {
        return secondaryLayout;
    }

    /** The check-out date row (the third layout). */
    public final ConstraintLayout getCheckOutLayout() {
        return tertiaryLayout;
    }
}
