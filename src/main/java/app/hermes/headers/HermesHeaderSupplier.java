/*
 * Returns one of several values picked by the index given at construction: 0 and 1 build the
 * access-token and refresh-token interceptor registries, 2 to 6 return header name/value pairs, 7
 * the WebView CookieManager, 8 an AppPreferences, and any other index a Gson instance.
 * HermesTokenConfig wraps indexes 0 and 1 in lazies and registers instances of 2 to 6 as
 * listeners, so those header values are recomputed on each invoke. The only state is the index.
 */
package app.hermes.headers;

import kotlin.ResultKt;

import android.content.Context;
import android.webkit.CookieManager;


import com.ebay.kr.ralmelix.DeepLinkUtils;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.auth.api.TokenErrorType;
import com.ebay.kr.ralmelix.common.LogKeys;
import com.ebay.kr.mage.common.AppInfo2;
import com.google.android.gms.measurement.internal.z_2;
import com.ut.device.UTDevice;

import app.api.retrofit.InterceptorRegistry;
import app.api.retrofit.OkHttpOptions;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import com.ebay.kr.ralmelix.auth.api.AuthOptionsKt;

import log.LogDispatcher;

import prefs.AppPreferences;

public final class HermesHeaderSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;

    public HermesHeaderSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
    case 0:
        InterceptorRegistry interceptorRegistry = new InterceptorRegistry();
        String key = LogKeys.nonBodyLogKey;
        OkHttpOptions options = interceptorRegistry.listeners;
        // Only the access-token registry turns network API tracking off; the refresh-token branch
        // leaves that option unset.
        options.setNetworkApiTrackingEnabled(false);
        // Retry and authorization builders are copied from the shared access-token options, so
        // this registry follows whatever AuthOptionsKt configures.
        options.setRetryBuilder(AuthOptionsKt.getAccessTokenOptions().getOkHttpOptions().getRetryBuilder());
        options.setAuthorizationBuilder(AuthOptionsKt.getAccessTokenOptions().getOkHttpOptions().getAuthorizationBuilder());
        HermesTokenConfig.addCommonHeaders(interceptorRegistry, TokenErrorType.AccessToken);
        return interceptorRegistry;
    case 1:
        InterceptorRegistry interceptorRegistry2 = new InterceptorRegistry();
        kotlin.jvm.functions.Function1 handler = AuthOptionsKt.getRefreshTokenOptions().getOkHttpOptions().getRetryBuilder();
        OkHttpOptions options2 = interceptorRegistry2.listeners;
        options2.setRetryBuilder(handler);
        options2.setAuthorizationBuilder(AuthOptionsKt.getRefreshTokenOptions().getOkHttpOptions().getAuthorizationBuilder());
        HermesTokenConfig.addCommonHeaders(interceptorRegistry2, TokenErrorType.RefreshToken);
        return interceptorRegistry2;
    case 2:
        int i = RalmelixApplication.processFlag;
        // The device id is looked up again on every invoke.
        return new Pair("Hermes-UTDID", UTDevice.getUtdid(RalmelixApplication.getInstance()));
    case 3:
        int i2 = RalmelixApplication.processFlag;
        return new Pair("User-Agent", RalmelixApplication.getInstance().getUserAgent());
    case 4:
        return new Pair("Hermes-AppType", "C");
    case 5:
        Context context = AppInfo2.appContext;
        return new Pair("Hermes-AppVersion", AppInfo2.getVersionName());
    case 6:
        return new Pair("Hermes-OsType", "A");
    case 7:
        Object result;
        // Any Throwable from getting the instance or enabling cookies is captured as a failure
        // result instead of propagating.
        try {
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            result = ResultJvm.constructor_impl(instance);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable th2 = ResultJvm.exceptionOrNull_impl(result);
        if (th2 != null) {
            LogDispatcher.instance.logFatal("WebViewCookieStoreImpl: CookieManager init failed, cookie write will be skipped");
            // Only Exceptions reach the WebView error handler; Errors are logged but not
            // forwarded.
            if (th2 instanceof Exception) {
                int i3 = RalmelixApplication.processFlag;
                DeepLinkUtils.handleWebViewError(RalmelixApplication.getInstance(), (Exception) th2);
            }
        }

        // A failed result becomes null, so callers of index 7 get either a CookieManager that
        // accepts cookies or null, never an exception.
        if (ResultJvm.isFailure_impl(result)) {
            result = null;
        }
        return (CookieManager) result;
    case 8:
        Object lock = AppPreferences.LOCK;
        BaseApplication application = BaseApplication.instance;
        Context applicationContext = RalmelixApplication.getInstance().getApplicationContext();
        return new AppPreferences(applicationContext, 8);
    // Any index outside 0 to 8, including negative ones, lands here and builds a new Gson that
    // names fields through JsonFieldNamer.
    default:
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.setFieldNamingStrategy(new com.ebay.kr.mage.mason.JsonFieldNamer());
        return gsonBuilder.create();
}
}
}
