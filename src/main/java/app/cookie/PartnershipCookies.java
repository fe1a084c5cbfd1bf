/*
 * Keeps partnership tracking values and the app's WebView cookies for the site domain shop.example
 * in step, as a lifecycle observer over shared static state: a PartnershipCookieManager, its own
 * CookieStore and the last stop time. Incoming links go through setPartnershipFromUrl, which
 * updates the partnership state and pushes it to the tracker. Before a WebView loads, applyCookies
 * writes the partnership cookies with their expiry and then the full set from buildCookies. onStop
 * records the time and flushes cookies; a later onStart may reset an inactive partnership after a
 * long background stay.
 */
package app.cookie;

import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdInfo;

import app.im.util.ImUtils;
import com.ebay.kr.mage.core.tracker.PDSTracker;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.auth.AuthManager;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.mage.common.AppInfo2;
import com.ebay.kr.mage.time.TimeUtils;
import com.ut.device.UTDevice;

import format.StringBuilders;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import log.LogDispatcher;

/**
 * 合作伙伴 Cookie 管理：整合 HTTP Cookie 操作（{@link CookieStore}）与 partnership 参数跟踪（{@link PartnershipCookieManager}）。
 */
public final class PartnershipCookies implements DefaultLifecycleObserver {

    public static final PartnershipCookies INSTANCE = new PartnershipCookies();
    public static final PartnershipCookieManager partnership = new PartnershipCookieManager();
    /**
     * A separate instance from CookieStore.INSTANCE; every write in this class goes through this
     * one.
     */
    public static final CookieStore cookieStore = new CookieStore();

    public static final String appVersion;
    public static final String appInfo;

    /**
     * Wall-clock milliseconds of the last onStop; zero until the first stop, which makes onStart
     * skip its timeout check.
     */
    public static long lastStopTime;

    static {
        Context context = AppInfo2.appContext;
        // Dots are removed, so version name 1.2.3 gives appversion 123, while app_info keeps the
        // dotted form, as Android:1.2.3:Android.
        appVersion = kotlin.text.StringsKt.replace(AppInfo2.getVersionName(), ".", "", false);
        appInfo = "Android:" + AppInfo2.getVersionName() + ":Android";
    }

    /**
     * Drops the stored partnership when it has expired ({@link PartnershipCookieManager#clearIfInactive}),
     * as the Hermes-GP header does before each read of {@link #values}.
     */
    public final void load() {
        partnership.clearIfInactive();
    }

    /** The partnership cookie map (jaehuid, jaehu%5Fgoods, ...), live: later updates and resets show in it. */
    public final Map values() {
        return partnership.getCookies();
    }

    /** The partnership cookies as a key-value map, as the login page reads them ({@link #getPartnershipCookies}). */
    public static HashMap getCookieMap() {
        return getPartnershipCookies();
    }

    /** 获取合作伙伴 Cookie 的 key-value 映射 */
    public static HashMap getPartnershipCookies() {
        // A missing CookieManager or cookie string yields an empty map, since parseCookies returns
        // an empty list for null.
        CookieManager cookieManager = cookieStore.getCookieManager();
        String cookieString = cookieManager != null ? cookieManager.getCookie("shop.example") : null;
        HashMap cookieMap = new HashMap();
        Iterator<String> it = CookieStore.parseCookies(cookieString).iterator();
        List filtered = new ArrayList();
        while (it.hasNext()) {
            Object element = it.next();
            if (!StringsKt.startsWith((String) element, "pds=", true)) {
                filtered.add(element);
            }
        }
        Iterator it2 = ((ArrayList) filtered).iterator();
        while (it2.hasNext()) {
            String el = (String) it2.next();
            // Each entry splits at its first '='. Entries with no '=' or a leading '=' are
            // skipped, a later duplicate key overwrites an earlier one, and extra '=' stay in the
            // value, so a=1; pds=x; b=c=d maps to a=1 and b=c=d.
            int eqIndex = kotlin.text.StringsKt.indexOf(el, '=', 0, false);
            if (eqIndex > 0) {
                String key = el.substring(0, eqIndex);
                Object vr;
                try {
                    vr = ResultJvm.constructor_impl(el.substring(eqIndex + 1));
                } catch (Throwable ex) {
                    vr = ResultKt.createFailure(ex);
                }
                // A failed substring falls back to an empty value rather than dropping the key.
                if (ResultJvm.isFailure_impl(vr)) {
                    vr = "";
                }
                cookieMap.put(key, (String) vr);
            }
        }
        return cookieMap;
    }

