/*
 * Decides whether a link opens an item detail screen. Links with the ralmelix scheme take the item
 * code from goodsCode or itemId, replace partnership cookies with data decoded from the link, then
 * launch the screen. Links with the http and https schemes share one path: it reads goodsCode or,
 * on mobile shop hosts, the last path segment, then launches the screen and may close the calling
 * activity. Each launch comes right after reportCps is called with the same context and link.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;


import app.cookie.PartnershipCookieManager;
import app.cookie.PartnershipCookies;
import app.im.util.ImUtils;
import util.AppUtils;
import com.ebay.kr.vip.presentation.VipActivity;
import com.ebay.kr.vip.presentation.VipActivity.Companion;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import log.LogDispatcher;
import uri.UriHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Opens item screens for http, https and ralmelix scheme links. A false result leaves the link to
 * other handlers.
 */
public final class RalmelixUrlExecutor extends UriHandler {
    // Hosts whose first label starts with "m" under the shop domain
    public static final Regex mobileHostRegex = new Regex("^m[^.]*\\." + Pattern.quote("shop.example") + "$");

    /** The same pattern under the name the URL router (app.navigation.UrlExecutorFactory) reads it by. */
    public static final Regex URL_PATTERN = mobileHostRegex;

    public RalmelixUrlExecutor(Uri uri) {
        super(uri);
    }

    /**
     * Returns true only on the paths that call buildSpmIntent. A null scheme, any other scheme,
     * webmode=on or a missing item code all give false.
     */
    @Override
    public final boolean handle(Context context) {
        String goodsCode;
        Uri uri = this.uri;
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        // Branches first on the scheme's hash code, and each branch still checks the exact
        // case-sensitive string with equals. So HTTPS or any other spelling ends in false.
        int iHashCode = scheme.hashCode();
        boolean closeActivity = false;
        if (iHashCode != 3213448) {
            if (iHashCode == 99617003) {
                if (!scheme.equals("https")) {
                    return false;
                }
            } else {
                if (iHashCode != 201154566 || !scheme.equals("ralmelix")) {
                    return false;
                }
                // goodsCode takes precedence, and itemId is read only when goodsCode comes back
                // null.
                String queryParamIgnoreCase = ImUtils.getQueryParamIgnoreCase(uri, "goodsCode");
                if (queryParamIgnoreCase == null) {
                    queryParamIgnoreCase = ImUtils.getQueryParamIgnoreCase(uri, "itemId");
                }
                String itemCode = queryParamIgnoreCase;
                boolean booleanQueryParam = ImUtils.getBooleanQueryParam("isGroupItemTab", uri, false);
                PartnershipCookieManager partnershipCookieManager = PartnershipCookies.partnership;
                Object parseResult;
                try {
                    // Any throwable from decoding becomes a failed Result. Its error is logged
                    // below, and partnershipJson ends up null, which leaves the current cookies
                    // untouched.
                    parseResult = ResultJvm.constructor_impl(PartnershipCookieManager.decodePartnership(uri));
                } catch (Throwable th) {
                    parseResult = kotlin.ResultKt.createFailure(th);
                }
                Throwable parseError = ResultJvm.exceptionOrNull_impl(parseResult);
                if (parseError != null) {
                    LogDispatcher.instance.logError(parseError);
                }
                JSONObject partnershipJson = (JSONObject) (!ResultJvm.isFailure_impl(parseResult) ? parseResult : null);
                if (partnershipJson != null && partnershipJson.length() != 0) {
                    partnershipCookieManager.persistPartnership("");
                    // The map is emptied before copying, so after a non-empty decode only this
                    // link's keys remain. An empty or failed decode skips the reset entirely.
                    partnershipCookieManager.getCookies().clear();
                    Iterator<String> itKeys = partnershipJson.keys();
                    loop0: while (itKeys.hasNext()) {
                        String key = itKeys.next();
                        Iterable iterable = (Iterable) PartnershipCookieManager.excludedKeys;
                        // An empty exclusion collection skips the scan. Otherwise each excluded
                        // key is compared ignoring case, so excluding Foo also drops foo.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                // Excluded keys are skipped
                                if (kotlin.text.StringsKt.equals((String) it.next(), key, true)) {
                                    continue loop0;
                                }
                            }
                        }
                        partnershipCookieManager.getCookies().put(key, PartnershipCookieManager.sanitizeCookieValue(key, partnershipJson));
                    }
                }
                // Runs before the item-code check, so cookie state is synced even when the link is
                // then rejected.
                PartnershipCookies.syncPartnershipState();
                if (!AppUtils.isNotNullOrEmpty(itemCode)) {
                    return false;
                }
                androidx.compose.foundation.draganddrop.a_2.reportCps(context, uri);
                Companion companion = VipActivity.Companion;
                companion.buildSpmIntent(context, new Object[]{itemCode, Boolean.FALSE, "", Boolean.FALSE, Boolean.valueOf(booleanQueryParam)});
                return true;
            }
        } else if (!scheme.equals("http")) {
            return false;
        }
        // webmode=on, in any case, sends control to the final return false, which leaves the link
        // to other handlers even when a goodsCode is present.
        String webMode = ImUtils.getQueryParamIgnoreCase(uri, "webmode");
        if (webMode == null || webMode.length() == 0 || !webMode.equalsIgnoreCase("on")) {
            String goodsCodeParam = ImUtils.getQueryParamIgnoreCase(uri, "goodsCode");
            if (goodsCodeParam == null) {
                String authority = uri.getAuthority();
                if (authority == null || !mobileHostRegex.matches(authority)) {
                    return false;
                }
                goodsCode = uri.getLastPathSegment();
            } else {
                goodsCode = goodsCodeParam;
            }
            if (goodsCode == null || goodsCode.length() == 0) {
                return false;
            }
            // Case-sensitive search of the whole link text, so adultsuccess in the path, query or
            // fragment counts, but AdultSuccess does not.
            boolean adultSuccess = StringsKt.contains(uri.toString(), "adultsuccess", false);
            boolean isGroupItemTab = ImUtils.getBooleanQueryParam("isGroupItemTab", uri, false);
            boolean isWelmeTec = ImUtils.getBooleanQueryParam("issmiledelivery", uri, false);
            String from = ImUtils.getQueryParamIgnoreCase(uri, "fr");
            boolean fromCpc = from != null ? from.equalsIgnoreCase("cpc") : false;
            androidx.compose.foundation.draganddrop.a_2.reportCps(context, uri);
            Companion companion2 = VipActivity.Companion;
            companion2.buildSpmIntent(context, goodsCode, Boolean.valueOf(fromCpc), uri.toString(), Boolean.valueOf(isWelmeTec), Boolean.valueOf(isGroupItemTab));
            String needClose;
            // The calling screen is closed after an adult check or when needclose=y
            if (adultSuccess || ((needClose = ImUtils.getQueryParamIgnoreCase(uri, "needclose")) != null && needClose.equalsIgnoreCase("y"))) {
                closeActivity = true;
            }
            if (closeActivity) {
                // Finishes without an exit animation. If findAppCompatActivity finds nothing, no
                // screen closes, but the link still counts as handled.
                Activity activity = ImUtilsKt.findAppCompatActivity(context);
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            return true;
        }
        return false;
    }
}
