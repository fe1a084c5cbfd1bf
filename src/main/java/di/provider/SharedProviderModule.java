/*
 * Hands dependency injection the InterceptorRegistry for the access-token request, passing it
 * through checkProvidesNotNull before returning it.
 */
package di.provider;

import app.api.retrofit.InterceptorRegistry;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import dagger.internal.Provider;

import app.hermes.headers.HermesTokenConfig;

public abstract class SharedProviderModule implements Provider {
    public static InterceptorRegistry provide() {
        InterceptorRegistry ret = HermesTokenConfig.getAccessTokenRequest();
        ImUtilsKt.checkProvidesNotNull(ret);
        return ret;
    }
}
