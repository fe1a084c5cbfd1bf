/*
 * Binds a tour-finder tab row from four sources: a view holder for clicks, a highlighted flag, the
 * tab data item and summary link data. e() reads the holder under mask 0x11, highlighted under
 * 0x12, the item under 0x14 and the summary under 0x18. Each group is computed and applied only
 * when its source bit or the full-rebind bit 16 is set, and l() writes 16. The constructor takes
 * its views from a 27-slot array, clears their tags and ends with l(), so the first e() binds
 * every group.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.c_2;
import androidx.camera.core.impl.utils.executor.g_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.s_2;
import androidx.media3.common.audio.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.TourFinderTabDataItem;
import app.listing.TrackedLinkData;
import app.search.viewholder.TourFinderTabViewHolder;

import com.ebay.kr.main.domain.search.result.data.TourFinderItem$TourFinderTabDataItem$RegionType;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class TourFinderItemBinding extends TourFinderItemBindingBase {
    /**
     * Maps seven view ids to slots 20 to 26 of the array the constructor reads from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a view holder, then reused; later binds only replace its
     * viewHolder.
     */
    public ContextClickHandler clickHandler;
    /**
     * Copied and zeroed together under the lock in e(), so bits set by a setter during a bind wait
     * for the next e().
     */
    public long dirtyFlags;
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText2;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131362202, 20);
        sViewsWithIds.put(2131362480, 21);
        sViewsWithIds.put(2131362162, 22);
        sViewsWithIds.put(2131363748, 23);
        sViewsWithIds.put(2131363015, 24);
        sViewsWithIds.put(2131362879, 25);
        sViewsWithIds.put(2131362965, 26);
    }

    public TourFinderItemBinding(View view) {
        // The array has 27 slots, indexed 0 to 26, and the binding component is null.
        this(view, s_2.n(view, 27, null, sViewsWithIds));
    }

    private TourFinderItemBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[16], (ConstraintLayout) objArr[5], (View) objArr[21], (AppCompatImageView) objArr[4], (RecyclerView) objArr[18], (RecyclerView) objArr[23], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[3]);
        // Overwritten by l() at the end of the constructor, which sets exactly 16.
        this.dirtyFlags = -1;
        this.primaryLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.tertiaryLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[13];
        this.nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[9];
        this.priceText2 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.firstList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.deliveryText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.badgeText.setTag(null);
        u(view);
        // Sets the full-rebind bit last, after every view field is assigned, because e() writes to
        // these fields.
        l();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TourFinderTabViewHolder tourFinderTabViewHolder = this.viewModel;
        Boolean bool = this.highlighted;
        TourFinderTabDataItem tourFinderTabDataItem = this.itemData;
        TrackedLinkData trackedLinkData = this.summaryData;
        ContextClickHandler contextClickHandler;
        // When bit 1 or 16 is set but the holder is null, contextClickHandler stays null and the
        // six click targets below get a null listener, removing any earlier one.
        if ((dirty & 0x11L) != 0L && tourFinderTabViewHolder != null) {
            contextClickHandler = this.clickHandler;
            if (contextClickHandler == null) {
                contextClickHandler = new ContextClickHandler(8);
                this.clickHandler = contextClickHandler;
            }
            // The cached handler is pointed at the current holder, so a row rebound to another
            // holder dispatches to the new one.
            contextClickHandler.viewHolder = tourFinderTabViewHolder;
        } else {
            contextClickHandler = null;
        }
        long highlightedDirty = dirty & 0x12L;
        float dimension;
        Drawable iconDrawable;
        // isHighlighted selects one of two dimension resources for rootLayout and one of two
        // drawables for iconView; both results are applied later under mask 0x12.
        if (highlightedDirty != 0L) {
            boolean isHighlighted = s_2.s(bool);
            if (highlightedDirty != 0L) {
                dirty |= isHighlighted ? 16640L : 8320L;
            }
            dimension = this.rootLayout.getResources().getDimension(isHighlighted ? 2131165423 : 2131165422);
            Context context;
            int drawableId;
            if (isHighlighted) {
                context = this.iconView.getContext();
                drawableId = 2131231090;
            } else {
                context = this.iconView.getContext();
                drawableId = 2131231089;
            }
            iconDrawable = ImUtilsKt.loadDrawable(context, drawableId);
        } else {
            // These defaults are never written to views, because the apply step uses the same mask
            // that skipped this branch.
            dimension = 0.0F;
            iconDrawable = null;
        }
        long itemDirty = dirty & 0x14L;
        boolean isOverseas = false;
        String summaryText;
        String secondText;
        String deliveryLabel;
        boolean firstHidden;
        boolean firstVisible;
        boolean secondVisible;
        boolean secondHidden;
        String firstText;
        Drawable expandDrawable;
        boolean listVisible;
        String regionDescription;
        int regionColor;
        String regionName;
        if (itemDirty != 0L) {
            TourFinderItem$TourFinderTabDataItem$RegionType regionType;
            boolean expanded;
            boolean regionSelected;
            // A null item leaves every flag false and every text null. The hidden flags then come
            // out true, and the delivery label, expand drawable and region colour take their false
            // choices.
            if (tourFinderTabDataItem != null) {
                secondText = tourFinderTabDataItem.secondText;
                firstText = tourFinderTabDataItem.firstText;
                Context context = this.d.getContext();
                TrackedLinkData selectedRegion = tourFinderTabDataItem.regionSelector.getSelectedRegion();
                // Falls back to a default label when no region is selected
                if (selectedRegion == null || (regionName = selectedRegion.getTitle()) == null) {
                    regionName = context.getString(2131886707);
                }
                firstVisible = tourFinderTabDataItem.firstVisible;
                summaryText = tourFinderTabDataItem.summaryText;
                listVisible = tourFinderTabDataItem.listVisible;
                secondVisible = tourFinderTabDataItem.secondVisible;
                regionType = tourFinderTabDataItem.regionType;
                regionSelected = tourFinderTabDataItem.regionSelected;
                expanded = tourFinderTabDataItem.expanded;
                regionDescription = tourFinderTabDataItem.regionDescription;
            } else {
                regionSelected = false;
                expanded = false;
                firstVisible = false;
                listVisible = false;
                secondVisible = false;
                secondText = null;
                firstText = null;
                regionDescription = null;
                regionName = null;
                regionType = null;
                summaryText = null;
            }
            if (itemDirty != 0L) {
                dirty |= regionSelected ? 1024L : 512L;
            }
            if ((dirty & 0x14L) != 0L) {
                dirty |= expanded ? 4160L : 2080L;
            }
            // Paired views get opposite values: priceText2 gets firstHidden while titleText and
            // subtitleText get firstVisible, and nameText gets secondHidden while priceText and
            // originalPriceText get secondVisible.
            firstHidden = !firstVisible;
            secondHidden = !secondVisible;
            // True only for OVERSEAS; a null regionType, as from a null item, leaves it false.
            if (regionType == TourFinderItem$TourFinderTabDataItem$RegionType.OVERSEAS) {
                isOverseas = true;
            }
            // regionSelected picks which of two colour resource ids is passed with ratingText to
            // s_2.i, and the result becomes ratingText's text colour.
            regionColor = s_2.i(this.ratingText, regionSelected ? 2131099856 : 2131099852);
            // expanded picks the delivery label string and the imageView drawable together, so the
            // two always change in step.
            if (expanded) {
                deliveryLabel = this.deliveryText.getResources().getString(2131886485);
            } else {
                deliveryLabel = this.deliveryText.getResources().getString(2131887180);
            }
            Context context;
            int drawableId;
            if (expanded) {
                context = this.imageView.getContext();
                drawableId = 2131230914;
            } else {
                context = this.imageView.getContext();
                drawableId = 2131230932;
            }
            expandDrawable = ImUtilsKt.loadDrawable(context, drawableId);
        } else {
            // Only used when mask 0x14 is clear, in which case none of these values is applied.
            firstHidden = false;
            listVisible = false;
            regionColor = 0;
            isOverseas = false;
            secondHidden = false;
            deliveryLabel = null;
            expandDrawable = null;
            secondText = null;
            firstText = null;
            regionDescription = null;
            regionName = null;
            summaryText = null;
            secondVisible = false;
            firstVisible = false;
        }
        long summaryDirty = dirty & 0x18L;
        String summaryDescription;
        String summaryTitle;
        // With bit 8 or 16 set and a null summary, badgeText gets null text and a null content
        // description.
        if (summaryDirty != 0L && trackedLinkData != null) {
            summaryTitle = trackedLinkData.getTitle();
            summaryDescription = trackedLinkData.getDescription();
        } else {
            summaryDescription = null;
            summaryTitle = null;
        }
        // All six views receive the same handler instance, or null when there is no holder.
        if ((dirty & 0x11L) != 0L) {
            this.primaryLayout.setOnClickListener(contextClickHandler);
            this.secondaryLayout.setOnClickListener(contextClickHandler);
            this.footerLayout.setOnClickListener(contextClickHandler);
            this.bottomLayout.setOnClickListener(contextClickHandler);
            this.iconView.setOnClickListener(contextClickHandler);
            this.reviewCountText.setOnClickListener(contextClickHandler);
        }
        // These calls take nothing from data, so they run only on a full rebind.
        if ((dirty & 0x10L) != 0L) {
            g_2.P(this.tertiaryLayout, s_2.i(this.tertiaryLayout, 2131100704), 4, null);
            g_2.P(this.footerLayout, s_2.i(this.footerLayout, 2131100704), 4, null);
            g_2.P(this.bottomLayout, s_2.i(this.bottomLayout, 2131100704), 4, null);
            g_2.P(this.firstList, s_2.i(this.firstList, 2131100704), 4, null);
            g_2.P(this.reviewCountText, s_2.i(this.reviewCountText, 2131100683), 8, null);
        }
        // Runs whenever bit 4 or 16 is set, even for a null item, so clearing the item also clears
        // the texts.
        if ((dirty & 0x14L) != 0L) {
            k_2.r(this.footerLayout, isOverseas);
            this.imageView.setImageDrawable(expandDrawable);
            k_2.r(this.nameText, secondHidden);
            k_2.r(this.priceText2, firstHidden);
            k_2.r(this.firstList, listVisible);
            c_2.E(this.titleText, firstText);
            k_2.r(this.titleText, firstVisible);
            k_2.r(this.subtitleText, firstVisible);
            c_2.E(this.priceText, secondText);
            k_2.r(this.priceText, secondVisible);
            k_2.r(this.originalPriceText, secondVisible);
            c_2.E(this.discountText, summaryText);
            c_2.E(this.deliveryText, deliveryLabel);
            c_2.E(this.ratingText, regionName);
            this.ratingText.setTextColor(regionColor);
            // Content descriptions are set only when s_2.m is at least 4; the texts are set either
            // way.
            if (s_2.m >= 4) {
                this.ratingText.setContentDescription(regionDescription);
            }
        }
        // Icon drawable and root dimension are computed from the same flag and applied together.
        if ((dirty & 0x12L) != 0L) {
            this.iconView.setImageDrawable(iconDrawable);
            k_2.D(this.rootLayout, dimension);
        }
        // Title and description come from the same TrackedLinkData, so they are always applied as
        // a pair.
        if (summaryDirty != 0L) {
            if (s_2.m >= 4) {
                this.badgeText.setContentDescription(summaryDescription);
            }
            c_2.E(this.badgeText, summaryTitle);
        }
    }

    @Override
    public final boolean k() {
        // Reports pending work while any bit is set, including bits from setters called after the
        // last e().
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigned rather than OR-ed: every group mask includes 16, so pending source bits are
            // covered by the full rebind.
            this.dirtyFlags = 16;
        }
        q();
    }

    @Override
    public final boolean o(int i_0, int i_1, Object obj) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setHighlighted(Boolean bool) {
        // Example: setHighlighted(true) alone leaves dirty at 2. Only mask 0x12 then matches, so
        // e() updates just iconView's drawable and the rootLayout dimension.
        this.highlighted = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(122);
        q();
    }

    @Override
    public final void setItemData(TourFinderTabDataItem tourFinderTabDataItem) {
        // Bit 4 makes e() recompute every item-derived value and rewrite the footer, image, texts
        // and region colour. Clicks, the icon and the badge are left alone.
        this.itemData = tourFinderTabDataItem;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(227);
        q();
    }
}
