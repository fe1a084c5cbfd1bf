/*
 * Opens the search bottom sheet from any context that holds an AppCompatActivity. buildSpmIntent
 * first builds the base intent. It then classifies the first argument by trying, in order, a
 * String keyword, a SearchFragment.SearchTabType and an SAPHintTextItem. The result goes into a
 * new SearchFragment's arguments, and the fragment is shown. The public start, open, launch, show
 * and startSearch methods all call buildSpmIntent.
 */
package com.ebay.kr.main.domain.search.search.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.mage.common.AppInfo2;
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import intent.IntentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public class SearchLauncher extends IntentBuilder {

    @Override
    public final Intent buildSpmIntent(Context context, Object... objArr) {
        // The intent from the superclass is returned unchanged, whether or not a sheet is shown.
        Intent intent2 = super.buildSpmIntent(context, Arrays.copyOf(objArr, objArr.length));
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        FragmentActivity activity = null;
        String keyword = null;
        // The first argument is read as a keyword, else as a tab type, else as a hint item
        Object keywordResult;
        try {
            // getOrNull gives null for an empty array, and null casts to String. So a call with no
            // arguments ends here with every value null and opens the Keyword tab.
            keyword = (String) kotlin.collections.ArraysKt.getOrNull(copyOf, 0);
            keywordResult = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable e) {
            // A first argument of another type fails the cast. The failure is turned into false,
            // so the next type is tried.
            keywordResult = kotlin.ResultKt.createFailure(e);
        }
        if (ResultJvm.exceptionOrNull_impl(keywordResult) != null) {
            Context appContext = AppInfo2.context;
            keywordResult = Boolean.FALSE;
        }
        SearchFragment.SearchTabType tabType;
        SAPHintTextItem hintTextItem;
        if (!(Boolean) keywordResult) {
            Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
            tabType = null;
            Object tabTypeResult;
            try {
                // Example: a sole SearchTabType.Category argument fails the String cast and lands
                // here, so that tab opens with no keyword.
                tabType = (SearchFragment.SearchTabType) kotlin.collections.ArraysKt.getOrNull(copyOf2, 0);
                tabTypeResult = ResultJvm.constructor_impl(Boolean.TRUE);
            } catch (Throwable e) {
                tabTypeResult = kotlin.ResultKt.createFailure(e);
            }
            if (ResultJvm.exceptionOrNull_impl(tabTypeResult) != null) {
                Context appContext = AppInfo2.context;
                tabTypeResult = Boolean.FALSE;
            }
            if (!(Boolean) tabTypeResult) {
                Object[] copyOf3 = Arrays.copyOf(objArr, objArr.length);
                hintTextItem = null;
                Object hintResult;
                try {
                    // Reached only when the first argument is neither a String nor a
                    // SearchTabType. If this cast also fails, the argument is ignored and the
                    // Keyword tab opens with nothing set.
                    hintTextItem = (SAPHintTextItem) kotlin.collections.ArraysKt.getOrNull(copyOf3, 0);
                    hintResult = ResultJvm.constructor_impl(Boolean.TRUE);
                } catch (Throwable e) {
                    hintResult = kotlin.ResultKt.createFailure(e);
                }
                if (ResultJvm.exceptionOrNull_impl(hintResult) != null) {
                    Context appContext = AppInfo2.context;
                    hintResult = Boolean.FALSE;
                }
                ((Boolean) hintResult).getClass();
            } else {
                hintTextItem = null;
            }
        } else {
            hintTextItem = null;
            tabType = null;
        }
        // A Hilt FragmentContextWrapper is unwrapped to its base context. Any other context that
        // is not an AppCompatActivity leaves activity null, and then no sheet is shown.
        if (context instanceof FragmentContextWrapper) {
            Context baseContext = ((FragmentContextWrapper) context).getBaseContext();
            if (baseContext instanceof AppCompatActivity) {
                activity = (AppCompatActivity) baseContext;
            }
        } else if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
        if (activity != null) {
            SearchLauncher companion = SearchFragment.Companion;
            // Without a tab type, the Keyword tab's ordinal is used.
            int type = tabType != null ? tabType.ordinal() : SearchFragment.SearchTabType.Keyword.ordinal();
            SearchFragment searchFragment = new SearchFragment();
            Bundle arguments = new Bundle();
            // At most one of keyword and hintTextItem is non-null. Absent values are stored as
            // null under their keys.
            arguments.putString("keyword", keyword);
            arguments.putInt("type", type);
            arguments.putSerializable("hintTextItem", hintTextItem);
            searchFragment.setArguments(arguments);
            // Shown through the activity's support FragmentManager under the tag searchFragment.
            searchFragment.show(activity.getSupportFragmentManager(), "searchFragment");
        }
        return intent2;
    }

    /** Opens the search sheet: args hold at most a keyword, a tab type or a hint item (none opens the Keyword tab). */
    public final void start(Context context, Object... args) {
        buildSpmIntent(context, args);
    }

    /** Opens the search sheet on the Keyword tab. */
    public final void open(Context context) {
        buildSpmIntent(context);
    }

    /** Opens the search sheet with a keyword, a tab type or a hint item. */
    public final void open(Context context, Object arg) {
        buildSpmIntent(context, arg);
    }

    /** Opens the search sheet on the Keyword tab. */
    public final void launch(Context context) {
        buildSpmIntent(context);
    }

    /** Opens the search sheet on the Keyword tab. */
    public final void show(Context context) {
        buildSpmIntent(context);
    }

    /** Opens the search sheet with the keyword typed in. */
    public final void show(Context context, String keyword) {
        buildSpmIntent(context, keyword);
    }

    /** Opens the search sheet with the hint item. */
    public final void startSearch(Context context, Object hintTextItem) {
        buildSpmIntent(context, hintTextItem);
    }
}
