package app.api.retrofit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InterceptorRegistry {
    public Function1 handler;
    public final OkHttpOptions listeners = new OkHttpOptions();

    /** The response parser (handler), as the service providers check it before building a service. */
    public final Function1 getResponseParser() {
        return handler;
    }

    /**
     * Appends to listeners.requestHeaders in call order; nothing here checks for duplicates.
     */
    public final void addListener(Function0 supplier) {
        this.listeners.getRequestHeaders().add(supplier);
    }

    /** Adds a request-header supplier (addListener), under the name the header suppliers call. */
    public final void addHeader(Function0 supplier) {
        addListener(supplier);
    }
}
