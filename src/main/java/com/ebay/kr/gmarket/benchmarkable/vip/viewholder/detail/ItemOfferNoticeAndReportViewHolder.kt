/*
 * Shows an offer notice page in a WebView and routes its link navigation through the app's action
 * system. Binding makes the WebView visible and loads noticeUrl through WebViewManager with a
 * holder-owned client, skipping null or empty URLs. The client hides the WebView on any HTTP
 * error. URL loads go to ActionDispatcher first, and the WebView's default handling is used only
 * when dispatch returns false. Actions that report a result run through ActionRunner against this
 * WebView from their result callback.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import action.ActionDispatcher
import action.ActionWithCallback
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemOfferNoticeAndReportBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.ItemOfferNotice
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import runner.ActionRunner
import com.ebay.kr.vip.utils.WebViewManager

class ItemOfferNoticeAndReportViewHolder(
    parent: ViewGroup,
    private val webViewManager: WebViewManager
) : ModuleItemViewBindingHolder<ItemOfferNotice, ItemOfferNoticeAndReportBinding>(
    ItemOfferNoticeAndReportBinding.inflate(
        LayoutInflater.from(parent.context)
    )
) {
    /**
     * One client per holder, reused on every bind.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Stops the WebView that reported the error but hides the holder's own WebView; a
            // later bind with a non-empty URL shows it again.
            with(binding.webView) {
                view?.run {
                    stopLoading()
                }
                visibility = View.GONE
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // A null url becomes an empty URI and is still offered to the dispatcher.
            val uri = Uri.parse(url ?: "")

            val result = ActionDispatcher.dispatch {
                it.create(context, uri, false, true)
                    .also { actionBuilder ->
                        if (actionBuilder is ActionWithCallback) {
                            actionBuilder.onResult {
                                ActionRunner.run(actionBuilder, binding.webView)
                            }
                        }
                    }.execute(context)
            }
            // A false result lets the superclass decide; otherwise returning true cancels the
            // WebView's own navigation.
            if (!result) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }
    }

    override fun ItemOfferNoticeAndReportBinding.bindItemOnBinding(item: ItemOfferNotice) {
        // A null or empty URL leaves visibility and content as an earlier bind or error left them.
        item.noticeUrl?.let {
            if (it.isNotEmpty()) {
                this.webView.visibility = View.VISIBLE
                webViewManager.load(
                    it,
                    this.webView,
                    webViewClient
                )
            }
        }
    }
}
