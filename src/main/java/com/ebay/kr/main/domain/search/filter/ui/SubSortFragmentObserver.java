/*
 * Lets a sub-sort fragment react to observed changes. With `kind` 0 it handles `SrpEvent` values:
 * a click on a UX element or a sub-sort close event dismisses the fragment. A sub-sort data update
 * rebuilds the section list, which goes to the filter view model. With any other `kind` the
 * observed list is submitted directly to the fragment's adapter. Only the fragment reference is
 * held.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import androidx.lifecycle.Observer;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

import app.diff2.GroupedAdapter;
import filter.FilterGroupItem;
import filter.FilterSelectItem;
import filter.SearchItem;
import app.filter.FilterViewModel;
import app.listing.CommonHeaderViewModelData;
import app.listing.SortData;
import app.listing.SubSortTypeListData;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

import java.util.ArrayList;
import java.util.List;

public final class SubSortFragmentObserver implements Observer {
    public final SubSortFragment fragment;
    // 0 observes search events, any other value observes the adapter items
    public final int kind;

    public SubSortFragmentObserver(SubSortFragment subSortFragment, int kind) {
        this.kind = kind;
        this.fragment = subSortFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SrpEvent searchEventParams = (SrpEvent) obj;
                PelvaTorEvent pelvaTorEvent = searchEventParams != null ? searchEventParams.event : null;
                SubSortFragment subSortFragment = this.fragment;
                if (pelvaTorEvent != null) {
                    if (pelvaTorEvent != PelvaTorEvent.CLICK_UX_ELEMENT) {
                        if (pelvaTorEvent != PelvaTorEvent.CLOSE_SUB_SORT) {
                            if (pelvaTorEvent == PelvaTorEvent.UPDATE_SUB_SORT_DATA && searchEventParams != null) {
                                CommonHeaderViewModelData commonHeaderViewModelData = searchEventParams.headerData;
                                if (commonHeaderViewModelData == null) {
                                    return;
                                }
                                // The list is built in a fixed order: a select header first, then
                                // an optional "all" item, then one group item per sort column. For
                                // example, header data with an "all" entry and three columns
                                // yields five items.
                                FilterViewModel filterViewModel = subSortFragment.getFilterViewModel();
                                ArrayList arrayList = new ArrayList();
                                arrayList.add(new FilterSelectItem(commonHeaderViewModelData));
                                SubSortTypeListData subSortList = commonHeaderViewModelData.getSubSortList();
                                // A missing sub-sort list or a null "all" entry just omits that
                                // row, without failing.
                                SortData all = subSortList != null ? subSortList.getAll() : null;
                                if (all != null) {
                                    arrayList.add(new SearchItem(all, commonHeaderViewModelData.getSelectedSubSort()));
                                }
                                SubSortTypeListData subSortList2 = commonHeaderViewModelData.getSubSortList();
                                List sortColumns;
                                // `columnCount` is 0 when the sub-sort list or its columns are
                                // null.
                                int columnCount = (subSortList2 != null && (sortColumns = subSortList2.getSortColumns()) != null) ? sortColumns.size() : 0;
                                // 2 when there is at most one column, 1 otherwise
                                int displayType = 2;
                                // With three columns the display type becomes 1. With one column
                                // it stays 2. With zero columns it also stays 2, but no group
                                // items are added, so the value is never used.
                                if (columnCount >= 2) {
                                    displayType = 1;
                                }
                                SubSortTypeListData subSortList3 = commonHeaderViewModelData.getSubSortList();
                                if (subSortList3 != null && (sortColumns = subSortList3.getSortColumns()) != null) {
                                    for (Object obj2 : sortColumns) {
                                        // Each column entry is cast to `List`, so a non-list
                                        // element throws `ClassCastException`. Every group shares
                                        // the same display type and selected sub-sort.
                                        arrayList.add(new FilterGroupItem(displayType, commonHeaderViewModelData.getSelectedSubSort(), (List) obj2));
                                    }
                                }
                                // The whole rebuilt list replaces the previous sections in one
                                // call, rather than being merged into them.
                                filterViewModel.updateSubSections(arrayList);
                                return;
                            } else {
                                return;
                            }
                        }
                        subSortFragment.dismiss();
                        return;
                    }
                    subSortFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                List list = (List) obj;
                if (list != null) {
                    // A null list is ignored, so the adapter keeps showing its last submitted
                    // items.
                    this.fragment.getAdapter().submitItems(list);
                    return;
                }
                return;
        }
    }
}
