/*
 * Handles a tap on a price-range filter row bound by FilterViewHolder. Taps are ignored while the
 * view model's isApiLoaded flag is set. Otherwise the badge and container are set to the opposite
 * of the state captured at bind time. The tap then logs a view track for the range and posts a
 * CLICK_UX_ELEMENT event, and finally clears the filter view model's lastToggledKey.
 */
package app.search.holder;

import app.ui.binding.HomeSectionBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import filter.PriceRangeData;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.listing.TrackedLinkData;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class ItemClickListener implements View.OnClickListener {

    public final FilterViewHolder holder;
    public final HomeSectionBinding binding;
    public final boolean selected;
    public final ConstraintLayout container;
    public final PriceRangeData item;

    public ItemClickListener(FilterViewHolder holder, HomeSectionBinding binding, boolean selected, ConstraintLayout container, PriceRangeData item) {
        this.holder = holder;
        this.binding = binding;
        this.selected = selected;
        this.container = container;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        final FilterViewHolder holder = this.holder;
        final SrpViewModel srpViewModel = holder.viewModel;
        // The early return comes before any view change, so during an API load the row's look
        // stays unchanged.
        if (srpViewModel.isApiLoaded) {
            return;
        }
        final View badgeImage = this.binding.badgeImage;
        // Worked case: bound with selected=false, a tap sets both views to true; a second tap
        // before a rebind sets true again, because the captured value does not change.
        final boolean toggled = !this.selected;
        // Unlike the tree-condition listener, the badge is toggled here whatever its visibility.
        badgeImage.setSelected(toggled);
        this.container.setSelected(toggled);
        final PriceRangeData item = this.item;
        final TrackedLinkData range = item.getRange();
        SrpViewModel.trackView$default(holder.viewModel, v, range, null, null, null, 28);
        final TrackedLinkData range2 = item.getRange();
        final Boolean clicked = Boolean.TRUE;
        srpViewModel.postEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, range2, null, null, null, null, null, clicked, null, null, null, null, 522222));
        // Price rows reset the last toggled key to null rather than recording one of their own.
        holder.listener.lastToggledKey = null;
    }

}
