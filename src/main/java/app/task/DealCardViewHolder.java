/*
 * Binds the "more" card at the end of a horizontal list. Each bind adds a ripple to the left
 * layout and posts a DelayedDispatch to the root after 500 ms. It then builds a tracking and click
 * area on the left layout; the area's area code and origin are set only when the item carries
 * non-empty UTS data.
 */
package app.task;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.dispatch.DelayedDispatch;
import app.dispatch.EmptyTracker;
import app.dispatch.TrackingOriginSupplier;

import app.ui.binding.BadgeBinding;

import app.annotations.ClickDispatcher;

import app.home.model2.HorizontalListMoreViewData;

import app.util.ItemTextUtils;

import tracking.AreaBuilder;

import android.view.ViewGroup;

import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

/**
 * View holder for the "more" card of a horizontal list.
 */

public final class DealCardViewHolder extends GroupedViewHolder {
    /**
     * Inflated binding, kept so each bind can reach the root and the left layout.
     */
    public final BadgeBinding binding;

    private static final BadgeBinding inflate(ViewGroup viewGroup) {
        // Layout is inflated with the parent for layout params but not attached to it.
        BadgeBinding badgeBinding = (BadgeBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558970, viewGroup, false);
        return badgeBinding;
    }

    public DealCardViewHolder(ViewGroup viewGroup) {

        this(inflate(viewGroup));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        String str;
        // Items handed to this holder must be HorizontalListMoreViewData, or the cast throws
        // ClassCastException.
        HorizontalListMoreViewData horizontalListMoreViewData = (HorizontalListMoreViewData) diffableItem;
        BadgeBinding binding = this.binding;
        AppUiUtils.applyRippleEffect(binding.leftLayout, false, true, false);
        DelayedDispatch delayedDispatch = new DelayedDispatch(binding, 2, this);
        // Every bind posts another delayed task, so a quick rebind can queue more than one.
        binding.getRoot().postDelayed(delayedDispatch, 500L);
        AreaBuilder areaBuilder = new AreaBuilder(binding.leftLayout);
        UTSTrackingDataV2 uts = horizontalListMoreViewData.uts;
        // The area code is set only for a non-null, non-empty code. Origin is checked only inside
        // this branch, so an origin without an area code is dropped.
        if (uts != null && (str = uts.getAreaCode()) != null && str.length() > 0) {
            areaBuilder.areaCode = new EmptyTracker(str, 1);
            String origin = uts.getOrigin();
            if (origin != null && origin.length() > 0) {
                areaBuilder.origin = new TrackingOriginSupplier(uts, 1);
            }
        }
        // The click handler is attached even when there is no tracking data.
        areaBuilder.clickListener = new ClickDispatcher(this, 6, horizontalListMoreViewData);
        // build runs after the area code, origin and click handler have all been assigned.
        areaBuilder.build();
    }

    /**
     * Private constructor; the public one inflates the binding first and passes it here.
     */
    private DealCardViewHolder(BadgeBinding badgeBinding) {

        super(badgeBinding.getRoot());
        this.binding = badgeBinding;
    }
}
