package com.ebay.kr.base.api;

/**
 * The answer of one call of the older screens' JSON requests ({@link BaseApiRequest}): the reply read
 * into the screen's result type, or the failure (the HTTP status, or -1 when no reply could be read).
 */
public abstract class ApiCallback<T> {
    public abstract void onComplete(T result);

    /** Hears that the call failed; screens that keep their state on a failure leave it as is. */
    public void onError(int code, String message) {
        onError(code, message, null);
    }

    /** The failure with the reply read as far as it went (null when there was none); the Q&A's insert callback takes this one. */
    public void onError(int code, String message, T result) {
    }
}
