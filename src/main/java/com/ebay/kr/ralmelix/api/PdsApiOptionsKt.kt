/*
 * Builds, on first use, one shared set of request options for the PDS API: requests carry cookie,
 * API-key and user-agent headers, and each parsed ApiResult is unwrapped to its data or raised as
 * a FetchException.
 */
package com.ebay.kr.ralmelix.api

import app.api.result.ApiResult
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.ralmelix.common.GmktCookieManager
import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.ralmelix.apps.RalmelixApplication

private val optionsLazy = lazy {
    ApiOptionsProvider<ApiResult<*>>().apply {
        addHeader {
            "Cookie" to GmktCookieManager.syncAndGetCookie("shop.example")
        }
        addHeader {
            "X-Gravitee-Api-Key" to if (AppLinkRoutes.isApiKeyDisabled()) "" else "YOUR_GRAVITEE_API_KEY"
        }

        addHeader {
            "User-Agent" to RalmelixApplication.getInstance().getUserAgent()
        }

        // A null result, or any result code other than StarGateResultCode.Success, throws
        // FetchException with the result's message (null when the result itself is null);
        // otherwise callers receive only the data payload.
        mapResponse { result ->
            if (result == null || result.resultCode != StarGateResultCode.Success.code) {
                throw FetchException(result?.message)
            }
            result.data
        }
    }
}

val PDS_API_OPTIONS: ApiOptionsProvider<ApiResult<*>> by optionsLazy
