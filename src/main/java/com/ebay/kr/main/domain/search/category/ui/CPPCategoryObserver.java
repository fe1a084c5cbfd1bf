/*
 * Forwards LiveData changes to a CPPCategoryFragment, with the constructor's int choosing how each
 * value is read. Id 0 treats the value as a list: a non-null list is submitted to the fragment's
 * adapter and, when the category binding exists, its divider is made visible, while null is
 * ignored. Any other id treats the value as an SrpEvent. OPEN_LINK_WEB opens the event's link URL
 * in the fragment's context, and SEARCH_REQUEST_BODY opens the search results screen with the
 * event's request body and extras. Either one then dismisses the parent fragment when it is a
 * SearchFragment, and other events or null are ignored.
 */
package com.ebay.kr.main.domain.search.category.ui;

import app.ui.binding.ListPairBinding;
import app.navigation.UrlExecutorFactory;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;

import java.util.List;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;

/**
 * One class observes two streams. caseId 0 receives item lists; any other id receives
 * SrpEvent.
 */
public final class CPPCategoryObserver implements Observer {
    /**
     * 0 selects the list branch; every other value selects the event branch, so the observed
     * stream must carry the matching type.
     */
    public final int caseId;
    public final CPPCategoryFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CPPCategoryFragment categoryFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    categoryFragment.getAdapter().submitItems(list);
                    ListPairBinding listPairBinding = categoryFragment.getCategoryBinding();
                    if (listPairBinding != null) {
                        // 0 is View.VISIBLE, so the divider appears only once a list has been
                        // submitted.
                        listPairBinding.divider.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                SrpEvent searchEventParams = (SrpEvent) obj;
                PelvaTorEvent pelvaTorEvent = searchEventParams != null ? searchEventParams.event : null;
                if (pelvaTorEvent != null) {
                    switch (pelvaTorEvent) {
                        case OPEN_LINK_WEB:
                            String str = searchEventParams.linkUrl;
                            // A null link URL skips the launch, but the parent SearchFragment is
                            // still dismissed.
                            if (str != null) {
                                // When getContext returns null, the launch is skipped instead of
                                // throwing.
                                Context context = categoryFragment.getContext();
                                if (context != null) {
                                    UrlExecutorFactory.INSTANCE.resolveExecutorFromString(context, str, false, true).execute(context);
                                }
                            }
                            Fragment categoryFragment2 = categoryFragment.getParentFragment();
                            SearchFragment searchFragment = categoryFragment2 instanceof SearchFragment ? (SearchFragment) categoryFragment2 : null;
                            if (searchFragment != null) {
                                searchFragment.dismiss();
                                return;
                            }
                            return;
                        case SEARCH_REQUEST_BODY:
                            // requireActivity throws when the fragment has no activity, unlike the
                            // null-checked context in the link case.
                            SearchResultActivity.Companion.open(categoryFragment.requireActivity(), null, searchEventParams.requestBody, searchEventParams.extras);
                            Fragment fragmentParentFragment = categoryFragment.getParentFragment();
                            SearchFragment searchFragment2 = fragmentParentFragment instanceof SearchFragment ? (SearchFragment) fragmentParentFragment : null;
                            if (searchFragment2 != null) {
                                searchFragment2.dismiss();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    public CPPCategoryObserver(CPPCategoryFragment cPPCategoryFragment, int i) {
        this.caseId = i;
        this.fragment = cPPCategoryFragment;
    }
}
