package common;

/**
 * Receives the outcome of an {@link ApiRequest}: the reply read into the request's result type, or
 * the failure. Both are called on the main thread. Written by part app-ui (gmarketui's OrderAgent,
 * whose cart calls take one) in the package that agent names.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
