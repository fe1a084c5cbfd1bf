/*
 * Starts LoginWebViewActivity from a loosely typed argument list and returns the Intent it used.
 * Three argument shapes are tried in order: a single request code, then a Bundle of extras with an
 * optional code, then a return URL with an optional code. A shape is taken when its casts succeed;
 * when they throw or the shape does not apply, the next one is tried. The chosen code decides
 * between startActivityForResult and a plain start, and the push animation is shown afterwards in
 * every case.
 */
package com.ebay.kr.ralmelix.common;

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

public class LoginWebViewIntentFactory extends IntentBuilder {
    @Override // intent.IntentBuilder
    public final Intent buildSpmIntent(Context context, Object... objArr) {
        // The superclass builds the base Intent from a copy of the arguments, and this method then
        // points it at the login activity.
        Intent buildSpmIntent = super.buildSpmIntent(context, Arrays.copyOf(objArr, objArr.length));
        buildSpmIntent.setComponent(new ComponentName(context, LoginWebViewActivity.class));
        buildSpmIntent.addFlags(67108864);
        int i3 = -1;
        // Single argument: the request code
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        int i = -1;
        Object lVar;
        try {
            boolean z;
            // Any other argument count skips this shape. A single argument that is not an Integer,
            // or is null, makes the cast or unboxing throw, and that failure leads on to the next
            // shape.
            if (copyOf.length == 1) {
                i = (Integer) kotlin.collections.ArraysKt.getOrNull(copyOf, 0);
                z = true;
            } else {
                z = false;
                i = -1;
            }
            lVar = ResultJvm.constructor_impl(z);
        } catch (Throwable th2) {
            i = -1;
            lVar = kotlin.ResultKt.createFailure(th2);
        }
        if (!(Boolean) (ResultJvm.exceptionOrNull_impl(lVar) != null ? Boolean.FALSE : lVar)) {
            // Extras bundle with an optional request code
            Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
            int i2 = -1;
            Bundle bundle = null;
            Object lVar2;
            try {
                // A null or missing first argument passes as a null Bundle, so a call with no
                // arguments ends here with no extras and code -1. A String first argument makes
                // this cast throw and falls through to the URL shape.
                bundle = (Bundle) kotlin.collections.ArraysKt.getOrNull(copyOf2, 0);
                Object c03 = kotlin.collections.ArraysKt.getOrNull(copyOf2, 1);
                // A second argument that is not an Integer is ignored and leaves the code at -1
                // instead of failing the shape.
                Integer code = c03 instanceof Integer ? (Integer) c03 : null;
                i2 = code != null ? code : -1;
                lVar2 = ResultJvm.constructor_impl(Boolean.TRUE);
            } catch (Throwable th3) {
                i2 = -1;
                lVar2 = kotlin.ResultKt.createFailure(th3);
            }
            if (!(Boolean) (ResultJvm.exceptionOrNull_impl(lVar2) != null ? Boolean.FALSE : lVar2)) {
                // Return URL with an optional request code
                Object[] copyOf3 = Arrays.copyOf(objArr, objArr.length);
                String str = null;
                int i4 = -1;
                Object lVar3;
                try {
                    str = (String) kotlin.collections.ArraysKt.getOrNull(copyOf3, 0);
                    Object c04 = kotlin.collections.ArraysKt.getOrNull(copyOf3, 1);
                    Integer code = c04 instanceof Integer ? (Integer) c04 : null;
                    i4 = code != null ? code : -1;
                    lVar3 = ResultJvm.constructor_impl(Boolean.TRUE);
                } catch (Throwable th4) {
                    i4 = -1;
                    lVar3 = kotlin.ResultKt.createFailure(th4);
                }
                if ((Boolean) (ResultJvm.exceptionOrNull_impl(lVar3) != null ? Boolean.FALSE : lVar3)) {
                    Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("return_web_url", str));
                    // FROM_WEB is true only for code 7001; for ("abc", 7001) the intent carries
                    // return_web_url "abc", FROM_WEB true and request code 7001.
                    bundle2.putBoolean("FROM_WEB", i4 == 7001);
                    buildSpmIntent.putExtras(bundle2);
                    // If this shape also fails, as with (5, 7) where neither the Bundle nor the
                    // String cast succeeds, i3 stays -1 and no extras are added.
                    i3 = i4;
                }
            } else {
                if (bundle != null) {
                    buildSpmIntent.putExtras(bundle);
                }
                i3 = i2;
            }
        } else {
            i3 = i;
        }
        // A negative code, or a context from which no ComponentActivity can be found, falls back
        // to startActivity, so no result comes back to the caller.
        if (i3 >= 0) {
            ComponentActivity activity = ImUtilsKt.findComponentActivity(context);
            if (activity != null) {
                activity.startActivityForResult(buildSpmIntent, i3);
            } else {
                context.startActivity(buildSpmIntent);
            }
        } else {
            context.startActivity(buildSpmIntent);
        }
        BaseFragmentActivity.showActivityAnimation(context, "ANIM_TYPE_PUSH");
        return buildSpmIntent;
    }
}
