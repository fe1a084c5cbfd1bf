/*
 * Decides what happens when the app meets a login or logout link, and claims or rejects it for the
 * URL handling chain through the boolean that handle returns. A custom-scheme link is claimed only
 * when its key parameter is PW, and it opens the login web view. An http or https link to a login
 * page opens the login web view with the page URL, or asks the current activity to auto-login. A
 * logout link restarts the main activity with logout extras. Any other http or https link is also
 * claimed, while other schemes are rejected.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewIntentFactory;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

import app.im.util.ImUtils;

import uri.UriHandler;

import kotlin.text.StringsKt;

public final class LoginUrlExecutor extends UriHandler {
    /** Set once this executor has sent the user to the login screen for a login page URL. */
    public static boolean loginRequested;

    public LoginUrlExecutor(Uri uri) {
        super(uri);
    }

    @Override
    public final boolean handle(Context context) {
        // The request code is 7000 by default and 7001 when the activity's navigation bar has its
        // web flag set. Both login-screen launches below pass it on.
        int requestCode = 7000;
        if (context instanceof GMKTBaseActivity) {
            GMKTNavigationBar appNavBar = ((GMKTBaseActivity) context).getAppNavBar();
            if (appNavBar != null && appNavBar.web) {
                requestCode = 7001;
            }
        }
        Uri uri = this.uri;
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        // Each hash case is confirmed with equals, so another string that shares a case's hash
        // falls out with false rather than being treated as that scheme.
        switch (scheme.hashCode()) {
            case 3213448:
                if (!scheme.equals("http")) {
                    return false;
                }
                break;
            case 99617003:
                if (!scheme.equals("https")) {
                    return false;
                }
                break;
            case 201154566:
                if (!scheme.equals("ralmelix")) {
                    return false;
                }
                // The parameter name is looked up by the ignore-case helper, but its value must
                // equal PW exactly. For example, key=pw is rejected and the link is not claimed.
                if (!"PW".equals(ImUtils.getQueryParamIgnoreCase(uri, "key"))) {
                    return false;
                }
                LoginWebViewActivity.Companion.buildSpmIntent(context, requestCode);
                return true;
            default:
                return false;
        }
        String url = uri.toString();
        // The login paths are matched case-insensitively anywhere in the full URL string, so a
        // query string or a host prefix in front of them does not stop the match.
        if (StringsKt.contains(url, "shop.example/login/login", true) || StringsKt.contains(url, "shop.example/login/login_mw.asp", true) || StringsKt.contains(url, "shop.example/order/mpay/LoginCheck.asp", true)) {
            LoginPreferences preferences = LoginPreferences.INSTANCE;
            // The login screen opens unless both needsLogin and isLoggedIn are true. In that one
            // case the code falls through and only a base activity is asked to auto-login.
            if (!LoginPreferences.needsLogin() || !LoginPreferences.isLoggedIn()) {
                loginRequested = true;
                LoginWebViewIntentFactory companion = LoginWebViewActivity.Companion;
                Bundle bundle = new Bundle();
                // The original link travels to the login web view under web_url.
                bundle.putString("web_url", uri.toString());
                companion.buildSpmIntent(context, bundle, requestCode);
                return true;
            }
            if (context instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) context).postAutoLogin();
            }
        } else if (!StringsKt.contains(url, "shop.example/Login/logout.asp", true) && !StringsKt.contains(url, "shop.example/Logout", true)) {
            // An http or https link that is neither a login nor a logout page is reported as
            // handled, and nothing is started.
            return true;
        } else {
            // targetUrl is null when the link has no such parameter, and it is then put as a null
            // return_url.
            String targetUrl = ImUtils.getQueryParamIgnoreCase(uri, "targetUrl");
            Intent intent = new Intent(context, sydaRenRalmelixActivity.class);
            intent.addFlags(603979776);
            intent.putExtra("logout", true);
            intent.putExtra("logout_reason", "APP_LOGOUT_LINK_ENTRY");
            intent.putExtra("return_url", targetUrl);
            context.startActivity(intent);
            return true;
        }
        return true;
    }
}
