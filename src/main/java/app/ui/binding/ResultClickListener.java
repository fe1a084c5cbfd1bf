/*
 * Handles clicks on search-result filter controls, choosing the action by the type fixed at
 * construction. Type 0 applies the selected view type, 1 opens the sub-sort sheet, 2 drops down a
 * filter popup and 3 toggles relevant sort. Type 4 opens the sort sheet, and any other value
 * toggles delivery-fee inclusion. The viewModel field must hold a holder before a click arrives,
 * since every case reads it without a null check. Most cases first log the click through
 * trackView$default and then send an SrpEvent to the holder's SrpViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.PopupWindow;

import app.listing.CommonHeaderViewModelData;
import app.listing.MiniFilterItem;
import app.listing.SwitchElement;
import app.listing.TrackedLinkData;
import app.listing.ViewTypeData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import rentevan.SrpFilterViewHolder;

public final class ResultClickListener implements View.OnClickListener {
    /**
     * Assigned after construction; if it is still null, any click throws a NullPointerException.
     */
    public SrpFilterViewHolder viewModel;

    /**
     * Selects the onClick case; any value outside 0 to 4 falls to the delivery-fee case.
     */
    public final int type;

    public ResultClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SrpFilterViewHolder srpFilterViewHolder = this.viewModel;
                // A null selected item sends null as both the tracked name and the new view-type
                // code.
                ViewTypeData viewTypeData = srpFilterViewHolder.selectedFilterItem;
                TrackedLinkData trackedLinkData = viewTypeData != null ? viewTypeData.getName() : null;
                SrpViewModel.trackView$default(srpFilterViewHolder.viewModel, view, trackedLinkData, null, null, null, 28);
                SrpViewModel srpViewModel2 = srpFilterViewHolder.viewModel;
                androidx.lifecycle.MutableLiveData viewTypeCode = srpViewModel2.viewTypeCode;
                ViewTypeData viewTypeData2 = srpFilterViewHolder.selectedFilterItem;
                // Hands the view-type live data and the selected code to a helper before the click
                // event is sent.
                com.taobao.analysis.v3.b_2.h(viewTypeCode, viewTypeData2 != null ? viewTypeData2.getCode() : null);
                ViewTypeData viewTypeData3 = srpFilterViewHolder.selectedFilterItem;
                TrackedLinkData trackedLinkData2 = viewTypeData3 != null ? viewTypeData3.getName() : null;
                Boolean selected = Boolean.FALSE;
                // The event marks the element as not selected (Boolean.FALSE), and a second event
                // built by a helper follows it.
                srpViewModel2.sendEvent(new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, trackedLinkData2, null, null, null, null, null, selected, null, null, null, null, 522222));
                srpViewModel2.sendEvent(com.google.android.gms.measurement.internal.y_2.b());
                return;
            }
            case 1: {
                SrpFilterViewHolder srpFilterViewHolder2 = this.viewModel;
                // getFilterItem() must return a MiniFilterItem here, or the cast throws
                // ClassCastException. A null clickHandler only nulls the tracked sub-sort and the
                // event's payload.
                CommonHeaderViewModelData commonHeaderViewModelData = ((MiniFilterItem) srpFilterViewHolder2.getFilterItem()).clickHandler;
                TrackedLinkData subSort = commonHeaderViewModelData != null ? commonHeaderViewModelData.getSubSort() : null;
                SrpViewModel.trackView$default(srpFilterViewHolder2.viewModel, view, subSort, null, null, null, 28);
                CommonHeaderViewModelData commonHeaderViewModelData2 = ((MiniFilterItem) srpFilterViewHolder2.getFilterItem()).clickHandler;
                SrpEvent params = new SrpEvent(PelvaTorEvent.SHOW_SUB_SORT, null, null, null, null, commonHeaderViewModelData2, null, null, null, null, null, null, null, null, 524222);
                srpFilterViewHolder2.viewModel.sendEvent(params);
                return;
            }
            case 2: {
                SrpFilterViewHolder srpFilterViewHolder3 = this.viewModel;
                ((PopupWindow) srpFilterViewHolder3.lazyFilterListener.getValue()).showAsDropDown(((SearchFilterBindingBase) srpFilterViewHolder3.filterBinding).iconView);
                return;
            }
            case 3: {
                SrpFilterViewHolder srpFilterViewHolder4 = this.viewModel;
                CommonHeaderViewModelData commonHeaderViewModelData3 = ((MiniFilterItem) srpFilterViewHolder4.getFilterItem()).clickHandler;
                // Without header data or an applyRelevantSort element the click does nothing: no
                // tracking and no event.
                if (commonHeaderViewModelData3 != null) {
                    SwitchElement applyRelevantSort = commonHeaderViewModelData3.getApplyRelevantSort();
                    if (applyRelevantSort != null) {
                        SrpViewModel.trackView$default(srpFilterViewHolder4.viewModel, view, applyRelevantSort.getToggle(), null, null, null, 28);
                        Boolean selected = Boolean.FALSE;
                        // The same toggle object is both tracked and carried in the event.
                        SrpEvent params = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, applyRelevantSort.getToggle(), null, null, null, null, null, selected, null, null, null, null, 522222);
                        srpFilterViewHolder4.viewModel.sendEvent(params);
                    }
                }
                return;
            }
            case 4: {
                SrpFilterViewHolder srpFilterViewHolder5 = this.viewModel;
                CommonHeaderViewModelData commonHeaderViewModelData4 = ((MiniFilterItem) srpFilterViewHolder5.getFilterItem()).clickHandler;
                TrackedLinkData sort = commonHeaderViewModelData4 != null ? commonHeaderViewModelData4.getSort() : null;
                SrpViewModel.trackView$default(srpFilterViewHolder5.viewModel, view, sort, null, null, null, 28);
                CommonHeaderViewModelData commonHeaderViewModelData5 = ((MiniFilterItem) srpFilterViewHolder5.getFilterItem()).clickHandler;
                // Works like the sub-sort case, but sends SHOW_SORT and tracks the header's sort
                // link.
                SrpEvent params = new SrpEvent(PelvaTorEvent.SHOW_SORT, null, null, null, null, commonHeaderViewModelData5, null, null, null, null, null, null, null, null, 524222);
                srpFilterViewHolder5.viewModel.sendEvent(params);
                return;
            }
            default: {
                SrpFilterViewHolder srpFilterViewHolder6 = this.viewModel;
                CommonHeaderViewModelData commonHeaderViewModelData6 = ((MiniFilterItem) srpFilterViewHolder6.getFilterItem()).clickHandler;
                // Mirrors case 3 for the delivery-fee switch and does nothing when either object
                // is missing.
                if (commonHeaderViewModelData6 != null) {
                    SwitchElement containDeliveryFee = commonHeaderViewModelData6.getContainDeliveryFee();
                    if (containDeliveryFee != null) {
                        SrpViewModel.trackView$default(srpFilterViewHolder6.viewModel, view, containDeliveryFee.getToggle(), null, null, null, 28);
                        Boolean selected = Boolean.FALSE;
                        SrpEvent params = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, containDeliveryFee.getToggle(), null, null, null, null, null, selected, null, null, null, null, 522222);
                        srpFilterViewHolder6.viewModel.sendEvent(params);
                    }
                }
                return;
            }
        }
    }
}
