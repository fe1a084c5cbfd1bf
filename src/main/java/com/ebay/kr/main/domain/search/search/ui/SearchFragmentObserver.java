/*
 * Observes the search fragment's LiveData in one of two modes set at construction. Mode 0 receives
 * the keyword suggestion list: it toggles the empty-result text, sends exposure and impression
 * tracking for the first auto-complete entry, and then hands the list to the fragment's adapter.
 * Any other mode receives SearchEvents and, through SearchEventMapping, turns each event type into
 * UI work. That work is opening results, showing toasts, showing or hiding the keyboard, following
 * a URL, or dismissing the sheet. The impression step shares viewCreatedFlag with SearchObserver,
 * which sets the flag when the keyword becomes empty.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.search.event.SearchEvent;
import com.ebay.kr.montelena.MontelenaConstants;
import plugin.ExtendedInitializerSupport;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.SearchTabBinding;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.analytics.events.ExposureWithoutExposureKeyEvent;
import app.analytics.events.TrackingState;
import impression.ImpressionTracker;
import app.search.AutoCompleteKeywordItem;
import app.search.SuggestedKeywordItem;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.main.domain.search.search.event.SearchEvents;
import app.tracking5.DataTracking;
import tracking.UtsData;

import java.util.Iterator;
import java.util.List;

public final class SearchFragmentObserver implements androidx.lifecycle.Observer {

    public final int mode;
    public final SearchFragment fragment;

    public SearchFragmentObserver(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchFragment searchFragment1 = this.fragment;
        SearchEvent event = null;
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                SearchLauncher companion = SearchFragment.Companion;
                // A null list changes nothing, not even the adapter.
                if (list != null) {
                    SearchTabBinding binding = searchFragment1.getBinding();
                    // An empty list shows countText and any entries hide it. For example, 0 items
                    // show it and 3 items hide it.
                    if (list.isEmpty()) {
                        binding.countText.setVisibility(View.VISIBLE);
                    } else {
                        binding.countText.setVisibility(View.GONE);
                    }
                    // First auto-complete item in the list, if any
                    Object found = null;
                    // Only the first AutoCompleteKeywordItem is tracked; later ones are ignored.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof AutoCompleteKeywordItem) {
                            found = next;
                            break;
                        }
                    }
                    DiffableItem diffableItem = (DiffableItem) found;
                    if (diffableItem != null) {
                        AutoCompleteKeywordItem keywordItem = diffableItem instanceof AutoCompleteKeywordItem
                                ? (AutoCompleteKeywordItem) diffableItem : null;
                        if (keywordItem != null) {
                            SuggestedKeywordItem suggested = keywordItem.data;
                            if (suggested != null) {
                                DataTracking dataTracking = suggested.getDataTracking();
                                if (dataTracking != null) {
                                    ATrackingData atrackingData = dataTracking.getATrackingData();
                                    if (atrackingData != null) {
                                        AUTData exposure = atrackingData.getExposure();
                                        // The exposure event is sent on every list update that
                                        // carries exposure data, whereas the impression below is
                                        // gated by viewCreatedFlag.
                                        if (exposure != null) {
                                            ExtendedInitializerSupport.initialize(searchFragment1.getViewModel(),
                                                    new ExposureWithoutExposureKeyEvent(new TrackingState(exposure, null)),
                                                    searchFragment1.requireContext());
                                        }
                                    }
                                    // The flag is cleared here, so further list updates skip the
                                    // impression until something sets it again, as SearchObserver
                                    // does when the keyword becomes empty.
                                    if (searchFragment1.viewCreatedFlag) {
                                        View container = searchFragment1.getBinding().recyclerView;
                                        UtsData utsData = dataTracking.getUtsData();
                                        // When UtsData is null, null is passed as the impression
                                        // data.
                                        ImpressionTracker.track(container, utsData != null ? utsData.getImpression() : null,
                                                MontelenaConstants.ImpressionType.IMP_VI);
                                        searchFragment1.viewCreatedFlag = false;
                                    }
                                }
                            }
                        }
                    }
                    // The adapter receives the list whether or not any tracking ran.
                    searchFragment1.getAdapter().submitItems(list);
                    return;
                }
                return;
            }
            default: {
                SearchEvents eventData = (SearchEvents) obj;
                SearchLauncher companion = SearchFragment.Companion;
                if (eventData != null) {
                    // eventData is non-null whenever event is non-null, so the numbered cases
                    // below can read its fields.
                    event = eventData.type;
                }
                // A null event maps to -1 and an unmapped one maps to 0. Both land in default and
                // do nothing.
                switch (event == null ? -1 : SearchEventMapping.$EnumSwitchMapping$0[event.ordinal()]) {
                    case 1: {
                        String keyword = eventData.keyword;
                        if (keyword != null) {
                            // A blank keyword shows a toast and leaves the sheet open. A null
                            // keyword does nothing at all.
                            if (kotlin.text.StringsKt.isBlank(keyword)) {
                                SearchFragment.showToast(searchFragment1, 2131887314);
                                break;
                            }
                            // Without a context the results screen is skipped, but the keyboard is
                            // still hidden and the sheet still dismissed.
                            Context context = searchFragment1.getContext();
                            if (context != null) {
                                SearchResultActivity.Companion.startSearch(context, keyword);
                            }
                            searchFragment1.hideKeyboard();
                            searchFragment1.dismissAllowingStateLoss();
                        }
                        break;
                    }
                    case 2:
                        SearchFragment.showToast(searchFragment1, 2131886591);
                        break;
                    case 3:
                        searchFragment1.hideKeyboard();
                        break;
                    case 4: {
                        SearchTabBinding binding = searchFragment1.getBinding();
                        FragmentActivity activity = searchFragment1.getActivity();
                        // The keyboard is requested only while the activity exists and is not
                        // finishing. Focus is requested first because showSoftInput works on the
                        // focused view.
                        if (activity != null && !activity.isFinishing()) {
                            binding.searchInput.requestFocus();
                            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                            TextView view = binding.searchInput;
                            inputMethodManager.showSoftInput(view, 0);
                            view.setCursorVisible(true);
                        }
                        break;
                    }
                    case 5:
                        searchFragment1.dismissAllowingStateLoss();
                        break;
                    case 6:
                        SearchFragment.showToast(searchFragment1, 2131886590);
                        break;
                    case 7: {
                        String url = eventData.url;
                        // The URL is resolved into an executor that runs with the current context.
                        // A null URL or a null context skips this step.
                        if (url != null) {
                            Context context = searchFragment1.getContext();
                            if (context != null) {
                                UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context);
                            }
                        }
                        // The keyboard is hidden whether or not a URL ran. The sheet is closed
                        // with animation only when a dialog exists.
                        searchFragment1.hideKeyboard();
                        if (searchFragment1.getDialog() == null) {
                            break;
                        }
                        ((BottomSheetDialog) searchFragment1.getDialog()).setDismissWithAnimation(true);
                        searchFragment1.dismissAllowingStateLoss();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