    /** 从 Cookie 字符串中获取指定名称的值 */
    public static String getCookieValue(String domain, String key) {
        CookieManager manager = cookieStore.getCookieManager();
        String cookieStr = manager != null ? manager.getCookie(domain) : null;
        if (cookieStr != null) {
            List entries = CookieStore.parseCookies(cookieStr);
            String found = null;
            for (Object element : entries) {
                // Matching needs the key followed by '=', ignoring case, so key a does not match
                // ab=1. The first match wins, and its text after the first '=' is returned; the
                // result is null when nothing matches.
                if (StringsKt.startsWith((String) element, key.concat("="), true)) {
                    found = (String) element;
                    break;
                }
            }
            if (found != null) {
                return StringsKt.substringAfter(found, "=", found);
            }
        }
        return null;
    }

    /** 应用 Cookie 到 WebView */
    public static void applyCookies(WebView webView, String url) {
        // A null or blank url leaves all cookies untouched.
        if (url == null || StringsKt.isBlank(url)) return;
        CookieManager manager = cookieStore.getCookieManager();
        if (manager != null) {
            manager.setAcceptThirdPartyCookies(webView, true);
        }
        // Partnership cookies with expiry go first; buildCookies then adds the rest, and only its
        // last step uses url.
        addCookiesWithExpiry();
        buildCookies(url);
    }

    // ---- Partnership URL 处理 ----

