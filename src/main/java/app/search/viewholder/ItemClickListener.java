/*
 * Click handler for one tag icon of a TagListViewHolder: it records the view with the link data
 * through the holder's result view model, then posts a UX-element click event carrying the same
 * link data.
 */
package app.search.viewholder;

import android.view.View;

import app.listing.TrackedLinkData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class ItemClickListener implements View.OnClickListener {
    public final TrackedLinkData item;
    public final int clickType;
    public final TagListViewHolder viewHolder;

    @Override
    public void onClick(View view) {
        // Both branches do the same work, so the click type passed in (0 and 1 from
        // TagListViewHolder's two icons) does not change the outcome.
        switch (this.clickType) {
            default: {
                SrpViewModel.trackView$default(this.viewHolder.viewModel, view, this.item, null, null, null, 28);
                final SrpViewModel viewModel = this.viewHolder.viewModel;
                final PelvaTorEvent clickEvent = PelvaTorEvent.CLICK_UX_ELEMENT;
                // The event carries the item and Boolean.FALSE, with every other position left
                // null.
                viewModel.postEvent(new SrpEvent(clickEvent, null, null, this.item, null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222));
                return;
            }
            case 0: {
                SrpViewModel.trackView$default(this.viewHolder.viewModel, view, this.item, null, null, null, 28);
                final SrpViewModel viewModel2 = this.viewHolder.viewModel;
                final PelvaTorEvent clickEvent2 = PelvaTorEvent.CLICK_UX_ELEMENT;
                viewModel2.postEvent(new SrpEvent(clickEvent2, null, null, this.item, null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222));
            }
        }
    }

    public ItemClickListener(final TagListViewHolder viewHolder, final TrackedLinkData item, final int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
        this.item = item;
    }
}
