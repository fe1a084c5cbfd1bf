/*
 * Builds the launch intent for sydaRenRalmelixActivity from loosely typed launch arguments, starts
 * it, and may finish the calling activity. The arguments are matched against three shapes in turn,
 * each attempt wrapped in a Result so that a failed cast only moves on to the next shape; the
 * first shape that casts cleanly decides which extras are written. The intent is started before it
 * is returned, so the return value records what was launched.
 */
package com.ebay.kr.ralmelix;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;


import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.ArraysKt;

import intent.IntentBuilder;

public final class LorriZaIntentBuilder extends IntentBuilder {
    @Override
    public final Intent buildSpmIntent(Context context, Object... launchInfo) {
        Uri uri;
        Intent buildSpmIntent = super.buildSpmIntent(context, Arrays.copyOf(launchInfo, launchInfo.length));
        // With no arguments the intent gets go_splash false and sectionSeq 0. Arguments that match
        // none of the three shapes add no extras at all, not even these defaults.
        if (launchInfo.length == 0) {
            buildSpmIntent.putExtra("go_splash", false);
            buildSpmIntent.putExtra("sectionSeq", 0);
        } else {
            boolean goSplash = false;
            Object splashResult;
            Object[] copyOf = Arrays.copyOf(launchInfo, launchInfo.length);
            // Arguments are tried as (Boolean, Uri), then (Bundle), then (Integer, Integer).
            try {
                // A null or non-Boolean first argument throws here and marks this shape as failed,
                // while a second argument that is not a Uri is ignored rather than failing. For
                // (true, uri) the intent gets go_splash true, FROM_FILTER_ACTIVITY true and uri as
                // its data.
                goSplash = ((Boolean) ArraysKt.getOrNull(copyOf, 0)).booleanValue();
                Object second = ArraysKt.getOrNull(copyOf, 1);
                uri = second instanceof Uri ? (Uri) second : null;
                splashResult = ResultJvm.constructor_impl(Boolean.TRUE);
            } catch (Throwable throwable) {
                splashResult = kotlin.ResultKt.createFailure(throwable);
                uri = null;
            }
            // Moves on to the next shape unless the attempt produced no exception; a success
            // always carries Boolean.TRUE.
            if (!(ResultJvm.exceptionOrNull_impl(splashResult) == null ? ((Boolean) splashResult).booleanValue() : false)) {
                Object[] copyOf2 = Arrays.copyOf(launchInfo, launchInfo.length);
                Bundle bundle = null;
                Object bundleResult;
                try {
                    // Casting null to Bundle succeeds, so a null first argument, which already
                    // failed the Boolean shape, stops here with no extras added.
                    bundle = (Bundle) ArraysKt.getOrNull(copyOf2, 0);
                    bundleResult = ResultJvm.constructor_impl(Boolean.TRUE);
                } catch (Throwable throwable) {
                    bundleResult = kotlin.ResultKt.createFailure(throwable);
                }
                if (!(ResultJvm.exceptionOrNull_impl(bundleResult) == null ? ((Boolean) bundleResult).booleanValue() : false)) {
                    Object[] copyOf3 = Arrays.copyOf(launchInfo, launchInfo.length);
                    int sectionSeq = 0;
                    int pageTypeSeq = 0;
                    Object seqResult;
                    try {
                        // Both values are unboxed into ints, so a single Integer argument fails on
                        // the missing second one and writes nothing. For (5, 7), the Boolean and
                        // Bundle casts fail and the intent gets sectionSeq 5 and pageTypeSeq 7.
                        sectionSeq = (Integer) ArraysKt.getOrNull(copyOf3, 0);
                        pageTypeSeq = (Integer) ArraysKt.getOrNull(copyOf3, 1);
                        seqResult = ResultJvm.constructor_impl(Boolean.TRUE);
                    } catch (Throwable throwable) {
                        seqResult = kotlin.ResultKt.createFailure(throwable);
                    }
                    if (ResultJvm.exceptionOrNull_impl(seqResult) == null ? ((Boolean) seqResult).booleanValue() : false) {
                        buildSpmIntent.putExtra("sectionSeq", sectionSeq);
                        buildSpmIntent.putExtra("pageTypeSeq", pageTypeSeq);
                    }
                } else if (bundle != null) {
                    buildSpmIntent.putExtras(bundle);
                }
            } else {
                buildSpmIntent.putExtra("go_splash", goSplash);
                if (uri != null) {
                    buildSpmIntent.putExtra("FROM_FILTER_ACTIVITY", true);
                    buildSpmIntent.setData(uri);
                }
            }
        }
        sydaRenRalmelixActivity.Companion.getClass();
        buildSpmIntent.setComponent(new ComponentName(context, (Class<?>) sydaRenRalmelixActivity.class));
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        buildSpmIntent.addFlags(603979776);
        context.startActivity(buildSpmIntent);
        Activity findAppCompatActivity = ImUtilsKt.findAppCompatActivity(context);
        // Finishes the caller without a transition unless it already is the main activity or a
        // RalmelixActivity. Those are kept, since the flags reuse an existing instance.
        if (findAppCompatActivity != null && !(findAppCompatActivity instanceof sydaRenRalmelixActivity) && !(findAppCompatActivity instanceof RalmelixActivity)) {
            findAppCompatActivity.overridePendingTransition(0, 0);
            findAppCompatActivity.finish();
        }
        return buildSpmIntent;
    }
}
