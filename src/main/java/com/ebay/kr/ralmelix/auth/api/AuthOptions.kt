/*
 * Builds three lazily created, shared option sets for StarGate API calls: one for access-token
 * requests, one for refresh-token requests and one for space gate requests. Each set is built on
 * first read of its public getter, and each ends by calling setHeader with its own TokenErrorType.
 * setHeader adds the common request headers and a response mapper. The mapper returns the payload
 * of a successful response and throws typed exceptions for every other result code.
 */
package com.ebay.kr.ralmelix.auth.api

import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.api.StarGateResponse
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.common.ApiConfig
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.ralmelix.common.GmktCookieManager
import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.mage.common.EnvInfoUtils
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ut.device.UTDevice
import android.os.Build

val accessTokenOptions: ApiOptionsProvider<StarGateApi<*>>
    get() = accessTokenOptionsProvider

private val accessTokenOptionsProvider: ApiOptionsProvider<StarGateApi<*>> by lazy {
    ApiOptionsProvider<StarGateApi<*>>().apply {
        // Requests made with these options are gated on ApiConfig.isEnabled(); the other two sets
        // add no condition.
        condition {
            ApiConfig.isEnabled()
        }

        onHttpError {
            // A 400 or 401 clears the stored access token and returns true; any other status
            // returns false.
            if (it == 400 || it == 401) {
                AuthManager.clearAccessToken()

                true
            } else false
        }

        authorization {
            with(AuthManager.accessToken) {
                // An empty token gives an empty value rather than "Bearer " with nothing after it;
                // for example, token "abc" gives "Bearer abc".
                if (this == "") "" else "Bearer $this"
            }
        }

        setHeader(this, TokenErrorType.AccessToken)
    }
}

val refreshTokenOptions: ApiOptionsProvider<StarGateApi<*>>
    get() = refreshTokenOptionsProvider

private val refreshTokenOptionsProvider: ApiOptionsProvider<StarGateApi<*>> by lazy {
    ApiOptionsProvider<StarGateApi<*>>().apply {
        // RefreshToken 요청 시 발생한 에러들 처리
        onHttpError {
            // This is the reverse of the access-token handler: 400 and 401 return false and every
            // other status returns true, and no token is cleared here.
            val result = if (it in listOf(401, 400)) {
                false
            } else {
                true
            }
            result
        }

        authorization {
            "Bearer ${AuthManager.getSavedRefreshToken()}"
        }

        setHeader(this, TokenErrorType.RefreshToken)
    }
}

val spaceGateOptions: ApiOptionsProvider<StarGateApi<*>>
    get() = spaceGateOptionsProvider

private val spaceGateOptionsProvider: ApiOptionsProvider<StarGateApi<*>> by lazy {
    ApiOptionsProvider<StarGateApi<*>>().apply {
        // Returns true for every status and sets no authorization, so only the shared headers
        // identify these calls.
        onHttpError {
            true
        }

        setHeader(this, TokenErrorType.SpaceGate)
    }
}

fun setHeader(httpOptions: ApiOptionsProvider<StarGateApi<*>>, type: TokenErrorType) {
    httpOptions.apply {
        // 헤더 설정
        addHeader {
            "ApiKey" to when (type) {
                // SpaceGate uses its own key pair, while AccessToken and RefreshToken share the
                // other; production picks the first value of each pair.
                TokenErrorType.SpaceGate -> if (AppLinkRoutes.isProduction())
                    "YOUR_SPACE_GATE_API_KEY_1" else "YOUR_SPACE_GATE_API_KEY_2"
                else -> if (AppLinkRoutes.isProduction())
                    "YOUR_API_KEY_1" else "YOUR_API_KEY_2"
            }
        }
        addHeader { "Hermes-AppType" to "C" }
        addHeader { "Hermes-AppVersion" to EnvInfoUtils.getAppVersionName() }
        addHeader { "Hermes-OsType" to "A" }
        addHeader { "Hermes-DUID" to AuthManager.getDuid() }
        addHeader { "Hermes-CGUID" to PDSTracker.instance.getCookie("cguid", "") }
        addHeader { "Hermes-PGUID" to PDSTracker.instance.getCookie("pguid", "") }
        addHeader { "Hermes-SGUID" to PDSTracker.instance.getCookie("sguid", "") }
        addHeader { "Hermes-OsVersion" to "${Build.VERSION.SDK_INT}" }
        // Packs four semicolon-separated key=value pairs: the ad id, the ad opt-out flag and two
        // cookie values.
        addHeader { "Hermes-GP" to "adtid=${RalmelixApplication.getInstance().getAdId()};adoptout=${RalmelixApplication.getInstance().isAdOptOut()};jaehuid=${GmktCookieManager.getJaehuId()};jaehuGoods=${GmktCookieManager.getJaehuGoods()}" }

        addHeader { "Hermes-UTDID" to UTDevice.getUtdid(RalmelixApplication.getInstance()) }
        addHeader { "User-Agent" to RalmelixApplication.getInstance().getUserAgent() }

        mapResponse {
            // A null response has no result code, so it falls to the else branch and throws
            // TokenException with result code 0.
            when (it?.getResultCode()) {
                StarGateResultCode.Success.code -> {
                    // A Success result with null data throws instead of returning null, so mapped
                    // results are non-null.
                    val result = it.getData() ?: throw DataEmptyException(
                        type = type,
                        message = it.getMessage(),
                        resultCode = it.getResultCode(),
                    )
                    // Only StarGateResponse payloads receive the envelope's code, result code,
                    // detail, message and extra; other payload types are returned unchanged.
                    if (result is StarGateResponse) {
                        result.setCode(it.getCode())
                        result.setResultCode(it.getResultCode())
                        result.setDetail(it.getDetail())
                        result.setMessage(it.getMessage())
                        result.setExtra(it.getExtra())
                    }
                    result
                }

                // A SessionError result gets its own exception type, so callers can tell it apart
                // from the generic TokenException thrown below.
                StarGateResultCode.SessionError.code ->
                    throw SessionErrorException(
                        type = type,
                        message = it.getMessage(),
                        resultCode = it.getResultCode()
                    )

                else -> throw TokenException(
                    type = type,
                    message = it?.getMessage(),
                    resultCode = it?.getResultCode() ?: 0
                )
            }
        }
    }
}
