/*
 * Static helpers for the web screens: they pull a goods code out of a URL-like string, check a
 * URI's host against allowed domains, launch coroutines for login and advertising info, and show a
 * non-cancelable OK/Cancel dialog. isAllowedUrlString parses a string and defers to isAllowedUri.
 * On each call, isAllowedUri merges five built-in domains with a JSON list read from app
 * preferences under "allowed.domain". showConfirmDialog$default attaches a DismissHandler, so a
 * callback also runs when the dialog is dismissed.
 */
package com.ebay.kr.ralmelix.common;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AllowedDomainTypeToken;
import util.AppUtils;
import com.ebay.kr.ralmelix.apps.AppEventForwarder;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.google.gson.Gson;
import coroutine.config.AppCoroutines;
import kotlin.jvm.functions.Function1;
import log.LogDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public abstract class CommonUtilKt {

    /**
     * Returns the text after the first "goodscode=" up to the next "&", or to the end when there
     * is none. The whole input is lowercased before matching, so the result is lowercase too:
     * "a?GoodsCode=12AB&x=1" gives "12ab". Returns null when the key is absent or a step throws.
     * value must be non-null, because the lowercasing sits outside the try.
     */
    public static final String extractGoodsCode(String value) {
        String lowerCase = value.toLowerCase(Locale.ROOT);
        String goodsCode = "goodscode=";
        boolean ignoreCase = false;
        int i = 6;

        try {
            if (kotlin.text.StringsKt.indexOf(lowerCase, goodsCode, 0, ignoreCase) == -1) {
                return null;
            }

            String substring = lowerCase.substring(kotlin.text.StringsKt.indexOf(lowerCase, goodsCode, 0, false) + goodsCode.length());
            String needle = "&";
            if (kotlin.text.StringsKt.indexOf(substring, needle, 0, ignoreCase) <= -1) {
                return substring;
            }
            substring = substring.substring(0, kotlin.text.StringsKt.indexOf(substring, needle, 0, ignoreCase));
            return substring;

        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
            return null;
        }
    }

    public static final boolean isNonReleaseBuild() {
        // Tests case-sensitively whether the literal "release" contains "benchmark" or
        // "nonMinified"; with these literals neither matches, so the result is false.
        return kotlin.text.StringsKt.contains("release", "benchmark", false) || kotlin.text.StringsKt.contains("release", "nonMinified", false);
    }

    public static final boolean isAllowedUri(Uri uri, String str) {
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"sydaren.com", "ralmelix.co.kr", "g9.co.kr", "gmkt.kr", "ralmelix.com"});
        PrefsStore instance = PrefsStore.INSTANCE;
        AppUtils.getAppInstance().getClass();
        // Holds a JSON array of extra domains. An empty string skips parsing, and a parse failure
        // is swallowed, so only the built-in list applies.
        String u = AppUtils.getAppInstance().getString("allowed.domain", "");

        Object object = null;
        if (u.length() != 0) {
            try {
                Gson gson = new Gson();
                object = gson.fromJson(u, new AllowedDomainTypeToken().type);
                ResultJvm.constructor_impl(Unit.INSTANCE);
            } catch(Throwable ex) {
                kotlin.ResultKt.createFailure(ex);
            }
        }
        List list2 = (List) object;

        if (list2 != null) {
            list.addAll((Collection) list2);
        }

        try {
            String host = uri.getHost();
            if (host != null) {
                if (host.length() != 0) {
                    for (String domainAdd : (ArrayList<String>) list) {
                        // Leading dots are stripped, so ".gmkt.kr" and "gmkt.kr" behave alike. A
                        // host matches on equality or as a subdomain: with base "gmkt.kr",
                        // "m.gmkt.kr" passes while "xgmkt.kr" fails because the dot is required.
                        String base = domainAdd.trim().replaceFirst("^\\.+", "");
                        if (host.equalsIgnoreCase(base) || host.toLowerCase(Locale.ROOT).endsWith("." + base.toLowerCase(Locale.ROOT))) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Reached for a null or empty host, for no matching entry, or for any exception while
        // matching; str only labels the logged error.
        LogDispatcher.instance.logError(new Exception(str + " : " + uri));
        return false;
    }

    public static final boolean isAllowedUrlString(String str, String str2) {
        Object result;
        try {
            result = ResultJvm.constructor_impl(Uri.parse(str));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A parse failure returns false without logging. Otherwise the parsed Uri is checked, with
        // str2 as the log label.
        if (ResultJvm.exceptionOrNull_impl(result) == null) {
            return isAllowedUri((Uri) result, str2);
        }
        return false;
    }

    public static final void requestGoogleLogin(Context context, Function1 function1) {

        // Only the login and common web activities are accepted; any other context throws
        // IllegalArgumentException and nothing is launched.
        boolean isValidContext = context instanceof LoginWebViewActivity;

        if (!(isValidContext || context instanceof CommonWebViewActivity)) {
            throw new IllegalArgumentException("context must be login&common web");
        } else {
            // Returns at once. function1 is handed to the coroutine body, which starts on the main
            // dispatcher in a scope built for this call.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UtilKt$requestGoogleLogin$1(context, function1, null));
        }
    }

    public static final void setAdvertisingInfoListener(Context context, AppEventForwarder appEventForwarder) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.config), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UtilKt$setAdvertisingInfoListener$1(appEventForwarder, context, null));
    }

    /** The advertising-info listener ({@link #setAdvertisingInfoListener}) under the name the application's start-up task calls. */
    public static final void registerAdvertisingInfoListener(Context context, AppEventForwarder appEventForwarder) {
        setAdvertisingInfoListener(context, appEventForwarder);
    }

    /** The confirm dialog (showConfirmDialog$default) under the name the web pages' chrome client calls. */
    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, int i) {
        showConfirmDialog$default(context, message, positiveListener, negativeListener, i);
    }

    public static void showConfirmDialog$default(Context context, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, int i) {
        int flags = 8;
        // Bit 8 of i marks negativeListener as omitted. With i = 8 it is dropped and only OK
        // shows; with i = 0 the supplied listener is kept, and a Cancel button appears when it is
        // non-null.
        if ((i & flags) != 0) {
            negativeListener = null;
        }

        SafeAlertDialog dialog = new SafeAlertDialog(context);

        dialog.setMessage(message);
        dialog.setCancelable(false);

        dialog.setPositiveButton(context.getString(android.R.string.ok), positiveListener);

        if (negativeListener != null) {
            dialog.setNegativeButton(context.getString(android.R.string.cancel), negativeListener);
        }

        AlertDialog alertDialog = dialog.show();
        // On any dismissal, DismissHandler calls negativeListener, or positiveListener when there
        // is none, with which 0. This is in addition to the clicked button's own listener.
        alertDialog.setOnDismissListener(new DismissHandler(negativeListener, alertDialog, positiveListener));

        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            attributes.dimAmount = 0.0f;
            window.setAttributes(attributes);
        }
    }
}
