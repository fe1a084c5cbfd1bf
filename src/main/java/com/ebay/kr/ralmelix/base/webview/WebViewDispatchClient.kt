/*
 * Routes WebView navigation and page events for several screens through one client: the mode
 * integer picks the behaviour, and target is cast to the screen that mode expects.
 * shouldOverrideUrlLoading inspects each URL and then does one of three things. It can hand the
 * URL to an executor from UrlExecutorFactory, act on the screen directly (dismiss, clipboard, SMS,
 * review or coupon screens), or return false so the WebView loads the URL itself. onPageStarted
 * sets cookies before a load in modes 0 to 2, and onPageFinished runs per-screen work after a
 * load, such as measuring content, flushing cookies or hiding a skeleton. A mode paired with the
 * wrong target type throws ClassCastException at the cast.
 */
package com.ebay.kr.ralmelix.base.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.net.toUri
import tracking.AreaBuilder
import com.ebay.kr.common.openMarketDetails
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.extractGoodsCode
import com.ebay.kr.ralmelix.common.url.executors.SignupRedirectExecutor
import com.ebay.kr.ralmelix.common.url.executors.WebUrlExecutor
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.vip.presentation.VipActivity
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.ui.CouponDownloadFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeUtils.openCouponDownload as openCoupon
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment
import com.ralmelix.gds.component.GDSSkeletonView
import app.cookie.PartnershipCookies
import app.navigation.UrlExecutorFactory
import executors.FavoriteUrlExecutor
import executors.LoginSuccessUrlExecutor
import executors.MarketUrlExecutor
import executors.WebViewUrlExecutor
import fragments.closeFragment
import links.isCompletelyEmptyUrl
import log.LogDispatcher
import navigation.isAllowedUri
import navigation.showFragment
import ui.shape.PlatformBridge
import util.isNotNullOrEmpty
import strings.isValidOpenUrl
import uri.ConditionalUriHandler
import util.getBooleanQueryParam
import util.getQueryParamIgnoreCase

/**
 * target must match mode: 0 CommonWebFragment, 1 RewardShareWebBottomSheetFragment, 2
 * WebBottomSheetDialogFragment, 3 LoginWebViewActivity, 4 CouponDownloadFragment and 5
 * DetailSlidingWebFragment. Any other value means GroupDetailFragment for link handling, but
 * onPageFinished expects 6 for GroupDetailFragment.
 */
