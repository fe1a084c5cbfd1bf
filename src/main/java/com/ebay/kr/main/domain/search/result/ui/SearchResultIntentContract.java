/*
 * Builds an intent for SearchResultActivity from up to nine positional arguments, stores them as
 * string extras and starts the activity before returning the intent. Arguments past the array's
 * length read as null through getOrNull. For example, two arguments fill keyword and categoryCode
 * and leave the other seven extras null.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;


import com.ebay.kr.mage.common.AppInfo2;

import common.IntentDestination;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class SearchResultIntentContract extends IntentDestination {
    @Override
    public final Intent getIntent(Context context, Object... destinationObjects) {
        // The base intent is built from a copy of the arguments, and the component is then set
        // explicitly to SearchResultActivity.
        Intent intent = super.getIntent(context, Arrays.copyOf(destinationObjects, destinationObjects.length));
        intent.setComponent(new ComponentName(context, SearchResultActivity.class));
        Object[] args = Arrays.copyOf(destinationObjects, destinationObjects.length);
        String keyword = null;
        String categoryCode = null;
        String lpCategoryName = null;
        String filter = null;
        String isBizOn = null;
        String jaehu = null;
        String redirection = null;
        String type = null;
        String itemNo = null;
        Object result;
        // Extras read before a failure are kept; the rest stay null.
        try {
            // Only the keyword is cast without a type check, so a non-String at index 0 throws
            // ClassCastException. The catch below handles it, and all nine extras then stay null.
            // At the other indexes a wrong type just becomes null.
            keyword = (String) kotlin.collections.ArraysKt.getOrNull(args, 0);
            Object value = kotlin.collections.ArraysKt.getOrNull(args, 1);
            categoryCode = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 2);
            lpCategoryName = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 3);
            filter = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 4);
            isBizOn = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 5);
            jaehu = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 6);
            redirection = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 7);
            type = value instanceof String ? (String) value : null;
            value = kotlin.collections.ArraysKt.getOrNull(args, 8);
            if (value instanceof String) {
                itemNo = (String) value;
            }
            result = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A caught failure turns the result into FALSE. Success keeps TRUE, and the extras are
        // written the same way in both cases.
        if (ResultJvm.exceptionOrNull_impl(result) != null) {
            Context appContext = AppInfo2.appContext;
            result = Boolean.FALSE;
        }
        ((Boolean) result).getClass();
        intent.putExtra("keyword", keyword);
        intent.putExtra("categoryCode", categoryCode);
        intent.putExtra("lpCategoryName", lpCategoryName);
        intent.putExtra("filter", filter);
        intent.putExtra("isBizOn", isBizOn);
        // Two keys differ from their variable names: jaehu goes under jaehuid and itemNo under
        // itemno. Code reading the extras must use these key spellings.
        intent.putExtra("jaehuid", jaehu);
        intent.putExtra("redirection", redirection);
        intent.putExtra("type", type);
        intent.putExtra("itemno", itemNo);
        // Starting the activity here means every call launches the screen, and the returned intent
        // is the one already started.
        context.startActivity(intent);
        return intent;
    }
}
