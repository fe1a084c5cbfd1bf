/*
 * Handles a click on the mini filter header for one of several actions chosen at construction.
 * Action 0 dismisses the owner's popup, actions 1 and 2 report the description link, and every
 * other value reports the filter's toggle link. Each report posts a CLICK_UX_ELEMENT search event
 * to the owner's view model and then calls trackView with the clicked view.
 */
package rentevan;

import android.view.View;
import android.widget.PopupWindow;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.listing.MiniFilterItem;
import app.listing.StarDeliveryFilterData;
import app.listing.SwitchElement;
import app.listing.TrackedLinkData;

import tracking.SearchEventParams;

public final class PelvaTorClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0, 1 and 2 have their own cases, and any other value
     * takes the default.
     */
    public final int action;
    public final SrpFilterViewHolder owner;

    public PelvaTorClickListener(SrpFilterViewHolder srpFilterViewHolder, int i2) {
        this.action = i2;
        this.owner = srpFilterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        SrpFilterViewHolder srpFilterViewHolder = this.owner;
        switch (i2) {
            case 0:
                ((PopupWindow) srpFilterViewHolder.getLazyFilterListener().getValue()).dismiss();
                return;
            case 1:
                // The item must be a MiniFilterItem or the cast throws. A null listener or a null
                // description ends the click with no event and no tracking.
                StarDeliveryFilterData starDeliveryFilterData = ((MiniFilterItem) srpFilterViewHolder.getItem()).listener;
                TrackedLinkData trackableItem;
                if (starDeliveryFilterData == null || (trackableItem = starDeliveryFilterData.getDescription()) == null) {
                    return;
                }
                PelvaTorEvent pelvaTorEvent = PelvaTorEvent.CLICK_UX_ELEMENT;
                Boolean bool = Boolean.FALSE;
                // The trackable link goes in the fourth argument and FALSE in the tenth; the last
                // int is passed as is, and the other arguments are left null.
                srpFilterViewHolder.getViewModel().postEvent(new SearchEventParams(pelvaTorEvent, null, null, trackableItem, null, null, null, null, null, bool, null, null, null, null, 522222));
                SrpViewModel.trackView$default(srpFilterViewHolder.getViewModel(), view, trackableItem, null, null, null, 28);
                return;
            case 2:
                // Same steps as action 1, reading the same description link.
                StarDeliveryFilterData starDeliveryFilterData2 = ((MiniFilterItem) srpFilterViewHolder.getItem()).listener;
                TrackedLinkData trackableItem2;
                if (starDeliveryFilterData2 == null || (trackableItem2 = starDeliveryFilterData2.getDescription()) == null) {
                    return;
                }
                PelvaTorEvent pelvaTorEvent2 = PelvaTorEvent.CLICK_UX_ELEMENT;
                Boolean bool2 = Boolean.FALSE;
                srpFilterViewHolder.getViewModel().postEvent(new SearchEventParams(pelvaTorEvent2, null, null, trackableItem2, null, null, null, null, null, bool2, null, null, null, null, 522222));
                SrpViewModel.trackView$default(srpFilterViewHolder.getViewModel(), view, trackableItem2, null, null, null, 28);
                return;
            default:
                StarDeliveryFilterData starDeliveryFilterData3 = ((MiniFilterItem) srpFilterViewHolder.getItem()).listener;
                SwitchElement filter;
                TrackedLinkData trackableItem3;
                // The listener, its filter and the filter's toggle must all be non-null; a null at
                // any step returns before anything is posted.
                if (starDeliveryFilterData3 == null || (filter = starDeliveryFilterData3.getFilter()) == null || (trackableItem3 = filter.getToggle()) == null) {
                    return;
                }
                PelvaTorEvent pelvaTorEvent3 = PelvaTorEvent.CLICK_UX_ELEMENT;
                Boolean bool3 = Boolean.FALSE;
                srpFilterViewHolder.getViewModel().postEvent(new SearchEventParams(pelvaTorEvent3, null, null, trackableItem3, null, null, null, null, null, bool3, null, null, null, null, 522222));
                // Tracking follows the posted event, so both use the same toggle link.
                SrpViewModel.trackView$default(srpFilterViewHolder.getViewModel(), view, trackableItem3, null, null, null, 28);
                return;
        }
    }
}
