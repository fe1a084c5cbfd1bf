/*
 * Builds and launches the intent that opens PremiumWriteActivity. It first reads the arguments as
 * two strings stored under gdno and contrno; if that fails, it reads them as a Bundle whose
 * entries are copied in. The extras, a flag and a push animation are then applied. The activity is
 * started for a result when an activity can be found from the context, and the intent is returned.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import intent.IntentBuilder;

import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class PremiumWriteContract extends IntentBuilder {
    @Override // intent.IntentBuilder
    public final Intent buildSpmIntent(Context context, Object... objArr) {
        Intent intentBuildSpmIntent = super.buildSpmIntent(context, Arrays.copyOf(objArr, objArr.length));
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        String str = "";
        String str2 = "";
        Object objConstructor_impl;
        // arguments are either (goods number, contract number) or a ready bundle
        try {
            // For example, ("123", "456") casts cleanly and fills both keys. An empty argument
            // list also succeeds, because getOrNull yields null and casting null works, so null is
            // stored under both keys.
            str = (String) kotlin.collections.ArraysKt.getOrNull(objArrCopyOf, 0);
            str2 = (String) kotlin.collections.ArraysKt.getOrNull(objArrCopyOf, 1);
            objConstructor_impl = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable th) {
            objConstructor_impl = kotlin.ResultKt.createFailure(th);
        }
        // The outcome of the cast attempt selects the branch. A ClassCastException, as when a
        // Bundle comes first, becomes a failed Result and maps to false.
        if ((Boolean) (ResultJvm.exceptionOrNull_impl(objConstructor_impl) != null ? Boolean.FALSE : objConstructor_impl)) {
            bundle2.putString("gdno", str);
            bundle2.putString("contrno", str2);
        } else {
            // This branch is also reached when the first argument is a String but the second is
            // not. The Bundle cast below then fails and the intent gets no extras.
            Object[] objArrCopyOf2 = Arrays.copyOf(objArr, objArr.length);
            Object objConstructor_impl2;
            try {
                // If the first argument is not a Bundle either, the cast fails again, bundle stays
                // empty and nothing is copied.
                bundle = (Bundle) kotlin.collections.ArraysKt.getOrNull(objArrCopyOf2, 0);
                objConstructor_impl2 = ResultJvm.constructor_impl(Boolean.TRUE);
            } catch (Throwable th2) {
                objConstructor_impl2 = kotlin.ResultKt.createFailure(th2);
            }
            if ((Boolean) (ResultJvm.exceptionOrNull_impl(objConstructor_impl2) != null ? Boolean.FALSE : objConstructor_impl2)) {
                bundle2.putAll(bundle);
            }
        }
        intentBuildSpmIntent.setComponent(new ComponentName(context, PremiumWriteActivity.class));
        intentBuildSpmIntent.addFlags(131072);
        intentBuildSpmIntent.putExtras(bundle2);
        BaseFragmentActivity.putAnimationIntent(intentBuildSpmIntent, "ANIM_TYPE_PUSH");
        // When an activity is found, the result comes back under request code 5001. Otherwise the
        // context starts the activity without a result.
        ComponentActivity componentActivityFindAppCompatActivity = ImUtilsKt.findAppCompatActivity(context);
        if (componentActivityFindAppCompatActivity != null) {
            componentActivityFindAppCompatActivity.startActivityForResult(intentBuildSpmIntent, 5001);
        } else {
            context.startActivity(intentBuildSpmIntent);
        }
        // The push animation is shown after the activity is started.
        BaseFragmentActivity.showActivityAnimation(context, "ANIM_TYPE_PUSH");
        return intentBuildSpmIntent;
    }
}
