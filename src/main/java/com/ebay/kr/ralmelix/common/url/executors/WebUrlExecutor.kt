/*
 * Opens in-app web pages for http, https and ralmelix links. An http or https link is opened
 * directly, and only when pushAnimation is set. A ralmelix link's authority picks or builds a
 * target address, and a few branches finish on their own: an external openwindow and a gift card
 * link without a code. Every other resolved address goes through the shared tail, which checks the
 * domain, opens the web view with an optional referrer and may finish the calling activity. The
 * handler returns false when there is no scheme or no address was resolved.
 */
package com.ebay.kr.ralmelix.common.url.executors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.draganddrop.a_2
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.isRalmelixDomain
import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity
import referrer.ReferrerProvider
import util.isNotNullOrEmpty
import uri.UriHandler
import util.getBooleanQueryParam
import util.getQueryParamIgnoreCase

class WebUrlExecutor(
    uri: Uri,
    val pushAnimation: Boolean,
    val animated: Boolean,
) :
    UriHandler(uri) {
    override fun describe(): String = "GmktUrlExecutorWeb"

    override fun handle(context: Context): Boolean {
        var url: String? = null
        var referrer: String? = null
        var close = false
        val scheme = uri.scheme
        if (scheme != null) {
            when (scheme) {
                "http", "https" -> {
                    // Without pushAnimation an http or https link leaves url null, so the handler
                    // returns false.
                    if (pushAnimation) {
                        // The prefix match ignores case. A guest on the inquiry page, or a session
                        // that needs login, gets the login web view for the link instead.
                        if (uri.toString().startsWith("https://mhelp.shop.example/tcs/CustomerServiceChannel/InquiryWriting", true)) {
                            if (!LoginPreferences.isMemberSession() || LoginPreferences.needsLogin()) {
                                LoginWebViewActivity.buildSpmIntent(
                                    context,
                                    uri.toString(),
                                    7000,
                                )
                                return true
                            }
                        }
                        a_2.reportCps(context, uri)
                        // With animated false the page pushes, and with true it pops. This path
                        // returns before the shared tail, so no domain check or close runs here.
                        CommonWebViewActivity.buildSpmIntent(
                            context,
                            uri.toString(),
                            false,
                            null,
                            if (!animated) "ANIM_TYPE_PUSH" else "ANIM_TYPE_POP",
                        )
                        return true
                    }
                }

                "ralmelix" -> {
                    // Each authority match ignores case. An authority that matches no branch
                    // leaves url null.
                    val authority = uri.authority ?: ""
                    when {
                        authority.equals("rpp", true) || authority.equals("event", true) ||
                            authority.equals("superdeal", true) || authority.equals("bestWeb", true) -> {
                            // A missing url parameter becomes an empty string, which the tail
                            // treats the same as null.
                            url = uri.getQueryParamIgnoreCase("url") ?: ""
                        }

                        authority.equals("category", true) -> {
                            uri.getQueryParamIgnoreCase("lcId")?.let {
                                // The value is appended as it stands. For example, lcId=100 gives
                                // .../Category/Category?lcId=100.
                                url = "http://mobile.shop.example/Category/Category?lcId=" + it
                            }
                        }

                        authority.equals("list", true) -> {
                            uri.getQueryParamIgnoreCase("lcId")?.let {
                                url = "http://mobile.shop.example/Category/List?${uri.query}"
                            }
                        }

                        authority.equals("pluszone", true) -> {
                            url = "http://mobile.shop.example/PlusZone"
                        }

                        authority.equals("couponzone", true) -> {
                            url = "http://mobile.shop.example/Couponzone"
                        }

                        authority.equals("escrow", true) -> {
                            // While the player activity reports it is running, it gets an intent
                            // with finish set to true before the return page is opened.
                            if (PipPlayerActivity.nowRunning) {
                                val playerIntent = Intent(context, PipPlayerActivity::class.java)
                                playerIntent.putExtra("finish", true)
                                context.startActivity(playerIntent)
                            }
                            // A missing returnUrl leaves url null, so nothing opens and the
                            // handler returns false.
                            url = uri.getQueryParamIgnoreCase("returnUrl")
                        }

                        authority.equals("contractlist", true) -> {
                            url = "https://my.shop.example/ko/mo/list/order/all"
                            // The referrer is only taken when the context implements
                            // ReferrerProvider; otherwise it stays null.
                            referrer =
                                (context as? ReferrerProvider)?.referrer
                        }

                        authority.equals("myshopping", true) || authority.equals("widget.myshopping", true) -> {
                            url = "https://my.shop.example/ko/mo/Main"
                        }

                        authority.equals("openwindow", true) -> {
                            url = uri.getQueryParamIgnoreCase("targetUrl")
                            val external = uri.getBooleanQueryParam("external", false)
                            // Both flags default to false. close is also read by the shared tail.
                            close = uri.getBooleanQueryParam("close", false)

                            if (external && url.isNotNullOrEmpty()) {
                                // When the domain check fails, the handler reports the link as
                                // handled without opening anything.
                                if (isRalmelixDomain(url!!, "not_allowed_domain ").not()) return true

                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                // The calling screen is finished only when close is set and the
                                // context is an Activity. Either way the external branch returns
                                // true.
                                if (close && (context is Activity)) {
                                    if (context is Activity) {
                                        context.finish()
                                        return true
                                    }
                                }
                                return true
                            }

                            referrer =
                                (context as? ReferrerProvider)?.referrer
                        }

                        authority.equals("msgAppRoute", true) || authority.equals("msgApp_Route", true) -> {
                            url = when (uri.getQueryParamIgnoreCase("kind")) {
                                "ContractList" -> "/ko/mo/list/order/all"
                                "QuestionList" -> "/Question/QuestionList"
                                else -> ""
                            }
                            url = "https://my.shop.example$url"
                        }

                        authority.equals("GiftCardRegist", true) -> {
                            // 기프트카드 등록
                            uri.getQueryParamIgnoreCase("RegCode")?.let {
                                url = "http://mobile.shop.example/GiftCard/GiftCardRegist?RegCode=$it"
                            } ?: run {
                                // A link without RegCode only shows the invalid-code toast and
                                // counts as handled.
                                Toast.makeText(context, "정상적인 인증코드가 아닙니다.", Toast.LENGTH_SHORT).show()
                                return true
                            }
                        }
                    }
                }
            }

            // An empty string is skipped the same as null and falls through to return false.
            if (url != null && !url.isNullOrEmpty()) {
                // This is the same domain check as the external openwindow branch, applied to
                // every resolved address.
                if (isRalmelixDomain(url!!, "not_allowed_domain ").not()) return true

                a_2.reportCps(context, Uri.parse(url!!))
                CommonWebViewActivity.buildSpmIntent(
                    context,
                    url!!,
                    false,
                    null,
                    if (!animated) null else "ANIM_TYPE_POP",
                    referrer,
                )

                // Only the openwindow branch sets close, so other pages never finish the calling
                // screen.
                if (close) {
                    if (context is Activity) {
                        context.finish()
                    }
                }
                return true
            }
        }
        return false
    }
}
