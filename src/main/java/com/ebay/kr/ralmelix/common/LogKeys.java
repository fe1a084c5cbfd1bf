/*
 * Holds the key of the API log interceptor's non-body logging option.
 */
package com.ebay.kr.ralmelix.common;

import com.ebay.kr.mage.api.ApiServiceOptions;

public final class LogKeys {
    public static final String nonBodyLogKey = ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY.getKey();
}
