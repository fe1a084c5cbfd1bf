/*
 * Opens CommonWebViewActivity for a URL taken from a positional argument list and returns the
 * Intent. Arguments are read in order as URL, clear-history flag, extras Bundle, animation type,
 * referer and POST body, and missing trailing arguments keep their defaults. When the URL is null
 * or empty nothing is started, but the Intent is still returned.
 */
package com.ebay.kr.ralmelix.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import util.AppUtils;
import intent.IntentBuilder;

import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ebay.kr.mage.common.AppInfo2;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public class WebViewIntentFactory extends IntentBuilder {
    @Override // intent.IntentBuilder
    public final Intent buildSpmIntent(Context context, Object... objArr) {
        // This default is replaced only when the fourth argument is a String.
        String animType = "ANIM_TYPE_PUSH";
        Intent buildSpmIntent = super.buildSpmIntent(context, Arrays.copyOf(objArr, objArr.length));
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        boolean z = false;
        String str = null;
        String str3 = null;
        Bundle bundle = null;
        String referer = null;
        Object lVar;
        try {
            // The first three arguments are cast directly, so a wrong type throws and stops
            // parsing there. Values read before the throw are kept, so (url, "x") still opens url
            // with clear_history false and no Bundle. Later arguments of a wrong type are simply
            // ignored.
            str = (String) kotlin.collections.ArraysKt.getOrNull(copyOf, 0);
            Boolean bool = (Boolean) kotlin.collections.ArraysKt.getOrNull(copyOf, 1);
            if (bool != null) {
                z = bool;
            }
            bundle = (Bundle) kotlin.collections.ArraysKt.getOrNull(copyOf, 2);
            Object c03 = kotlin.collections.ArraysKt.getOrNull(copyOf, 3);
            String animTypeArg = c03 instanceof String ? (String) c03 : null;
            if (animTypeArg != null) {
                animType = animTypeArg;
            }
            Object c04 = kotlin.collections.ArraysKt.getOrNull(copyOf, 4);
            referer = c04 instanceof String ? (String) c04 : null;
            Object c05 = kotlin.collections.ArraysKt.getOrNull(copyOf, 5);
            if (c05 instanceof String) {
                str3 = (String) c05;
            }
            lVar = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable th2) {
            lVar = kotlin.ResultKt.createFailure(th2);
        }
        if (ResultJvm.exceptionOrNull_impl(lVar) != null) {
            Context appContext = AppInfo2.appContext;
            lVar = Boolean.FALSE;
        }
        if (str != null && str.length() != 0) {
            buildSpmIntent.setComponent(new ComponentName(context, CommonWebViewActivity.class));
            buildSpmIntent.addFlags(268435456);
            buildSpmIntent.putExtra("web_url", str);
            if (bundle != null) {
                // The Bundle's extras are added after web_url, so a web_url key in the Bundle
                // replaces the URL argument.
                buildSpmIntent.putExtras(bundle);
            }
            if (AppUtils.isNotNullOrEmpty(referer)) {
                buildSpmIntent.putExtra("Referer", referer);
            }
            if (AppUtils.isNotNullOrEmpty(str3)) {
                buildSpmIntent.putExtra("postBody", str3);
            }
            // clear_history is always set, false unless a true Boolean was passed. The animation
            // type is both stored in the Intent and applied to the starting context.
            Intent putExtra = buildSpmIntent.putExtra("clear_history", z);
            BaseFragmentActivity.putAnimationIntent(putExtra, animType);
            context.startActivity(putExtra);
            BaseFragmentActivity.showActivityAnimation(context, animType);
        }
        return buildSpmIntent;
    }
}
