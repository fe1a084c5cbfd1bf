/*
 * Holds the shared token-request interceptor registries as lazy singletons, together with the
 * routine that fills a registry with common header listeners. Each registry is built by a
 * HermesHeaderSupplier on its first getValue and reused afterwards, and that build calls
 * addCommonHeaders with its own token type.
 */
package app.hermes.headers;

import app.binding.BindingFactory;

import com.ebay.kr.ralmelix.auth.api.TokenErrorType;
import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import app.dispatch3.ActionInvoker;

import app.api.retrofit.InterceptorRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HermesTokenConfig {
    public static final Lazy commonRequest;
    public static final Lazy accessTokenRequest;
    public static final Lazy refreshTokenRequest;

    /**
     * The first call builds the registry through HermesHeaderSupplier index 0; later calls return
     * the same instance.
     */
    public static final InterceptorRegistry getAccessTokenRegistry() {
        return (InterceptorRegistry) accessTokenRequest.getValue();
    }

    /** The access-token registry (getAccessTokenRegistry), under the name the service providers call. */
    public static final InterceptorRegistry getAccessTokenRequest() {
        return getAccessTokenRegistry();
    }

    static {
        commonRequest = LazyKt.lazy(new LazyValueSupplier(23));
        accessTokenRequest = LazyKt.lazy(new HermesHeaderSupplier(0));
        refreshTokenRequest = LazyKt.lazy(new HermesHeaderSupplier(1));
    }

    /**
     * Every call registers a fresh set of header suppliers, including the UTDID and User-Agent
     * pairs (indexes 2 and 3).
     */
    public static final void addCommonHeaders(InterceptorRegistry interceptorRegistry, TokenErrorType tokenErrorType) {
        // The token type goes into this first listener and into the handler set at the end, so
        // those two depend on which registry is being filled.
        interceptorRegistry.addListener(new BindingFactory(tokenErrorType, 27));
        interceptorRegistry.addListener(new HermesHeaderSupplier(4));
        interceptorRegistry.addListener(new HermesHeaderSupplier(5));
        interceptorRegistry.addListener(new HermesHeaderSupplier(6));
        interceptorRegistry.addListener(new LazyValueSupplier(24));
        interceptorRegistry.addListener(new LazyValueSupplier(25));
        interceptorRegistry.addListener(new LazyValueSupplier(26));
        interceptorRegistry.addListener(new LazyValueSupplier(27));
        interceptorRegistry.addListener(new LazyValueSupplier(28));
        interceptorRegistry.addListener(new LazyValueSupplier(29));
        interceptorRegistry.addListener(new HermesHeaderSupplier(2));
        interceptorRegistry.addListener(new HermesHeaderSupplier(3));
        // Assigning replaces any earlier handler, so filling one registry twice keeps only the
        // handler for the last token type.
        interceptorRegistry.handler = new ActionInvoker(tokenErrorType, 5);
    }
}
