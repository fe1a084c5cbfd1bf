/*
 * Decides what happens each time a page starts loading in the sliding detail view. Two item-page
 * URL patterns that carry goodscode are left to load. A third pattern stops the load, closes the
 * sliding view and opens the item screen with that code. Otherwise, until the shared flag is set,
 * an allowed host sets the flag and hands off to the fragment, and any other URL is loaded into
 * the fragment's web view.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.vip.presentation.VipActivity
import java.util.Locale
import kotlin.jvm.internal.Ref

class DetailSlidingWebViewClient(
    private val fragment: DetailSlidingWebFragment,
    private val webView: WebView,
    private val redirectHandled: Ref.BooleanRef
) : BaseWebViewClient() {
    override fun onPageStarted(view: WebView?, str: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, str, bitmap)
        if (str.isNullOrEmpty()) return
        // The URL and the prefixes are both lowercased, so matching ignores case.
        val lowerCase = str.lowercase(Locale.ROOT)
        if ((lowerCase.contains("http://item2.ralmelix.co.kr/Item/DetailView/Item.aspx?".lowercase(Locale.ROOT)) || lowerCase.contains("http://item.ralmelix.co.kr/detailview/item.asp?".lowercase(Locale.ROOT))) && lowerCase.contains("goodscode=")) {
            return
        }
        if (lowerCase.contains("http://mitem.ralmelix.co.kr/Item?".lowercase(Locale.ROOT)) && lowerCase.contains("goodscode=")) {
            view?.stopLoading()
            fragment.closeSlidingView()
            // The code is read from the lowercased URL, so its value comes out lowercased too. A
            // missing code becomes an empty string.
            val queryParameter = Uri.parse(lowerCase).getQueryParameter("goodscode")
            val context = webView.context ?: return
            VipActivity.open(context, queryParameter ?: "", false, str, false, false)
            return
        }
        // The flag is shared with the fragment. Once it is set, every later page start stops here.
        if (redirectHandled.element) return
        val host = Uri.parse(str).host?.lowercase(Locale.ROOT)
        for (allowedHost in DetailSlidingWebFragment.allowedHosts) {
            // For an allowed "b.c", the host "a.b.c" matches but "ab.c" does not.
            if (host == allowedHost || (host?.endsWith(".$allowedHost") == true)) {
                redirectHandled.element = true
                val context = fragment.context ?: return
                if (view == null) return
                fragment.view?.post { fragment.handleAllowedHost(view, context) } ?: return
                return
            }
        }
        fragment.webView?.loadUrl(str)
    }
}
