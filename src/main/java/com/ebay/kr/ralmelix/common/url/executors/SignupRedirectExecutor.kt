/*
 * Handles a redirect link after signup. When a condition is set and the link carries a non-blank
 * cguid with an event value of exactly "signup", it sends that id and a signup event to Airbridge.
 * A non-blank rtnUrl is then handed to the executor the factory resolves for it, unless it is an
 * http or https address the condition accepts.
 */
package com.ebay.kr.ralmelix.common.url.executors

import android.content.Context
import android.net.Uri
import co.ab180.airbridge.Airbridge
import app.navigation.UrlExecutorFactory
import uri.ConditionalUriHandler
import util.getQueryParamIgnoreCase

class SignupRedirectExecutor(uri: Uri) : ConditionalUriHandler(uri) {

    override fun isEnabled(): Boolean = false

    override fun handle(context: Context): Boolean {
        // 가입 완료시 airbridge 회원가입 이벤트 전송
        condition?.let {
            uri.getQueryParamIgnoreCase("cguid")?.takeIf { it.isNotBlank() }?.let {
                if (uri.getQueryParamIgnoreCase("event") == "signup") {
                    Airbridge.setUserID(it)
                    Airbridge.trackEvent("airbridge.user.signup")
                }
            }
        }

        uri.getQueryParamIgnoreCase("rtnUrl")?.takeIf { it.isNotBlank() }?.let { rtnUrl ->
            val scheme = runCatching { Uri.parse(rtnUrl).scheme }.getOrNull()

            val isWebUrl = scheme.equals("http", ignoreCase = true)
            val isHttpsUrl = scheme.equals("https", ignoreCase = true)

            // A null scheme (an unparsable rtnUrl), any scheme other than http or https, and a
            // missing or rejecting condition all send rtnUrl through the factory.
            if ((isWebUrl || isHttpsUrl) && condition?.let { it(rtnUrl) } == true) {
                // 1. 앱 내에서 처리해야 하는 케이스
                // 추가 작업 - 없음
            } else {
                UrlExecutorFactory.instance.resolveExecutorFromString(context, rtnUrl, false, true).handle(context)
            }
        }

        // The result is true even when rtnUrl is absent or blank.
        return true
    }
}
