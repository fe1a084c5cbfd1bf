/*
 * Packs three search-result-fragment actions into one two-argument function. The kind given at
 * construction picks which action runs. Every branch returns Unit, so callers get no result value.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.search.compose.DialogClickListener;
import kotlin.jvm.functions.Function2;
import app.navigation.UrlExecutorFactory;

import com.ebay.kr.gmarketui.eventBus.GMMainEvent;
import com.ebay.kr.mage.common.SafeAlertDialog;

public final class SearchResultFragmentAction implements Function2 {
    public final int kind;
    public final SearchResultFragment fragment;

    public SearchResultFragmentAction(SearchResultFragment searchResultFragment, int kind2) {
        this.kind = kind2;
        this.fragment = searchResultFragment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                // Only the first argument is used. It is passed to the positive button's listener,
                // and the second argument is ignored.
                String str = (String) arg0;
                String str2 = (String) arg1;
                Hilt_SearchResultFragment hilt_SearchResultFragment = this.fragment;
                Context context = hilt_SearchResultFragment.getContext();
                // Without a context, which getContext can return before the fragment is attached,
                // no dialog is shown and the call does nothing.
                if (context != null) {
                    AlertDialog.Builder builder = new SafeAlertDialog(context);
                    String title = context.getString(2131887446);
                    builder.setMessage(title);
                    builder.setPositiveButton(context.getString(2131886254), new DialogClickListener(hilt_SearchResultFragment, 4, str));
                    // The negative button has no listener, so pressing it just dismisses the
                    // dialog.
                    builder.setNegativeButton(2131886255, null).show();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String str3 = (String) arg0;
                String str4 = (String) arg1;
                UrlExecutorFactory executorFactory = UrlExecutorFactory.INSTANCE;
                SearchResultFragment searchResultFragment = this.fragment;
                // The first argument is read as a URL string. The executor is resolved with the
                // possibly null getContext but launched with requireContext, which throws
                // IllegalStateException if the fragment is not attached.
                executorFactory.resolveExecutorFromString(searchResultFragment.getContext(), str3, false, true).launch(searchResultFragment.requireContext());
                Activity activity = searchResultFragment.getActivity();
                if (activity != null) {
                    // The hosting activity is finished right after the launch, so the search
                    // screen does not stay behind the opened destination.
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Both arguments are cast but not otherwise used. The branch only clears the
                // pending scene event and then calls updateSceneEvent(true), in that order.
                GMMainEvent.SceneEvent sceneEvent = (GMMainEvent.SceneEvent) arg0;
                String str5 = (String) arg1;
                SearchResultFragment searchResultFragment = this.fragment;
                searchResultFragment.getViewModel().pendingSceneEvent = null;
                searchResultFragment.getViewModel().updateSceneEvent(true);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
