/*
 * Picks the handler object for a navigation URL by testing the parsed URI's scheme, authority,
 * path and full text against a fixed chain of rules, where the first match wins. String input is
 * parsed and handed to resolveExecutor, and the static helpers route through one shared instance.
 * Any rule that throws, and any URI that no rule accepts, ends in a SchemeUrlExecutor of kind 14.
 * That fallback can first restart the main activity. post runs a step against the shared instance
 * later on the main thread.
 */
package app.navigation;

import kotlin.ResultKt;

import executors.AdultSuccessUrlExecutor;
import executors.AuthUrlExecutor;
import executors.BlankPageUrlExecutor;
import executors.CashbackUrlExecutor;
import executors.CheckInstallUrlExecutor;
import executors.CloseAndRefreshUrlExecutor;
import executors.ContactUrlExecutor;
import executors.DeliveryInfoUrlExecutor;
import executors.DeliveryUrlExecutor;
import executors.ExternalAppUrlExecutor;
import executors.FavoriteUrlExecutor;
import executors.MarketUrlExecutor;
import executors.NewWebGnbUrlExecutor;
import executors.NiceCheckUrlExecutor;
import executors.NotificationSettingUrlExecutor;
import executors.WebViewUrlExecutor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.common.url.executors.ChatUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.RalmelixUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SyroTroUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.LoginUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SchemeUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import com.ebay.kr.ralmelix.common.url.executors.SignupRedirectExecutor;
import com.ebay.kr.ralmelix.common.url.executors.WebUrlExecutor;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.device.CommonUtils;

import java.util.Iterator;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import uri.UriHandler;
import util.AppUtils;

/**
 * Holds no state of its own, so the one shared instance can be used from any caller; each call
 * builds a new handler.
 */
public final class UrlExecutorFactory {

    /**
     * The one instance that every static helper and alias below points to.
     */
    public static final UrlExecutorFactory instance = new UrlExecutorFactory();

    /** The shared instance, under the name some callers use. */
    public static final UrlExecutorFactory DEFAULT = instance;

    /** The shared instance, under the name the Java callers of the Kotlin object's form use. */
    public static final UrlExecutorFactory INSTANCE = instance;

    /** The shared instance, under the name the Java callers of the Kotlin companion's form use. */
    public static final UrlExecutorFactory Companion = instance;

    /** The executor for a URL string from the shared instance (see {@link #resolveExecutorFromString}). */
    public static UriHandler create(Context context, String url, boolean force, boolean startWithPush) {
        return instance.resolveExecutorFromString(context, url, force, startWithPush);
    }

    /**
     * Posts a landing step to the main thread, where it runs with the shared instance: the VIP
     * player row's click (ClickRouter's default kind posts DetailBindingFunction kind 17, which
     * tracks the click and opens the media's landing URL).
     */
    public static void post(kotlin.jvm.functions.Function1<? super UrlExecutorFactory, ?> action) {
        // A new main-looper Handler is made per call, so the action runs on a later main-thread
        // turn, never before post returns, even when post is itself called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> action.invoke(instance));
    }

    /**
     * Null or empty text returns the kind 14 fallback on Uri.EMPTY at once, without parsing; the
     * force restart below is never reached for it, and deep-link launch is always passed as false.
     */
    public final UriHandler resolveExecutorFromString(Context context, String url, boolean force, boolean startWithPush) {
        if (url == null || url.length() == 0)
            return new SchemeUrlExecutor(Uri.EMPTY, 14);
        return resolveExecutor(context, Uri.parse(url), force, startWithPush, false);
    }

    /**
     * The executor for a URL string ({@link #resolveExecutorFromString}), under the name the search
     * filter toggle (FilterToggleHolder) builds its reload link with.
     */
    public final UriHandler build(Context context, String url, boolean force, boolean startWithPush) {
        return resolveExecutorFromString(context, url, force, startWithPush);
    }

    /** {@link #resolveExecutorFromString} with force and startWithPush off (the Kotlin default-argument form the claim screen calls). */
    public final UriHandler resolveExecutorFromString(Context context, String url) {
        return resolveExecutorFromString(context, url, false, false);
    }

