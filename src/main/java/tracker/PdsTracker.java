/*
 * Holds one app.tracker2.PdsTracker session and runs cookie tasks against it. The first init
 * builds the session with endpoint URLs, cookie keys, cookie domain, app URL, screen size,
 * language and user agent, and every init call launches a guid sync. syncLogin pauses the thread
 * pool and launches a login sync. updateCookies keeps only cookies named by the session's keys and
 * then calls syncLogin. init has to run before sendRequest or syncLogin, because both pass the
 * session along as it is.
 */
package tracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.view.E_2;

import app.net.task.CookieFetchTask;
import app.net.task.CookieSyncTask;
import app.util.ItemTextUtils;

import com.ebay.kr.mage.core.tracker.PDSTracker.Companion.TrackerStatus;
import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.tracker2.PausableThreadPool;
import ui.shape.PlatformBridge;

/**
 * Keeps one app.tracker2.PdsTracker, built on the first init, and a lazily created thread pool whose pause
 * state follows setStatus.
 */
public final class PdsTracker {

    /**
     * Lazily created on the first getValue(); getSharedInstance casts its value to PdsTracker.
     */
    public static final Lazy instance = LazyKt.lazy(new LazyValueSupplier(13));

    /** The shared tracker's holder ({@link #instance}), as the tracking call sites read it. */
    public static final Lazy lazyHolder = instance;

    /** The same holder ({@link #instance}), under the name the item page's click listeners read it by. */
    public static final Lazy lazyInstance = instance;

    /**
     * Created on first use, which happens through setStatus; each tracker instance has its own
     * pool.
     */
    public final Lazy threadPool = LazyKt.lazy(new LazyValueSupplier(14));

    /**
     * init overwrites this only when it is given a non-null listener.
     */
    public PlatformBridge listener;

    /**
     * Built once by the first init, and later init calls reuse it.
     */
    public app.tracker2.PdsTracker session;

    /** The tracker's configuration; null until one is set. */
    public trackerconfig.TrackerConfig config;

    /** The one shared tracker (the value of instance). */
    public static PdsTracker getSharedInstance() {
        return (PdsTracker) instance.getValue();
    }

    /** The one shared tracker, under the name the click handlers call (same as getSharedInstance). */
    public static PdsTracker getInstance() {
        return getSharedInstance();
    }

    /** The shared tracker ({@link #getInstance()}), under the name the item page's Kotlin click actions call. */
    public static PdsTracker get() {
        return getInstance();
    }

    /** The tracker's session, which holds the cookies the tracker sends (the login page sets them). */
    public final app.tracker2.PdsTracker getClient() {
        return session;
    }

    /** After a sign-in: syncs the signed-in state with the tracking server ({@link #syncLogin}). */
    public final void onLogin() {
        syncLogin();
    }

    /** Sends a tracking url (a PDS click url) as its request; a null or empty url is ignored. */
    public final void track(String url) {
        sendRequest(url);
    }

    /** Sends a card's tracking log (its PDS click url), as the home click handlers name it: {@link #track}. */
    public final void logEvent(String trackingLog) {
        track(trackingLog);
    }

    public PdsTracker() {
        TrackerStatus status = TrackerStatus.INACTIVE;
    }

    /**
     * Never returns null: a missing session, or a null from the preferences (for example when the
     * default is null), gives "".
     */
    public final String getPreference(String key, String defaultValue) {
        String string;
        app.tracker2.PdsTracker pdsSession = this.session;
        if (pdsSession == null || (string = pdsSession.getPreferences().getString(key, defaultValue)) == null) {
            string = "";
        }
        return string;
    }

