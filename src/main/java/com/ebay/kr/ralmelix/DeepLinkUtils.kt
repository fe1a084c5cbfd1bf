package com.ebay.kr.ralmelix

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import android.widget.Toast
import androidx.core.net.toUri
import com.ebay.kr.ralmelix.common.isRalmelixDomain
import ext.encodeAppUrl
import ext.isHttpUrl
import log.LogDispatcher
import app.im.util.ImUtils
import java.util.Locale
import java.util.UUID
import kotlin.system.exitProcess

object DeepLinkUtils {

    /**
     * Compares only the first dot-separated label of the host, so mobile.example.com matches
     * "mobile". A URI without a host yields an empty label.
     */
    fun matchesHostLabel(uri: Uri, label: String): Boolean {
        // Extract subdomain using safe call to avoid NPE
        val hostname = uri.host?.split(".")?.firstOrNull() ?: ""

        // Case-insensitive match to handle mobile. vs Mobile. vs MOBILE.
        return hostname.equals(label, ignoreCase = true)
    }

    /**
     * On Android P or later, the multi-process WebView message is logged, the WebView data
     * directory gets a random suffix, and the method returns true; the platform throws if WebView
     * is already in use, which the catch swallows. A missing or failing WebView package shows a
     * long toast and ends the process, so no value is returned then. Anything else returns false.
     */
    @JvmStatic
    fun handleWebViewError(context: Context?, e: Exception): Boolean {
        // If the message indicates multi-process WebView issues
        val errorMsg = e.message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (errorMsg != null && errorMsg.contains("Using WebView from more than one process", ignoreCase = true)) {
                LogDispatcher.instance.logError(e)
                try {
                    WebView.setDataDirectorySuffix(UUID.randomUUID().toString())
                } catch (ignored: Throwable) {
                }
                return true
            }
        }
        if ((e is PackageManager.NameNotFoundException && errorMsg != null && errorMsg.contains("webview", ignoreCase = true)) || (errorMsg != null && errorMsg.contains("Failed to load WebView", ignoreCase = true))) {
            LogDispatcher.instance.logError(e)
            Toast.makeText(context, "WebView 업데이트 중에는 예시쇼핑 앱 사용이 불가합니다. 업데이트 완료 후 다시 실행해 주세요.", Toast.LENGTH_LONG).show()
            exitProcess(0)
        }
        return false
    }

    /**
     * Root-like paths give "myshopping", and /contractlist/contractlist or /v2/coreorderlist give
     * "contractlist"; any other path gives an empty string. The lowercased Main path matches
     * because resolveDeepLink lowercases the whole URI first.
     */
    fun getPathPageType(uri: Uri): String {
        val pathSegments: List<String> = uri.pathSegments
        val path = uri.path
        return if (path == "" || path == "/" || path == "/home" || path == "/v2" || "/ko/mo/Main".lowercase(Locale.getDefault()) == path) {
            "myshopping"
        } else if (pathSegments.size > 1) {
            // 주문/배송 내역
            if (pathSegments[0] == "contractlist" && pathSegments[1] == "contractlist") {
                "contractlist"
            } else if (pathSegments[0] == "v2" && pathSegments[1] == "coreorderlist") {
                "contractlist"
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Returns null for an unknown host label, and an empty string for a known label with no
     * fitting route; resolveDeepLink keeps the link unchanged in both cases. For example,
     * /category/list?lcid=10&mcid=20 on a mobile host becomes search?type=lp&lcId=10&mcId=20.
     */
    private fun resolveTarget(uri: Uri): String? {
        if (matchesHostLabel(uri, "mobile")) {
            val pathSegments: List<String> = uri.pathSegments
            if (pathSegments.size > 1) {
                // category/category
                if (pathSegments[0] == "category" && pathSegments[1] == "category") {
                    return "search?type=cpp&lcId=" + uri.getQueryParameter("lcid")
                } else if (pathSegments[0] == "category" && pathSegments[1] == "list") {
                    return "search?type=lp&lcId=" + uri.getQueryParameter("lcid") + "&mcId=" + uri.getQueryParameter("mcid")
                } else if (pathSegments[0] == "search" && pathSegments[1] == "search") {
                    return "search?type=srp&keyword=" + uri.getQueryParameter("topkeyword")?.encodeAppUrl()
                }
            }
            // Reached only when no two-segment rule matched, so a bare root maps to no route.
            if (uri.path == "" || uri.path == "/") {
                return ""
            } else {
                val first =
                    pathSegments.firstOrNull() ?: return ""
                if (first == "pluszone") {
                    return "pluszone"
                } else if (first == "superdeal") {
                    // Superdeal and best pages pass the whole original URI, encoded with
                    // encodeAppUrl, as the route's url parameter.
                    return "superdeal?url=" + uri.toString().encodeAppUrl()
                } else if (first == "best") {
                    return "bestWeb?url=" + uri.toString().encodeAppUrl()
                } else if (first == "couponzone") {
                    return "couponzone"
                } else {
                    return ""
                }
            }
        } else if (matchesHostLabel(uri, "browse")) {
            val pathSegments: List<String> = uri.pathSegments
            // Browse links need at least two segments, as in /m/list or /m/search.
            if (pathSegments.size <= 1) {
                return ""
            } else if (pathSegments[0] == "m" && pathSegments[1] == "list") {
                return "search?type=lp&lcId=" + uri.getQueryParameter("category")
            } else if (pathSegments[0] == "m" && pathSegments[1] == "search") {
                return "search?type=srp&keyword=" + uri.getQueryParameter("keyword")?.encodeAppUrl()
            }
            return ""
        } else if (matchesHostLabel(uri, "mmyg")) {
            return getPathPageType(uri)
        } else if (matchesHostLabel(uri, "my")) {
            return getPathPageType(uri)
        } else if (matchesHostLabel(uri, "mitem")) {
            return "vip?goodscode=" + uri.getQueryParameter("goodscode")
        } else if (matchesHostLabel(uri, "rpp")) {
            // The rpp and event routes encode the original URI with URLEncoder as UTF-8 instead of
            // encodeAppUrl.
            return "rpp?url=" + java.net.URLEncoder.encode(uri.toString(), "UTF-8")
        } else if (matchesHostLabel(uri, "m")) {
            val pathSegments: List<String> = uri.pathSegments
            if (pathSegments.size > 1) {
                // Any path of two or more segments ending in event maps to the event route, and
                // this is checked before the n/superdeal rule.
                if ("event".equals(pathSegments.last(), ignoreCase = true)) {
                    return "event?url=" + java.net.URLEncoder.encode(uri.toString(), "UTF-8")
                } else if (pathSegments[0] == "n" && pathSegments[1] == "superdeal") {
                    return "superdeal?url=" + uri.toString().encodeAppUrl()
                }
            }
            return ""
        } else {
            return null
        }
    }

    fun resolveDeepLink(deepLinkUri: Uri): Uri {
        var deepLinkUri = deepLinkUri
        // openLink 딥링크: url 파라미터의 주소로 이동
        if (deepLinkUri.scheme.toString() == "ralmelix" && deepLinkUri.authority.toString().equals("openLink", ignoreCase = true)) {
            val url = ImUtils.getQueryParamIgnoreCase(deepLinkUri, "url")
            deepLinkUri = if (url == null || (url.isHttpUrl() && !isRalmelixDomain(url, "not_allowed_domain"))) {
                "ralmelix://main".toUri()
            } else {
                url.toUri()
            }
        } else if (deepLinkUri.path.toString().startsWith("/wv")) {
            val rpValue = deepLinkUri.getQueryParameter("rp")
            // The rp target falls back to the main screen when it is missing or empty, fails
            // isHttpUrl, contains a quote, double quote, comma or parenthesis, or fails
            // isRalmelixDomain.
            if (rpValue == null || rpValue.isEmpty() || !rpValue.isHttpUrl() || (rpValue.isNotEmpty() && "[',\"()]".toRegex().containsMatchIn(rpValue)) || !isRalmelixDomain(rpValue, "not_allowed_domain")) {
                deepLinkUri = "ralmelix://main".toUri()
            } else {
                deepLinkUri = rpValue.toUri()
            }
        }
        // Only links whose scheme isHttpUrl accepts are rewritten. They are lowercased with
        // Locale.ROOT, so host, path and query values all reach resolveTarget in lower case.
        val url = deepLinkUri.scheme
        if (url.isHttpUrl()) {
            val lowerCaseUri = deepLinkUri.toString().lowercase(Locale.ROOT).toUri()
            val target = resolveTarget(lowerCaseUri)
            if (target != null && !target.isEmpty()) {
                deepLinkUri = ("ralmelix://$target").toUri()
            }
        }

        return deepLinkUri
    }
}
