/*
 * Handles clicks on a search result switch row, with the work chosen by the action fixed at
 * construction. Each click first copies value into viewModel when value is set, then reads the
 * holder's item data and srpViewModel. Actions 0 to 4 call trackView and post SrpEvent objects,
 * except that actions 0 and 3 do neither when their switch is missing. Any other action opens the
 * holder's popup under the switch binding's anchor view. viewModel must be non-null when a click
 * arrives, because every branch dereferences it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.PopupWindow;

import app.listing.CommonHeaderItem;
import app.listing.SwitchElement;
import app.listing.TrackedLinkData;
import app.listing.ViewTypeData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.search.viewholder.SearchSwitchViewHolder;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class SrpClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; any value other than 0 to 4 opens the popup.
     */
    public final int mAction;
    /**
     * The holder the cases read; once value has been copied in, it stays here even if value is
     * later set back to null.
     */
    public SearchSwitchViewHolder viewModel;
    /** The holder under the name the switch row's binding (SwitchRowBinding) sets it by; a click uses it when set. */
    public SearchSwitchViewHolder value;

    public SrpClickListener(int action) {
        this.mAction = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.value != null) {
            this.viewModel = this.value;
        }
        switch (this.mAction) {
            case 0:
                SearchSwitchViewHolder searchSwitchViewHolder = this.viewModel;
                // Action 0 uses the primary switch, and a null switch ends the click with no
                // tracking and no event.
                SwitchElement switchElement = ((CommonHeaderItem) searchSwitchViewHolder.getItem()).data.getPrimarySwitch();
                if (switchElement != null) {
                    TrackedLinkData trackedLinkData = switchElement.getToggle();
                    searchSwitchViewHolder.srpViewModel.trackView(view, trackedLinkData, null, null, null);
                    // The event carries the same toggle that was just passed to trackView, and it
                    // is posted after the tracking call.
                    SrpEvent searchEventParams = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, switchElement.getToggle(), null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222);
                    searchSwitchViewHolder.srpViewModel.postEvent(searchEventParams);
                }
                return;
            case 1:
                SearchSwitchViewHolder searchSwitchViewHolder2 = this.viewModel;
                ViewTypeData viewTypeData = searchSwitchViewHolder2.selectedItem;
                // A null selectedItem is tolerated: the name and code passed on are then null.
                TrackedLinkData trackedLinkData2 = viewTypeData != null ? viewTypeData.getName() : null;
                searchSwitchViewHolder2.srpViewModel.trackView(view, trackedLinkData2, null, null, null);
                SrpViewModel srpViewModel = searchSwitchViewHolder2.srpViewModel;
                androidx.lifecycle.MutableLiveData liveData = srpViewModel.liveData;
                ViewTypeData viewTypeData2 = searchSwitchViewHolder2.selectedItem;
                com.taobao.analysis.v3.b_2.h(liveData, viewTypeData2 != null ? viewTypeData2.getCode() : null);
                ViewTypeData viewTypeData3 = searchSwitchViewHolder2.selectedItem;
                SrpEvent searchEventParams2 = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, viewTypeData3 != null ? viewTypeData3.getName() : null, null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222);
                srpViewModel.postEvent(searchEventParams2);
                // Two events go out in order: the click event first, then changeViewType.
                srpViewModel.postEvent(SrpEvent.changeViewType());
                return;
            case 2:
                SearchSwitchViewHolder searchSwitchViewHolder3 = this.viewModel;
                // Actions 2 and 4 put the whole header data into the event, with SHOW_SUB_SORT and
                // SHOW_SORT respectively, instead of a toggle.
                TrackedLinkData trackedLinkData3 = ((CommonHeaderItem) searchSwitchViewHolder3.getItem()).data.getSubSortTracking();
                searchSwitchViewHolder3.srpViewModel.trackView(view, trackedLinkData3, null, null, null);
                SrpEvent searchEventParams3 = new SrpEvent(PelvaTorEvent.SHOW_SUB_SORT, null, null, null, null, ((CommonHeaderItem) searchSwitchViewHolder3.getItem()).data, null, null, null, null, null, null, null, null, 524222);
                searchSwitchViewHolder3.srpViewModel.postEvent(searchEventParams3);
                return;
            case 3:
                SearchSwitchViewHolder searchSwitchViewHolder4 = this.viewModel;
                // Action 3 mirrors action 0 with the secondary switch and likewise does nothing
                // when that switch is null.
                SwitchElement switchElement3 = ((CommonHeaderItem) searchSwitchViewHolder4.getItem()).data.getSecondarySwitch();
                if (switchElement3 != null) {
                    TrackedLinkData trackedLinkData4 = switchElement3.getToggle();
                    searchSwitchViewHolder4.srpViewModel.trackView(view, trackedLinkData4, null, null, null);
                    SrpEvent searchEventParams4 = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, switchElement3.getToggle(), null, null, null, null, null, Boolean.FALSE, null, null, null, null, 522222);
                    searchSwitchViewHolder4.srpViewModel.postEvent(searchEventParams4);
                }
                return;
            case 4:
                SearchSwitchViewHolder searchSwitchViewHolder5 = this.viewModel;
                TrackedLinkData trackedLinkData5 = ((CommonHeaderItem) searchSwitchViewHolder5.getItem()).data.getSortTracking();
                searchSwitchViewHolder5.srpViewModel.trackView(view, trackedLinkData5, null, null, null);
                SrpEvent searchEventParams5 = new SrpEvent(PelvaTorEvent.SHOW_SORT, null, null, null, null, ((CommonHeaderItem) searchSwitchViewHolder5.getItem()).data, null, null, null, null, null, null, null, null, 524222);
                searchSwitchViewHolder5.srpViewModel.postEvent(searchEventParams5);
                return;
            default:
                // The popup comes from rightTextLazy.getValue() and drops down under anchorView.
                SearchSwitchViewHolder searchSwitchViewHolder6 = this.viewModel;
                ((PopupWindow) searchSwitchViewHolder6.rightTextLazy.getValue()).showAsDropDown(searchSwitchViewHolder6.switchBinding.anchorView);
                return;
        }
    }
}