    /**
     * 更新 partnership Cookie 状态（根据 URI）。
     */
    public static void setPartnershipFromUrl(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            switch (scheme) {
                case "shopapp": {
                    String urlScheme = uri.getScheme();
                    if (urlScheme == null) urlScheme = "";
                    String urlPath = uri.getAuthority();
                    if (urlPath == null) urlPath = "";

                    // Inside this case the scheme is always shopapp, so this only tests whether
                    // the authority is openLink.
                    boolean isNotOpenLink = urlScheme.equals("shopapp") ? !urlPath.equalsIgnoreCase("openLink") : true;

                    // 推送链接与 openLink 一样按完整 URI 更新
                    boolean isPushLink = urlScheme.equals("shopapp")
                            && (urlPath.equalsIgnoreCase("push.event") || urlPath.equalsIgnoreCase("push.login"));

                    // Other shopapp links only look at a jaehuid query parameter. A non-empty
                    // value replaces the whole map, with characters outside printable ASCII
                    // removed, so p-12é is stored as p-12; a missing or empty one keeps the
                    // current state.
                    if (isNotOpenLink && !isPushLink) {
                        String paramVal = ImUtils.getQueryParamIgnoreCase(uri, "jaehuid");
                        if (paramVal != null && paramVal.length() != 0) {
                            partnership.getCookies().clear();
                            partnership.getCookies().put("jaehuid", new Regex("[^\\x20-\\x7E]").replace(paramVal, ""));
                        }
                    } else {
                        partnership.updateFromUri(uri);
                    }
                    break;
                }
                case "http":
                case "https": {
                    String host = uri.getHost();
                    // Only shop.example or its subdomains count, ignoring case; myshop.example
                    // fails the suffix test, and other hosts change nothing.
                    if (host != null && (host.equalsIgnoreCase("shop.example") || StringsKt.endsWith(host, ".shop.example", true))) {
                        partnership.updateFromUri(uri);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Runs for every uri, including null schemes and ignored hosts, so the tracker and the
        // debug log always see the current snapshot.
        syncPartnershipState();
        String message = "setPartnershipFromUrl uri=" + uri;
        PartnershipSnapshot snapshot = partnership.getSnapshot();
        LogDispatcher.instance.logDebug(StringBuilders.builderOf("[", message, "] partnership cookies=")
                .append(snapshot.cookies).append(", expireTime=").append(snapshot.expireTime).toString());
    }

    /** 刷新 Cookie 存储 */
    public static void flushCookies() {
        CookieManager m = cookieStore.getCookieManager();
        if (m != null) {
            m.flush();
        }
    }

    /** 将当前 partnership 状态同步到追踪器 */
    public static void syncPartnershipState() {
        kotlin.Lazy trackerHolder = PDSTracker.lazyInstance;
        PDSTracker tracker = PDSTracker.getInstance();
        PartnershipSnapshot snapshot = partnership.getSnapshot();
        com.ebay.kr.mage.core.tracker.v2.TrackerClient config = tracker.getV2Client();
        // Without a V2 tracker client the snapshot is not pushed anywhere.
        if (config != null) {
            config.setPartnershipCookies(snapshot.cookies);
        }
    }

    // ---- 完整 Cookie 构建管线 ----

    public static void buildCookies(String refUrl) {
        // Fixed defaults are written before any saved or device cookie, so a later cookie of the
        // same name replaces them.
        setDefaultCookies();

        LoginPreferences lp = LoginPreferences.INSTANCE;
        List savedCookies = LoginPreferences.cookies;
        // With no saved login cookies only isAdultUse is written, Y or N from the adult_use
        // preference, and N when it is unset.
        if (savedCookies == null || savedCookies.isEmpty()) {
            cookieStore.setSiteCookie("isAdultUse=".concat(LoginPreferences.getPreferences().getBoolean("adult_use", false) ? "Y" : "N"));
        } else {
            for (String cookie : (List<String>) savedCookies) {
                boolean skipCookie = false;
                kotlin.Lazy trackerHolder = PDSTracker.lazyInstance;
                PDSTracker tracker = PDSTracker.getInstance();
                // A saved cookie is skipped when its text contains one of the first three site
                // codes, case-sensitively, and the tracker holds a non-empty value for that code,
                // since setPartnershipCookies writes that value at the end. The loop needs at
                // least three site codes.
                if (tracker.hasValidGuid()) {
                    String[] prefKeys = (String[]) com.ebay.kr.mage.core.tracker.v2.TrackerClient.Companion.siteCodes().toArray(new String[0]);
                    for (int idx = 0; idx < 3; idx++) {
                        String key = prefKeys[idx];
                        if (StringsKt.contains(cookie, key, false) && !TextUtils.isEmpty(tracker.getCookie(key, (String) null))) {
                            skipCookie = true;
                            break;
                        }
                    }
                }
                if (!skipCookie) {
                    cookieStore.setSiteCookie(cookie);
                }
            }
        }

        int flag = RalmelixApplication.processFlag;
        RalmelixApplication application = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance();

        // 广告标识 Cookie
        String optOut;
        AdInfo adInfo = application.adInfo;
        if (adInfo != null) optOut = adInfo.optOut;
        else optOut = "";

        // Opt-out 0 writes the real adid, 1 writes adid=0, and any other value writes no adid
        // cookie, including the empty one used when AdInfo is missing. adoptout is written in
        // every case.
        if (optOut.equals("0")) {
            AdInfo adInfo2 = application.adInfo;
            String adId = adInfo2 != null ? adInfo2.adid : "";
            cookieStore.setSiteCookie("adid=".concat(adId));
        } else if (optOut.equals("1")) {
            cookieStore.setSiteCookie("adid=0");
        }

        AdInfo adInfo3 = application.adInfo;
        String adOptOut = adInfo3 != null ? adInfo3.optOut : "";
        cookieStore.setSiteCookie("adoptout=" + adOptOut);

        AuthManager authManager = AuthManager.INSTANCE;
        String uuid = AuthManager.getStargateAuthUuid();
        cookieStore.setSiteCookie("duid=" + uuid);

        // The SDK level is written as a number, such as osversion=34.
        cookieStore.setSiteCookie("osversion=" + Build.VERSION.SDK_INT);

        LoginPreferences lp2 = LoginPreferences.INSTANCE;
        String pcid = LoginPreferences.getPcid();
        cookieStore.setSiteCookie("pcid=" + pcid);

        PrefsStore ps = PrefsStore.INSTANCE;
        String dguid = PrefsStore.getDguid();
        cookieStore.setSiteCookie("g_dguid=".concat(dguid));

        String natIp = PrefsStore.getPrefs().getString("bradevan_nat_ip", "");
        cookieStore.setSiteCookie("nat_ip=".concat(natIp != null ? natIp : ""));

        String utdid = UTDevice.getUtdid(com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance());
        cookieStore.setSiteCookie("utdid=" + utdid);

        // Tracker cookies go last and to refUrl with the tracker's cookie domain, not to
        // shop.example.
        cookieStore.setPartnershipCookies(refUrl);
    }

    /**
     * Written on every build, regardless of login or partnership state.
     */
    public static void setDefaultCookies() {
        cookieStore.setSiteCookie("Scheme=shopapp://escrow");
        cookieStore.setSiteCookie("appversion=" + appVersion);
        cookieStore.setSiteCookie("app_info=" + appInfo);
        cookieStore.setSiteCookie("viewLayoutAll=Y");
        cookieStore.setSiteCookie("viewHeader=Y");
        cookieStore.setSiteCookie("viewTitle=Y");
        cookieStore.setSiteCookie("goSet=Y");
        cookieStore.setSiteCookie("mmyglink=Y");
    }

    /** 设置单个 Cookie */
    public static void setCookie(String name, String value) {
        // Name and value are joined as given, with no encoding; setSiteCookie adds the site Domain
        // and Path.
        cookieStore.setSiteCookie(name + "=" + value);
    }

    public static void addCookiesWithExpiry() {
        PartnershipSnapshot snapshot = partnership.getSnapshot();
        for (Map.Entry entry : snapshot.cookies.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Every entry shares the snapshot's one expiry time.
            String expireTime = snapshot.expireTime;

            String cookieLine;
            if (expireTime != null) {
                Date expireDate = TimeUtils.parseDate(expireTime);

                Object formatted;
                try {
                    // Formats the expiry in GMT with English day and month names, the form that
                    // cookie Expires attributes use.
                    DateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String text;
                    // An unparsable time or a failed format leaves Expires empty but still
                    // appended. With no expiry time the line has no Expires and stays a session
                    // cookie.
                    if (expireDate == null || (text = sdf.format(expireDate)) == null) {
                        text = "";
                    }
                    formatted = ResultJvm.constructor_impl(text);
                } catch (Throwable th) {
                    formatted = ResultKt.createFailure(th);
                }
                String fmtStr = (String) (ResultJvm.isFailure_impl(formatted) ? "" : formatted);
                cookieLine = key + "=" + value + "; Expires=" + fmtStr;
            } else {
                cookieLine = key + "=" + value;
            }
            cookieStore.setSiteCookie(cookieLine);
        }
    }

    // ---- 生命周期回调：进入前台检测超时 ----

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    /**
     * Pause and resume do nothing; only start and stop touch the stored state.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (lastStopTime > 0L) {
            long now = Calendar.getInstance().getTimeInMillis();
            // 后台停留 30 分钟以上
            if (now - lastStopTime >= 1800000L) {
                // After that stay the partnership is reset and pushed to the tracker only if the
                // manager reports it inactive; a shorter stay or an active partnership keeps it.
                if (!partnership.isActive()) {
                    partnership.resetCookies();
                    syncPartnershipState();
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Stores the stop time for the next onStart check, then flushes so written cookies reach
        // storage while the app is in the background.
        lastStopTime = Calendar.getInstance().getTimeInMillis();
        flushCookies();
    }
}
