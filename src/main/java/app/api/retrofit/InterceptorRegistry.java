package app.api.retrofit;

import app.functions.OneArgFunction;
import app.functions.Supplier;

public final class InterceptorRegistry {
    public OneArgFunction handler;
    public final OkHttpOptions listeners = new OkHttpOptions();

    /**
     * Appends to listeners.requestHeaders in call order; nothing here checks for duplicates.
     */
    public final void addListener(Supplier supplier) {
        this.listeners.requestHeaders.add(supplier);
    }
}
