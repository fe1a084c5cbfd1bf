/*
 * LiveData observer for FilterFragment whose mode picks which stream it handles: search events,
 * the filter title bar, or the filter list itself. Search events update, close or reset the
 * fragment's FilterViewModel. Title data binds the reset row and close button and logs an
 * impression for each. List data is submitted to the fragment's adapter together with the position
 * to scroll to. All branches write straight into the fragment's view model, binding and fields, so
 * the fragment must already have its view when a value arrives.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterListData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.main.viewmodels.ExposureKeyStore;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import app.diff2.GroupedAdapter;
import app.dispatch.ActionClickListener;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import filter.FilterTitleData;
import app.tracking.click.ImpressionTracker;
import ca.ItemBuilder;
import app.listing.TrackedLinkData;
import app.tracking5.DataTracking;
import app.filter.FilterViewModel;

public final class FilterFragmentObserver implements Observer {
    /**
     * Mode 0 casts the value to SrpEvent, 1 to FilterTitleData, and any other number to
     * AdapterListData; a value of the wrong type fails with ClassCastException.
     */
    public final int mode;
    public final FilterFragment fragment;

    public FilterFragmentObserver(FilterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.mode) {
            case 0: {
                SrpEvent params = (SrpEvent) value;
                PelvaTorEvent event;
                // A null SrpEvent, or one without an event, is ignored.
                if (params != null) {
                    event = params.event;
                } else {
                    event = null;
                }

                if (event == null) {
                    return;
                }

                FilterFragment fragment = this.fragment;
                switch(event) {
                    case UPDATE_FILTER: {
                        // Stores the result first, then rebuilds the items with -1 and passes the
                        // shared ItemBuilder.exposureKeyData, wrapped in an ExposureKeyStore, to
                        // the fragment as action 29.
                        fragment.getFilterViewModel().searchResult = params.searchResult;
                        fragment.getFilterViewModel().rebuildItems(-1);
                        ExposureKeyStore holder = new ExposureKeyStore(1);
                        holder.keyData = ItemBuilder.exposureKeyData;
                        fragment.accept(new DetailBindingAction(fragment, 29, holder));
                        break;
                    }
                    // A close request and a keyword-filter click both simply close the filter.
                    case CLOSE_FILTER:
                    case CLICK_KEYWORD_FILTER:
                        fragment.closeFilter();
                        break;
                    case RESET_FILTER: {
                        // Besides resetting the view model's state, this drops the remembered
                        // expanded keys and per-key counts so none carry over.
                        FilterViewModel filterViewModel = fragment.getFilterViewModel();
                        filterViewModel.resetState();
                        filterViewModel.expandedKeys.clear();
                        filterViewModel.countsByKey.clear();
                        break;
                    }
                    // Any other event leaves the filter untouched.
                    default:
                        break;
                }
                return;
            }
            case 1: {
                FilterTitleData titleData = (FilterTitleData) value;
                FilterFragment fragment = this.fragment;
                // A null titleData gives null reset and close links, yet the tracker is still
                // called for both with a null exposure.
                TrackedLinkData reset = titleData != null ? titleData.getReset() : null;

                ImpressionTracker resetTracker = new ImpressionTracker(fragment.getIntentProcessor());
                Context context = fragment.requireContext();
                DataTracking resetTracking;
                ATrackingData resetData;
                AUTData resetExposure;
                // The exposure is read through link, data tracking and A-tracking data, stopping
                // at the first null; a link without data tracking gives a null exposure.
                if (reset != null && (resetTracking = reset.getDataTracking()) != null && (resetData = resetTracking.getATrackingData()) != null) {
                    resetExposure = resetData.getExposure();
                } else {
                    resetExposure = null;
                }
                resetTracker.trackImpressionDetail(context, titleData, resetExposure);

                View resetLayout = fragment.getBinding().resetLayout;
                boolean hasReset = reset != null;
                // The reset row is visible only when a reset link exists; when it is GONE, no new
                // click listener is set and any earlier one stays.
                resetLayout.setVisibility(hasReset ? View.VISIBLE : View.GONE);
                if (hasReset) {
                    AppCompatTextView resetText = fragment.getBinding().resetText;
                    resetText.setText(reset != null ? reset.getText() : null);
                    resetText.setContentDescription(reset != null ? reset.getAltText() : null);
                    // The click listener is built with the row, action 17, the fragment and the
                    // reset link.
                    resetLayout.setOnClickListener(new ActionClickListener(resetLayout, 17, fragment, reset));
                }

                TrackedLinkData close = titleData != null ? titleData.getClose() : null;

                ImpressionTracker closeTracker = new ImpressionTracker(fragment.getIntentProcessor());
                Context closeContext = fragment.requireContext();
                DataTracking closeTracking;
                ATrackingData closeData;
                AUTData closeExposure;
                if (close != null && (closeTracking = close.getDataTracking()) != null && (closeData = closeTracking.getATrackingData()) != null) {
                    closeExposure = closeData.getExposure();
                } else {
                    closeExposure = null;
                }
                closeTracker.trackImpressionDetail(closeContext, titleData, closeExposure);

                View closeButton = fragment.getBinding().closeButton;
                closeButton.setContentDescription(close != null ? close.getAltText() : null);
                // Unlike the reset row, the close button always gets a listener, with action 16,
                // even when close is null.
                closeButton.setOnClickListener(new ActionClickListener(closeButton, 16, fragment, close));
                return;
            }
            default: {
                AdapterListData data = (AdapterListData) value;
                // A null list update is skipped entirely.
                if (data != null) {
                    FilterFragment fragment = this.fragment;
                    int scrollPosition;
                    // The scroll-to-top flag is consumed here: with it set, the position is 0 and
                    // the flag turns false, so the next list falls back to saving the layout state
                    // and using data.scrollTo.
                    if (fragment.getSearchResultViewModel().scrollFilterToTop) {
                        fragment.getSearchResultViewModel().scrollFilterToTop = false;
                        scrollPosition = 0;
                    } else {
                        RecyclerView.LayoutManager layoutManager = fragment.getBinding().filterList.getLayoutManager();
                        // The current layout state is captured into fragment.layoutState before
                        // the new items are submitted; it is null when no layout manager is set.
                        fragment.layoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                        scrollPosition = data.scrollTo;
                    }

                    ((GroupedAdapter) fragment.filterAdapter.getValue()).submitItems((java.util.List) data.list);
                    // The position is recorded only after the new items have been submitted.
                    fragment.scrollPosition = scrollPosition;
                }
                return;
            }
        }

    }
}