    /**
     * The listener is updated on every call, the session is built only when it is absent, and a
     * guid sync is launched on every call.
     */
    public final void init(Context context, PlatformBridge listener, String callbackValue) {
        context.getApplicationContext();
        if (listener != null) {
            this.listener = listener;
        }
        if (this.session == null) {
            Context applicationContext = context.getApplicationContext();
            // The only cookie names that updateCookies forwards to the session.
            String[] cookieKeys = {"user%5Finfo", "PCIDJCN"};
            app.tracker2.PdsTracker pdsSession = new app.tracker2.PdsTracker();
            // The fields are first reset to empty values and then overwritten with the real ones
            // below.
            pdsSession.pdsUrl = "";
            pdsSession.utsUrl = "";
            pdsSession.collectUrl = "";
            pdsSession.utsSendUrl = "";
            pdsSession.adidUrl = "";
            pdsSession.cookieDomain = "";
            pdsSession.appUrl = "";
            pdsSession.cookieKeys = new String[0];
            pdsSession.extraParams = new HashMap<>();
            pdsSession.context = applicationContext.getApplicationContext();
            pdsSession.pdsUrl = "https://pds.shop.example";
            pdsSession.utsUrl = "https://uts.shop.example";
            pdsSession.collectUrl = "https://montelena-rcv.shop.example/montelena/add";
            pdsSession.utsSendUrl = "https://utsgw.shop.example/vi/send";
            pdsSession.adidUrl = "https://montelena-rcv.shop.example/montelena/set/adid";
            pdsSession.cookieKeys = cookieKeys;
            String url = "https://pds.shop.example";
            String domain = url.substring(StringsKt.indexOf(url, ".", 0, false));
            pdsSession.cookieDomain = domain;
            int indexSlash = StringsKt.indexOf(domain, "/", 0, false);
            if (indexSlash != -1) {
                pdsSession.cookieDomain = domain.substring(0, indexSlash);
            }
            String pkgName = applicationContext.getPackageName();
            String strVersionName;
            try {
                strVersionName = applicationContext.getPackageManager().getPackageInfo(pkgName, 0).versionName;
                // A null versionName becomes "1.0.0", and a suffix after the first '-' is dropped,
                // so "2.3.1-beta" becomes "2.3.1".
                if (strVersionName == null) {
                    strVersionName = "1.0.0";
                }
                if (!TextUtils.isEmpty(strVersionName)) {
                    int indexHyphen = StringsKt.indexOf(strVersionName, "-", 0, false);
                    if (indexHyphen > -1) {
                        strVersionName = strVersionName.substring(0, indexHyphen);
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                strVersionName = "1.0.0";
            }
            pdsSession.appUrl = String.format("app://%s.%s", Arrays.copyOf(new Object[]{pkgName, strVersionName}, 2));
            Point point = new Point();
            WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
            // On API 31 and above this takes the maximum window bounds; on older versions it takes
            // the default display size.
            if (Build.VERSION.SDK_INT >= 31) {
                Rect rectBounds = windowManager.getMaximumWindowMetrics().getBounds();
                point.x = rectBounds.width();
                point.y = rectBounds.height();
            } else {
                windowManager.getDefaultDisplay().getSize(point);
            }
            pdsSession.screenSize = point;
            pdsSession.language = applicationContext.getResources().getConfiguration().locale.getLanguage();
            String model = Build.MODEL;
            String osVersion = Build.VERSION.RELEASE;
            // These defaults remain when the lookups below fail.
            String carrier = "unknown";
            String appVersion = "1.0.0";
            String pkgName2 = applicationContext.getPackageName();
            // Only NameNotFoundException is caught, so any other exception from the telephony
            // lookup leaves init.
            try {
                String strVersionName2 = applicationContext.getPackageManager().getPackageInfo(pkgName2, 0).versionName;
                if (strVersionName2 == null) {
                    strVersionName2 = "1.0.0";
                }
                if (!TextUtils.isEmpty(strVersionName2)) {
                    int indexHyphen2 = StringsKt.indexOf(strVersionName2, "-", 0, false);
                    if (indexHyphen2 > -1) {
                        strVersionName2 = strVersionName2.substring(0, indexHyphen2);
                    }
                }
                String networkOperatorName = ((TelephonyManager) applicationContext.getSystemService("phone")).getNetworkOperatorName();
                if (networkOperatorName != null && networkOperatorName.length() != 0) {
                    // Strip everything outside printable ASCII.
                    String printableName = new Regex("[^!-~]").replace(networkOperatorName, "");
                    // If stripping leaves nothing, carrier stays "unknown".
                    if (printableName != null && printableName.length() != 0) {
                        carrier = printableName;
                    }
                }
                appVersion = strVersionName2;
            } catch (PackageManager.NameNotFoundException unused) {
                // Keep the default version and carrier.
            }
            // This gives, for example, "MobileApp/1.2 (Android; 2.3.1; a.b; OS 14; <model>;
            // Carrier unknown)".
            StringBuilder builder = ItemTextUtils.buildString5("MobileApp/1.2 (Android; ", appVersion, "; ", pkgName2, "; OS ");
            builder.append(osVersion).append("; ").append(model).append("; Carrier ");
            pdsSession.userAgent = builder.append((Object) carrier).append(")").toString();
            this.session = pdsSession;
        }
        // This locks the same monitor as syncLogin, so a guid sync and a login sync are never set
        // up at the same time.
        synchronized (this) {
            app.tracker2.PdsTracker pdsSession = this.session;
            CookieSyncCallback callback = new CookieSyncCallback(this, callbackValue);
            CookieSyncTask syncTask = new CookieSyncTask();
            syncTask.setSession(pdsSession);
            // The guid sync is marked secure and sends no extra cookie map, unlike the login sync.
            syncTask.setPath("/cookiemanager/setguids/1/M1");
            syncTask.setSecure(true);
            syncTask.setCallback(callback);
            syncTask.setCookies(null);
            syncTask.launch();
        }
    }

    /**
     * The check is true only when a session exists and the stored cguid is exactly 26 characters;
     * a missing cguid reads as "" and fails.
     */
    public final boolean hasValidCguid() {
        return (this.session == null || getPreference("cguid", "").length() != 26) ? false : true;
    }

    public final synchronized void syncLogin() {
        // Setting INITIALIZE pauses the thread pool before the login sync is launched.
        setStatus(TrackerStatus.INITIALIZE);
        app.tracker2.PdsTracker pdsSession = this.session;
        HashMap params = new HashMap();
        // The login sync sends pds=2 with the secure flag off.
        params.put("pds", "2");
        CookieSyncCallback callback = new CookieSyncCallback(this);
        CookieSyncTask syncTask = new CookieSyncTask();
        syncTask.setSession(pdsSession);
        syncTask.setPath("/cookiemanager/setlogin/1");
        syncTask.setSecure(false);
        syncTask.setCallback(callback);
        syncTask.setCookies(params);
        syncTask.launch();
    }

    public final void sendRequest(String url) {
        // TextUtils.isEmpty is true for both null and "", so neither of them launches a task.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        app.tracker2.PdsTracker pdsSession = this.session;
        CookieFetchTask fetchTask = new CookieFetchTask();
        // The fetch task has no body and uses the session as its cookie store.
        fetchTask.setMethod(0);
        fetchTask.setCookieStore(pdsSession);
        fetchTask.setUrl(url);
        fetchTask.setBody(null);
        fetchTask.submit();
    }

    /**
     * syncLogin runs at the end even when the session or the list is null; the session's cookies
     * are updated only when both are present.
     */
    public final void updateCookies(List list) {
        app.tracker2.PdsTracker pdsSession = this.session;
        if (pdsSession != null) {
            HashMap cookies = new HashMap<>();
            if (list != null) {
                for (String cookie : (List<String>) list) {
                    // Entries without '=' are skipped. The value ends at the first ';' or at the
                    // end of the string, so "PCIDJCN = abc ; Path=/" gives name "PCIDJCN" and
                    // value "abc".
                    int indexEquals = StringsKt.indexOf(cookie, "=", 0, false);
                    if (indexEquals == -1) {
                        continue;
                    }
                    int indexSemicolon = StringsKt.indexOf(cookie, ";", 0, false);
                    if (indexSemicolon == -1) {
                        indexSemicolon = cookie.length();
                    }
                    String name = StringsKt.trim(cookie.substring(0, indexEquals)).toString();
                    String value = StringsKt.trim(cookie.substring(indexEquals + 1, indexSemicolon)).toString();
                    // Keep only cookies whose name is one of the session's cookie keys.
                    ArrayList matchingKeys = new ArrayList<>();
                    for (String key : pdsSession.cookieKeys) {
                        // The comparison ignores case, so "pcidjcn" still matches the key
                        // "PCIDJCN".
                        if (StringsKt.equals(key, name, true)) {
                            matchingKeys.add(key);
                        }
                    }
                    for (String matchedKey : (ArrayList<String>) matchingKeys) {
                        // The key is stored under the name as the server sent it, and a repeated
                        // name keeps the last value seen.
                        cookies.put(name, value);
                    }
                }
                pdsSession.updateCookies(cookies);
            }
        }
        syncLogin();
    }

    /**
     * INACTIVE and INITIALIZE set the pool to paused; ACTIVE unpauses it and wakes waiting
     * threads; any other status leaves the pool unchanged. Any status first creates the pool if it
     * does not exist yet.
     */
    public final void setStatus(TrackerStatus status) {
        TrackerStatus inactive = TrackerStatus.INACTIVE;
        Lazy lazyThreadPool = this.threadPool;
        if (status == inactive || status == TrackerStatus.INITIALIZE) {
            // Hold queued work until the tracker becomes active.
            PausableThreadPool pool = (PausableThreadPool) lazyThreadPool.getValue();
            // isPaused is written only while pool.pauseLock is held.
            ReentrantLock reentrantLock = pool.pauseLock;
            reentrantLock.lock();
            try {
                pool.isPaused = true;
            } finally {
                reentrantLock.unlock();
            }
        } else if (status == TrackerStatus.ACTIVE) {
            PausableThreadPool pool = (PausableThreadPool) lazyThreadPool.getValue();
            ReentrantLock reentrantLock = pool.pauseLock;
            reentrantLock.lock();
            try {
                pool.isPaused = false;
                // signalAll wakes every thread waiting on resumeCondition, and it must be called
                // while pauseLock is held.
                pool.resumeCondition.signalAll();
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    /** Sends the click of [view] with its UTS tracking data (Tracker.sendUTSClick). */
    public final void sendClickLog(android.view.View view, Object utsTrackingData) {
        com.ebay.kr.mage.core.tracker.api.Tracker.sendUTSClick(view, utsTrackingData);
    }
}