    /**
     * Tests the rules top to bottom and returns the first handler built, so moving a branch
     * changes which handler wins when one URI fits two rules. Anything thrown inside the try,
     * whether by a predicate, a constructor or the final web check, is turned into the fallback
     * instead of reaching the caller.
     */
    public final UriHandler resolveExecutor(Context context, Uri uri, boolean force, boolean startWithPush, boolean launchedByDeepLink) {
        Object failure;
        try {
            // The app scheme's other names (shop://, shopapp://, ...) are routed, and handed on, as its own.
            uri = UrlRules.toAppScheme(uri);
            // Null scheme or authority become empty strings so the equals calls below cannot
            // throw; a URL like "foo/bar" with no scheme gets past every scheme test and reaches
            // the web check at the end.
            String scheme = uri.getScheme() != null ? uri.getScheme() : "";
            String authority = uri.getAuthority() != null ? uri.getAuthority() : "";
            UriHandler handler;
            // Scheme, authority and path are all compared ignoring case here, so a URI with the
            // app scheme, authority "Analytics" and path "/AIRBRIDGE" still matches.
            if (scheme.equalsIgnoreCase("ralmelix") && authority.equalsIgnoreCase("analytics")
                    && kotlin.text.StringsKt.equals(uri.getPath(), "/airbridge", true)) {
                handler = new SignupRedirectExecutor(uri);
            } else {
                Regex urlPattern = RalmelixUrlExecutor.URL_PATTERN;
                // These predicate checks come before the literal authority tests, so a URI they
                // accept never reaches the tests below.
                if (ImUtilsKt.isRalmelixUrl(uri, scheme, authority)) {
                    handler = new RalmelixUrlExecutor(uri);
                } else if (UrlRules.isMainUrl(uri, scheme, authority)) {
                    handler = new SchemeUrlExecutor(uri, 3);
                } else if (ResourceCloseKt.isSearchUrl(uri, scheme, authority)) {
                    handler = new SearchUrlExecutor(uri);
                } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("domain-action-popups")) {
                    handler = new SchemeUrlExecutor(uri, 6);
                } else if (scheme.equals("ralmelix")
                        && (authority.equalsIgnoreCase("modify_photo_write") || authority.equalsIgnoreCase("photo_write"))) {
                    handler = new SchemeUrlExecutor(uri, 7);
                } else if (UrlRules.isLorrizaUrl(uri, scheme, authority)) {
                    handler = new SchemeUrlExecutor(uri, 0);
                } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("viprefresh")) {
                    handler = new SchemeUrlExecutor(uri, 1);
                } else if (AppUiUtils.isSyroTroUri(uri, scheme, authority)) {
                    handler = new SyroTroUrlExecutor(uri);
                } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("review")) {
                    handler = new SchemeUrlExecutor(uri, 2);
                } else if (AppUtils.isLoginUrl(uri, scheme, authority)) {
                    handler = new LoginUrlExecutor(uri);
                } else if (scheme.equals("montelena")) {
                    handler = new SchemeUrlExecutor(uri, 4);
                } else {
                    // Live broadcast URLs come from a comma separated preference value
                    boolean isOnAirPip = false;
                    // Only http and https URLs are tested against the live broadcast list; other
                    // schemes skip it.
                    if (scheme.equals("http") || scheme.equals("https")) {
                        PrefsStore prefsStore = PrefsStore.INSTANCE;
                        // The built-in list is used when the key is absent, and again at the split
                        // if the stored value is null.
                        String onAirPipUrls = PrefsStore.getPrefs().getString("on_air_pip_urls",
                                "player.sauceflex,sflex,eventnet.ralmelix.co.kr/LiveBroadcast/GoOnAirBoradcastGate");
                        // Splitting on commas gives three entries for the default list. An empty
                        // entry, as from a trailing comma, is a substring of every text, so it
                        // would match every http or https URL.
                        Iterator iterator = ((Iterable) StringsKt.split(onAirPipUrls != null ? onAirPipUrls
                                : "player.sauceflex,sflex,eventnet.ralmelix.co.kr/LiveBroadcast/GoOnAirBoradcastGate",
                                new String[]{","}, false, 0)).iterator();
                        while (iterator.hasNext()) {
                            if (StringsKt.contains(uri.toString(), (String) iterator.next(), false)) {
                                isOnAirPip = true;
                                break;
                            }
                        }
                    }
                    if (isOnAirPip) {
                        handler = new SchemeUrlExecutor(uri, 5);
                    } else if (scheme.equals("ralmelix")
                            && (authority.equalsIgnoreCase("push.event") || authority.equalsIgnoreCase("push.login"))) {
                        handler = new SchemeUrlExecutor(uri, 8);
                    } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("recentitem")) {
                        handler = new SchemeUrlExecutor(uri, 9);
                    } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("goSet")) {
                        handler = new SchemeUrlExecutor(uri, 10);
                    } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("shareurl")) {
                        handler = new SchemeUrlExecutor(uri, 11);
                    } else if (scheme.equals("sms") || scheme.equals("tel")) {
                        handler = new SchemeUrlExecutor(uri, 13);
                    } else if (scheme.equals("ralmelix") && "StartServiceShortcut".equalsIgnoreCase(authority)) {
                        handler = new SchemeUrlExecutor(uri, 12);
                    } else {
                        kotlinx.coroutines.CoroutineScope scope = ChatUrlExecutor.scope;
                        // Routes to the chat handler for https on the buyer host or for the app
                        // scheme with the chat authority, both compared ignoring case.
                        if ((scheme.equalsIgnoreCase("https") && authority.equalsIgnoreCase("buyer.ralmelix.co.kr"))
                                || (scheme.equalsIgnoreCase("ralmelix") && authority.equalsIgnoreCase("imchat"))) {
                            handler = new ChatUrlExecutor(uri, null, null);
                        } else if (StringsKt.startsWith(uri.toString(), "about:blank", true)) {
                            handler = new BlankPageUrlExecutor(uri);
                        } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("checkInstall")) {
                            handler = new CheckInstallUrlExecutor(uri);
                        } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("checknotificationsetting")) {
                            handler = new NotificationSettingUrlExecutor(uri);
                        } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("closeandrefresh")) {
                            handler = new CloseAndRefreshUrlExecutor(uri);
                        } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("delivery")) {
                            handler = new DeliveryUrlExecutor(uri);
                        } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("getContact")) {
                            handler = new ContactUrlExecutor(uri);
                        } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("newWebGnb")) {
                            handler = new NewWebGnbUrlExecutor(uri);
                        } else if (scheme.equals("https") && (authority.equalsIgnoreCase("check.namecheck.co.kr")
                                || authority.equalsIgnoreCase("nice.checkplus.co.kr"))) {
                            handler = new NiceCheckUrlExecutor(uri);
                        } else {
                            boolean isAdultSuccess;
                            // For the app scheme, the flag is set only by the cookie-update
                            // authority. For http or https it needs both the host and the path
                            // substrings. For example, host "m.ralmelix.co.kr" with path
                            // "/Authentification/AdultSuccess" matches, since both tests ignore
                            // case.
                            if (scheme.equals("ralmelix")) {
                                isAdultSuccess = authority.equalsIgnoreCase("logincookieupdate");
                            } else if (scheme.equals("http") || scheme.equals("https")) {
                                String path = uri.getPath();
                                isAdultSuccess = StringsKt.contains(authority, "ralmelix.co.kr", true) && path != null
                                        && StringsKt.contains(path, "/authentification/adultsuccess", true);
                            } else {
                                isAdultSuccess = false;
                            }
                            if (isAdultSuccess) {
                                handler = new AdultSuccessUrlExecutor(uri);
                            } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("webview")) {
                                handler = new WebViewUrlExecutor(uri);
                            } else if (CommonUtils.isLoginOrAuthUrl(uri, scheme, authority)) {
                                handler = new AuthUrlExecutor(uri);
                            } else {
                                String path;
                                // The path is read only after the scheme and host tests pass, and
                                // a null path skips the cashback branch.
                                if ((scheme.equals("http") || scheme.equals("https"))
                                        && StringsKt.contains(authority, "ralmelix.co.kr", true)
                                        && (path = uri.getPath()) != null
                                        && StringsKt.contains(path, "viex/share/cashback", true)) {
                                    handler = new CashbackUrlExecutor(uri);
                                } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("favorite")) {
                                    handler = new FavoriteUrlExecutor(uri);
                                } else if (scheme.equals("ralmelix") && authority.equalsIgnoreCase("deliveryInnerInfo")) {
                                    handler = new DeliveryInfoUrlExecutor(uri);
                                } else if (scheme.equals("market") || scheme.equals("intent")) {
                                    // This is the only handler that gets the deep-link flag, for
                                    // market and intent schemes.
                                    handler = new MarketUrlExecutor(launchedByDeepLink, uri);
                                } else if (UrlRules.isExternalAppScheme(scheme)) {
                                    handler = new ExternalAppUrlExecutor(uri);
                                } else {
                                    // Throwing here sends a URI that no rule accepts to the catch
                                    // below, so it ends in the fallback path like any other
                                    // failure.
                                    if (!ImReadinessChecker.isWebUrl(uri, scheme, authority)) {
                                        throw new Exception();
                                    }
                                    // startWithPush is passed through, and the last argument is
                                    // always false from this factory.
                                    handler = new WebUrlExecutor(uri, startWithPush, false);
                                }
                            }
                        }
                    }
                }
            }
            // On success, the value stored here is what the final line casts to UriHandler.
            failure = ResultJvm.constructor_impl(handler);
        } catch (Throwable th) {
            // Catches every Throwable, Errors included, and keeps it as a failure value, so the
            // check below can tell the two outcomes apart.
            failure = ResultKt.createFailure(th);
        }
        // No executor matched: optionally reopen the main screen, then fall back to executor type 14
        if (ResultJvm.exceptionOrNull_impl(failure) != null) {
            // Without force, the caller only gets the fallback handler and nothing is launched.
            if (force) {
                Context launchContext;
                // When no context is passed, the one returned by RalmelixApplication.getInstance() is used to start the
                // activity.
                if (context == null) {
                    int appFlag = RalmelixApplication.initFlag;
                    // Starting from the application object relies on getInstance returning a
                    // usable Context once the app has started.
                    launchContext = RalmelixApplication.getInstance();
                } else {
                    launchContext = context;
                }
                // The main activity is started now, before the fallback handler is returned,
                // whether or not the caller later runs that handler.
                sydaRenRalmelixActivity.Companion.start(launchContext);
            }
            // Uses uri as it stands. If the scheme mapping at the top already ran, this is the
            // mapped URI; if that call threw, it is the URI as passed in.
            failure = new SchemeUrlExecutor(uri, 14);
        }
        // Either the success value stored above or the fallback handler.
        return (UriHandler) failure;
    }
}
