/*
 * Builds the intent for the image search screen from the parent builder's result and also starts
 * it. When the first argument is a String, it becomes the targetUri extra. Calling this method
 * therefore launches SearchImageActivity, and the returned intent already carries the flags, the
 * extra and the component.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;


import java.util.Arrays;

import intent.IntentBuilder;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class SearchImageIntentBuilder extends IntentBuilder {
    @Override
    public final Intent buildSpmIntent(Context context, Object... args) {
        Intent intent = super.buildSpmIntent(context, Arrays.copyOf(args, args.length));
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        Object targetUri = null;
        Object result;
        try {
            Object firstArg = argsCopy.length <= 0 ? null : argsCopy[0];
            if (firstArg instanceof String) {
                // A non-String first argument, or no arguments at all, leaves targetUri null, and
                // the activity still starts with a null extra.
                targetUri = firstArg;
            }
            result = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        String targetUriString = (String) targetUri;
        if (((Boolean) (ResultJvm.exceptionOrNull_impl(result) == null ? result : Boolean.FALSE)).booleanValue()) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(603979776);
            intent.putExtra("targetUri", targetUriString);
            intent.setComponent(new ComponentName(context, SearchImageActivity.class));
            context.startActivity(intent);
        }
        return intent;
    }
}