class WebViewDispatchClient(
    val target: Any,
    val mode: Int
) : BaseWebViewClient() {

    /**
     * Returning true means the URL was handled here and the WebView must not load it; false lets
     * it load normally. The base class is called, but its result is ignored.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        super.shouldOverrideUrlLoading(view, url)
        return when (mode) {
            0 -> { // CommonWebFragment 로직
                // Only links starting with intent or market go to an executor, and tryHandle's
                // result is returned. Everything else, including a null url, loads in place.
                if (url?.startsWith("intent") == true || url?.startsWith("market") == true) {
                    UrlExecutorFactory.instance.resolveExecutorFromString(view?.context, url, false, true)
                        .tryHandle((target as CommonWebFragment).requireContext())
                } else {
                    false
                }
            }
            1 -> { // RewardShareWebBottomSheetFragment 로직
                view?.let {
                    val uriString = url.orEmpty()

                    // A null url has become empty here. If isCompletelyEmptyUrl accepts the
                    // string, the link is consumed and nothing loads.
                    if (uriString.isCompletelyEmptyUrl()) return@let true

                    when {
                        uriString.startsWith("intent:") -> {
                            UrlExecutorFactory.instance.resolveExecutorFromString(it.context, uriString, false, true).tryHandle(it.context)
                        }

                        uriString.startsWith("shopapp://close") -> {
                            (target as RewardShareWebBottomSheetFragment).dismissAllowingStateLoss()
                            true
                        }

                        uriString.startsWith("shopapp://webview") -> {
                            val context = it.context
                            runCatching {
                                val uri = Uri.parse(uriString)
                                val action = uri.getQueryParameter("action")
                                val value = uri.getQueryParameter("value").orEmpty()
                                val toast = uri.getQueryParameter("toast").orEmpty()

                                when {
                                    "close".equals(action, ignoreCase = true) -> {
                                        if (toast.isNotNullOrEmpty()) {
                                            (target as RewardShareWebBottomSheetFragment).viewModel.vipEventBus.sendEvent(
                                                EventBusData(event = VipEvent.SHOW_SNACKBAR_MESSAGE, message = toast)
                                            )
                                        }
                                        (target as RewardShareWebBottomSheetFragment).dismissAllowingStateLoss()
                                    }

                                    "copyText".equals(action, ignoreCase = true) -> {
                                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", value))
                                        Toast.makeText(context, R.string.reward_copy_success, Toast.LENGTH_SHORT).show()
                                    }

                                    "sms".equals(action, ignoreCase = true) -> {
                                        // Opens an SMS composer prefilled with value, but only if
                                        // some activity resolves the intent; otherwise nothing
                                        // happens.
                                        Intent(Intent.ACTION_SENDTO).apply {
                                            data = Uri.parse("smsto:")
                                            putExtra("sms_body", value)
                                        }.takeIf { intent -> intent.resolveActivity(context.packageManager) != null }
                                            ?.let { intent ->
                                                (target as RewardShareWebBottomSheetFragment).startActivity(intent)
                                            }
                                    }
                                }
                            }
                            true
                        }

                        uriString.startsWith("shopapp://openwindow") -> {
                            UrlExecutorFactory.instance.resolveExecutorFromString((target as RewardShareWebBottomSheetFragment).requireContext(), uriString, false, true).tryHandle(
                                (target as RewardShareWebBottomSheetFragment).requireContext()
                            )
                            true
                        }

                        // The login branch and the self-auth gate branch below both behave the
                        // same way. They set cookies, set shouldAppendClose and open the link
                        // through an executor. If the fragment has no context, only the cookies
                        // are set, and the link is still consumed.
                        uriString.contains(".shop.example/Login", ignoreCase = false) -> {
                            (target as RewardShareWebBottomSheetFragment).setCookies(uriString)
                            (target as RewardShareWebBottomSheetFragment).context?.let {
                                (target as RewardShareWebBottomSheetFragment).shouldAppendClose = true
                                UrlExecutorFactory.instance.resolveExecutorFromString((target as RewardShareWebBottomSheetFragment).requireContext(), uriString, false, true)
                                    .tryHandle((target as RewardShareWebBottomSheetFragment).requireContext())
                            }
                            true
                        }

                        uriString.startsWith("https://sslmember2.shop.example/mobile/SelfAuthGate/SelfAuthGate?returnUrl=", ignoreCase = false) -> {
                            (target as RewardShareWebBottomSheetFragment).setCookies(uriString)
                            (target as RewardShareWebBottomSheetFragment).context?.let {
                                (target as RewardShareWebBottomSheetFragment).shouldAppendClose = true
                                UrlExecutorFactory.instance.resolveExecutorFromString((target as RewardShareWebBottomSheetFragment).requireContext(), uriString, false, true)
                                    .tryHandle((target as RewardShareWebBottomSheetFragment).requireContext())
                            }
                            true
                        }

                        uriString.startsWith("line://msg/text", ignoreCase = false) -> {
                            (target as RewardShareWebBottomSheetFragment).setCookies(uriString)
                            runCatching { (target as RewardShareWebBottomSheetFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString))) }.onFailure { _ ->
                                it.context.openMarketDetails("jp.naver.line.android")
                            }
                            true
                        }

                        // Any remaining URL that isValidOpenUrl accepts gets cookies and goes to
                        // an executor. Only URLs that fail every branch return false and load in
                        // place.
                        uriString.isValidOpenUrl() -> {
                            (target as RewardShareWebBottomSheetFragment).setCookies(uriString)
                            UrlExecutorFactory.instance.resolveExecutorFromString((target as RewardShareWebBottomSheetFragment).requireContext(), uriString, false, true).tryHandle(
                                (target as RewardShareWebBottomSheetFragment).requireContext()
                            )
                            true
                        }

                        else -> false
                    }
                } ?: false
            }

            2 -> { // WebBottomSheetDialogFragment 로직
                view?.let {
                    // A null url becomes an empty Uri whose scheme is null, so it falls past the
                    // scheme switch to isAllowedUri.
                    val uri = (if (url != null) {
                            url
                        } else {
                            ""
                    }).toUri()

                    // The explicit returns inside view?.let leave shouldOverrideUrlLoading at
                    // once, so the matched schemes never reach isAllowedUri.
                    when (uri.scheme) {
                        "shopapp" -> {
                            when (uri.authority?.lowercase()) {
                                "openwindow" -> {
                                    UrlExecutorFactory.instance.resolveExecutorFromString((target as WebBottomSheetDialogFragment).requireContext(), url, false, true).tryHandle(
                                        (target as WebBottomSheetDialogFragment).requireContext()
                                    )
                                    return true
                                }
                                "webview" -> {
                                    val action = uri.getQueryParamIgnoreCase("action")
                                    // Only an action value equal to "close" dismisses the sheet.
                                    // Any other value is still consumed and ignored.
                                    if (action == "close") (target as WebBottomSheetDialogFragment).dismiss()
                                    return true
                                }

                                "close" -> {
                                    (target as WebBottomSheetDialogFragment).dismissAllowingStateLoss()
                                    return true
                                }
                                else -> {
                                    return false
                                }
                            }
                        }

                        "intent" -> {
                            UrlExecutorFactory.instance.resolveExecutorFromString((target as WebBottomSheetDialogFragment).requireContext(), url, false, true).tryHandle(
                                (target as WebBottomSheetDialogFragment).requireContext()
                            )
                            return true
                        }

                        "market" -> {
                            UrlExecutorFactory.instance.resolveExecutorFromString((target as WebBottomSheetDialogFragment).requireContext(), url, false, true).tryHandle(
                                (target as WebBottomSheetDialogFragment).requireContext()
                            )
                            return true
                        }
                    }

                    // Any other scheme, such as https, is decided by isAllowedUri, whose result is
                    // returned unchanged.
                    isAllowedUri(it.context, url)
                } ?: false
            }

            3 -> { // LoginWebViewActivity 로직
                val intercepted = url?.let { urlString ->
                    val uri = urlString.toUri()
                    val activity = target as LoginWebViewActivity
                    // The login page's own results (ralmelix://login, ralmelix://socialAuth) go to the login screen.
                    if (uri.scheme == "ralmelix" && (uri.host == "login" || uri.host == "socialAuth")) {
                        // MultiActionLambda with mode 3 handles these results, and its invoke
                        // result is cast to Boolean and becomes the return value.
                        return@let app.home.holder.MultiActionLambda(uri, activity, urlString, view, 3).invoke(null) as Boolean
                    }
                    // The executor is resolved from the parsed Uri. For ConditionalUriHandler
                    // executors, a condition lambda is set that calls back into the activity and
                    // returns true. Handler types not listed get a null condition.
                    val executor = UrlExecutorFactory.instance.resolveExecutor(activity, uri, false, true, false)

                    // Configure the executor with the corresponding lambda
                    if (executor is ConditionalUriHandler) {
                        executor.condition = when (executor) {
                            is WebViewUrlExecutor -> { _ ->
                                val option = uri.getQueryParameter("rOption")
                                val altMessage = uri.getQueryParameter("toast")
                                activity.executeFallbackLogic(
                                    url = uri.toString(),
                                    referrer = uri.getQueryParameter("referrer"),
                                    backToMain = option == "backToMain",
                                    alertMessage = altMessage
                                )
                                true
                            }
                            is MarketUrlExecutor -> { _ ->
                                activity.openMarket(view, urlString, uri)
                                true
                            }
                            is LoginSuccessUrlExecutor -> { _ ->
                                activity.showSuccessFailLogin(isLogin = true)
                                true
                            }
                            is SignupRedirectExecutor -> { _ ->
                                activity.showSuccessFailLogin(isLogin = false)
                                true
                            }
                            else -> null
                        }
                    }

                    // Try to handle the URL
                    executor.tryHandle(activity)
                } ?: false

                intercepted
            }

            4 -> { // CouponDownloadFragment 로직
                LogDispatcher.instance.logDebug("url + $url")
                val isChecked: Boolean?

                if (url.isNullOrEmpty()) {
                    isChecked = null
                } else {
                    val lowerCasedUrl = url.lowercase()
                    isChecked = if (lowerCasedUrl.startsWith("shopapp://close")) {
                        closeFragment(target as CouponDownloadFragment)
                        true
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        (target as CouponDownloadFragment).setCookies(url)
                        if ((target as CouponDownloadFragment).context != null) {
                            if (lowerCasedUrl.contains("/viex/error")) {
                                return false
                            }
                            UrlExecutorFactory.instance.resolveExecutorFromString((target as CouponDownloadFragment).context, url, false, true)
                                .tryHandle((target as CouponDownloadFragment).requireContext())
                        }
                        true
                    } else if (url.startsWith("intent:") || url.startsWith("market://")) {
                        UrlExecutorFactory.instance.resolveExecutorFromString((target as CouponDownloadFragment).context, url, false, true).tryHandle(
                            (target as CouponDownloadFragment).requireContext()
                        )
                        true
                    } else {
                        false
                    }
                }
                isChecked ?: false
            }

            5 -> { // DetailSlidingWebFragment 로직
                val isChecked: Boolean?

                val areaBuilder = AreaBuilder(view)
                // An area event with PlatformBridge(19) is sent on every navigation attempt,
                // before the URL is inspected.
                areaBuilder.areaCode = PlatformBridge(19)
                areaBuilder.send()

                if (url.isNullOrEmpty()) {
                    isChecked = null
                } else {
                    val lowerCasedUrl = url.lowercase()
                    // Item links on any of the three item hosts that also carry goodscode= open
                    // VipActivity natively. Matching runs on the lowercased url, so mixed-case
                    // links match too, and extractGoodsCode receives the lowercased string.
                    isChecked = if ((lowerCasedUrl.contains("http://mitem.shop.example/Item?".lowercase()) || lowerCasedUrl.contains("http://item2.shop.example/Item/DetailView/Item.aspx?".lowercase()) || lowerCasedUrl.contains(
                            "http://item.shop.example/detailview/item.asp?".lowercase()
                        )) && lowerCasedUrl.contains("goodscode=")
                    ) {
                        (target as DetailSlidingWebFragment).run {
                            val goodsCode = extractGoodsCode(lowerCasedUrl)
                            VipActivity.start(requireActivity(), goodsCode, false, url, false, false)
                        }
                        true
                    } else if (lowerCasedUrl.startsWith("shopapp://")) {
                        // Parsed from the lowercased url, so the host check for "home" ignores the
                        // original casing. "home" opens the main activity and finishes the current
                        // one when an activity exists. Other shopapp links go to an executor with
                        // the original url.
                        val uri = lowerCasedUrl.toUri()
                        val activity = (target as DetailSlidingWebFragment).activity
                        if (uri.host.equals("home", false) && activity != null) {
                            sydaRenRalmelixActivity.goHome(activity)
                            activity.finish()
                        } else {
                            UrlExecutorFactory.instance.resolveExecutorFromString((target as DetailSlidingWebFragment).context, url, false, true)
                                .tryHandle((target as DetailSlidingWebFragment).requireContext())
                        }
                        true
                    } else if (url.startsWith("intent:") || url.startsWith("market://")) {
                        UrlExecutorFactory.instance.resolveExecutorFromString((target as DetailSlidingWebFragment).context, url, false, true).tryHandle(
                            (target as DetailSlidingWebFragment).requireContext()
                        )
                        true
                    } else if (!isAllowedUri(view?.context, url)) {
                        UrlExecutorFactory.instance.resolveExecutorFromString((target as DetailSlidingWebFragment).context, url, false, true)
                            .tryHandle((target as DetailSlidingWebFragment).requireContext())
                    } else {
                        true
                    }
                }
                isChecked ?: false
            }

            else -> { // GroupDetailFragment 로직
                // If Uri.parse throws, the method returns false. Otherwise run receives the parsed
                // Uri as this and always ends with true, so every parsable URL is consumed.
                try {
                    Uri.parse(url)
                } catch (e: Exception) {
                    return false
                }.run {
                    if (url != null && url.startsWith("shopapp://openCoupon", ignoreCase = true)) {
                        try {
                            val uri = Uri.parse(url)
                            // openCoupon gets body only when requestType is not exactly "GET". For
                            // example, requestType=POST&body=a=1 sends "a=1", while
                            // requestType=GET sends null. Exceptions are logged and not rethrown.
                            val couponUrl = uri.getQueryParamIgnoreCase("url")
                            val requestType = uri.getQueryParamIgnoreCase("requestType")
                            val body = uri.getQueryParamIgnoreCase("body")

                            if (((target as GroupDetailFragment).activity as? AppCompatActivity) != null) {
                                if ("GET" == requestType) {
                                    openCoupon((target as GroupDetailFragment).activity, couponUrl, null)
                                } else {
                                    openCoupon((target as GroupDetailFragment).activity, couponUrl, body)
                                }
                            }
                        } catch (e: Exception) {
                            LogDispatcher.instance.logError(e)
                        }
                    } else if (url != null && url.startsWith("shopapp://openreview", ignoreCase = true)) {
                        // Opens ReviewFragment in fragment_container with the link's goodsCode.
                        // KEY_BASE_GOODS_CODE falls back to that goodsCode when baseGoodsCode is
                        // null. Nothing happens unless the activity is an AppCompatActivity.
                        val goodsCode = Uri.parse(url).getQueryParamIgnoreCase("goodsCode")

                        ((target as GroupDetailFragment).activity as? AppCompatActivity)?.let {
                            (target as GroupDetailFragment).baseGoodsCode.let { baseGoodsCode ->
                                showFragment(
                                    it,
                                    ReviewFragment().apply {
                                        arguments = bundleOf("KEY_GOODS_CODE" to goodsCode).apply {
                                            putString("KEY_BASE_GOODS_CODE", baseGoodsCode ?: goodsCode)
                                        }
                                    },
                                    R.id.fragment_container
                                )
                            }
                        }
                    } else if (!isAllowedUri((target as GroupDetailFragment).activity, url)) {
                        // Rejected URLs are resolved to an executor. Favorite links post
                        // REFRESH_FAVORITE_STATE when itemNo is present, with isFavorite
                        // defaulting to false. openwindow web links are opened, and any other
                        // executor is ignored.
                        UrlExecutorFactory.instance.resolveExecutor((target as GroupDetailFragment).context, this, false, true, false).let { urlExecutor ->
                            when {
                                urlExecutor is FavoriteUrlExecutor -> {
                                    val itemNo = urlExecutor.uri.getQueryParamIgnoreCase("itemNo")
                                    val isFavorite = urlExecutor.uri.getBooleanQueryParam("isFavorite", false)
                                    if (itemNo != null) {
                                        (target as GroupDetailFragment).viewModel.eventBus.updateValue(EventBusData(event = VipEvent.REFRESH_FAVORITE_STATE, goodsCode = itemNo, isFavorite = isFavorite))
                                    }
                                }

                                urlExecutor is WebUrlExecutor && urlExecutor.uri.authority == "openwindow" -> {
                                    urlExecutor.tryHandle((target as GroupDetailFragment).requireContext())
                                }

                                else -> {

                                }
                            }
                        }
                    }
                    true
                }
            }
        }
    }

    @Override
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // In modes 0 to 2, cookies are set before super is called. Mode 0 passes url even when it
        // is null; mode 1 skips a null url.
        when (mode) {
            0 -> {
                (target as CommonWebFragment).setCookies(url)
                super.onPageStarted(view, url, favicon)
            }

            1 -> {
                url?.run {
                    (target as RewardShareWebBottomSheetFragment).setCookies(url)
                }
                super.onPageStarted(view, url, favicon)
            }

            2 -> {
                url?.run {
                    // Only pages on the shop host get partnership cookies. They are applied to the
                    // fragment's webView field, not to the view passed in.
                    if (isShopHost(url)) {
                        (target as WebBottomSheetDialogFragment).webView?.let { PartnershipCookies.applyCookies(it, this) }
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * Same host-suffix rule as WebBottomSheetDialogFragment.isShopHost, so both checks accept the
     * same hosts only while they stay identical.
     */
    private fun isShopHost(url: String): Boolean =
        Uri.parse(url).host?.lowercase()?.endsWith(".shop.example") == true

    @Override
    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            // GroupDetailFragment's skeleton is hidden only in mode 6, and only while binding is
            // non-null and the fragment is added.
            6 -> {
                super.onPageFinished(view, url)
                (target as GroupDetailFragment).run {
                    binding?.let {
                        if (isAdded) {
                            (it.skeletonView as GDSSkeletonView).loading = false
                        }
                    }
                }
            }

            2 -> {
                super.onPageFinished(view, url)
                (target as WebBottomSheetDialogFragment).run {
                    // For hidden sheets, script reads the page's scrollHeight and passes it to a
                    // ContentHeightCallback built with this fragment. Visible sheets skip the
                    // measurement.
                    if (hidden) {
                        view?.evaluateJavascript(
                            "document.body.scrollHeight", ContentHeightCallback(
                                this
                            )
                        )
                    }
                }
            }

            3 -> {
                super.onPageFinished(view, url)
                // After every finished page in mode 3, PartnershipCookies.flushCookies runs first,
                // and then the activity checks its cookies and re-syncs them if needed.
                PartnershipCookies.flushCookies()
                (target as LoginWebViewActivity).checkCookieAndReSyncIfNeed()
            }

            else -> {
                super.onPageFinished(view, url)
            }
        }
    }
}
