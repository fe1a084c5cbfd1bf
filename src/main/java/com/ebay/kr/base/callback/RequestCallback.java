package com.ebay.kr.base.callback;

/**
 * The answer of one of the older screens' requests (the Q&A form's category list and question
 * submit): the reply read into the request's result, or the failure (the HTTP status, or -1 when
 * no reply could be read). Called on the main thread.
 */
public interface RequestCallback {
    void onComplete(Object result);

    void onError(int code, String message);
}
