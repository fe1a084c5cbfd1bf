/*
 * Holds per-request settings: a tag that starts empty, an InterceptorRegistry of callbacks, and a
 * converter list that starts as Kotlin's shared empty list.
 */
package app.api.retrofit;

import com.ebay.kr.mage.api.ApiServiceOptions;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RequestConfig {
    public String tag = "";
    public InterceptorRegistry callbacks = new InterceptorRegistry();
    public List converters;

    public RequestConfig() {
        ApiServiceOptions.ApiLogInterceptor logInterceptor = ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY;
        converters = EmptyList.INSTANCE;
    }
}
