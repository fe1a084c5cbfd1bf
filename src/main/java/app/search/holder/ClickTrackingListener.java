/*
 * Handles a tap on a tree-condition filter row owned by a ShippingInfoViewHolder. The click is
 * ignored while the holder's view model reports isApiLoaded. Otherwise it logs a view track and a
 * click beacon, flips the selected look of the badge and container, and posts a CLICK_UX_ELEMENT
 * event to the view model. Last, it stores the row's label as the filter view model's
 * lastToggledKey.
 */
package app.search.holder;

import app.ui.binding.HomeSectionBinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import filter.TreeConditionData;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.listing.TrackedLinkData;

import app.tracking.click.ImpressionTracker;

import app.tracking5.DataTracking;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class ClickTrackingListener implements View.OnClickListener {
    public final ShippingInfoViewHolder holder;
    public final TreeConditionData item;
    public final HomeSectionBinding binding;
    /**
     * The selection state when the row was bound; every click sets the views to its inverse rather
     * than reading their current state.
     */
    public final boolean selected;
    public final ConstraintLayout container;
    public final String label;

    public ClickTrackingListener(ShippingInfoViewHolder holder, TreeConditionData item, HomeSectionBinding binding, boolean selected, ConstraintLayout container, String label) {
        this.holder = holder;
        this.item = item;
        this.binding = binding;
        this.selected = selected;
        this.container = container;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        final ShippingInfoViewHolder holder = this.holder;
        final SrpViewModel srpViewModel = holder.viewModel;
        // While the API load flag is set the tap does nothing at all: no tracking, no visual
        // toggle and no event.
        if (srpViewModel.isApiLoaded) {
            return;
        }
        final TreeConditionData item = this.item;
        SrpViewModel.trackView$default(srpViewModel, v, item.getName(), null, null, null, 28);
        final ImpressionTracker impressionTracker = new ImpressionTracker(holder.getIntentProcessor());
        final View container = this.container;
        final Context context = container.getContext();
        final TrackedLinkData name = item.getName();
        DataTracking tracking;
        ATrackingData aTrackingData;
        final AUTData click;
        // Each link of the name → tracking → tracking data chain may be null, and any missing link
        // sends a null click payload rather than failing.
        if (name != null && (tracking = name.getTracking()) != null && (aTrackingData = tracking.getTrackingData()) != null) {
            click = aTrackingData.getClick();
        } else {
            click = null;
        }
        impressionTracker.sendClick(context, click);
        final HomeSectionBinding binding = this.binding;
        final int visibility = binding.badgeImage.getVisibility();
        final boolean selected = this.selected;
        // The badge only has its selection toggled while it is VISIBLE, but the container is
        // always toggled.
        if (visibility == View.VISIBLE) {
            binding.badgeImage.setSelected(!selected);
        }
        container.setSelected(!selected);
        final TrackedLinkData name2 = item.getName();
        final Boolean clicked = Boolean.TRUE;
        srpViewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, name2, null, null, null, null, null, clicked, null, null, null, null, 522222));
        // Runs last, after the event is posted, and records this row's label as the most recently
        // toggled key.
        holder.listener.lastToggledKey = this.label;
    }
}
