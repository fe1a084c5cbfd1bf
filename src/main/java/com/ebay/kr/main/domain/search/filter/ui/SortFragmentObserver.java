/*
 * Lets a sort fragment react to observed changes. The `kind` chosen at construction decides how
 * each value is read. With `kind` 0 it is an `SrpEvent`: a click on a UX element or a sort-close
 * event dismisses the fragment, and sort-data updates forward the header data to the fragment's
 * filter view model. With any other `kind` the value is a list, which is handed to the fragment's
 * adapter. The fragment reference is the only state kept.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import androidx.lifecycle.Observer;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

import app.diff2.GroupedAdapter;
import app.filter.FilterViewModel;
import app.listing.CommonHeaderViewModelData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

import java.util.List;

/**
 * One class serves two observed streams, so each instance must be registered on the stream that
 * matches its `kind`, or the cast in `onChanged` throws `ClassCastException`.
 */
public final class SortFragmentObserver implements Observer {
    public final SortFragment fragment;
    // 0 observes search events, any other value observes the adapter items
    public final int kind;

    public SortFragmentObserver(SortFragment sortFragment, int kind) {
        this.kind = kind;
        this.fragment = sortFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SrpEvent searchEventParams = (SrpEvent) obj;
                // A null event and an event with a null type are both ignored, so a cleared value
                // never closes or updates the sheet.
                PelvaTorEvent pelvaTorEvent = searchEventParams != null ? searchEventParams.event : null;
                SortFragment sortFragment = this.fragment;
                if (pelvaTorEvent != null) {
                    if (pelvaTorEvent != PelvaTorEvent.CLICK_UX_ELEMENT) {
                        if (pelvaTorEvent != PelvaTorEvent.CLOSE_SORT) {
                            if (pelvaTorEvent == PelvaTorEvent.UPDATE_SORT_DATA && searchEventParams != null) {
                                CommonHeaderViewModelData commonHeaderViewModelData = searchEventParams.headerData;
                                if (commonHeaderViewModelData != null) {
                                    // Events of type `UPDATE_SORT_DATA` without header data are
                                    // dropped rather than clearing the search params.
                                    sortFragment.filterViewModel().updateSearchParams(commonHeaderViewModelData);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        sortFragment.dismiss();
                        return;
                    }
                    // `dismissAllowingStateLoss` does not throw when the fragment's state was
                    // already saved, so a click arriving late in the lifecycle still closes the
                    // sheet.
                    sortFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                List list = (List) obj;
                if (list != null) {
                    ((GroupedAdapter) this.fragment.adapter()).submitItems(list);
                    return;
                }
                return;
        }
    }
}
