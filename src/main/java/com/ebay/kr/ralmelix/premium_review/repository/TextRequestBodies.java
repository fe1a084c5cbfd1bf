/*
 * Wraps a plain string as an OkHttp request body with the text/plain media type.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class TextRequestBodies {
    public static final RequestBody createTextBody(String str) {
        return RequestBody.Companion.create(MediaType.Companion.parse("text/plain"), str);
    }
}
