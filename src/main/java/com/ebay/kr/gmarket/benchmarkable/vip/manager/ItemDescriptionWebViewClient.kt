package com.ebay.kr.gmarket.benchmarkable.vip.manager

import android.webkit.WebView
import android.widget.FrameLayout
import com.ebay.kr.gmarket.benchmarkable.vip.data.VipEventHandler
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.gmarketui.common.viewholder.TabAdapter
import annotation.TabCell
import webframe.executeInFrame

class ItemDescriptionWebViewClient(
    private val webViewFrameLayout: FrameLayout,
    private val handler: VipEventHandler?
) : TabAdapter() {

    override fun onWebViewAttached(webView: WebView) {
    }

    override fun onLoadStarted() {
    }

    override fun onLoadFinished() {
    }

    private fun isErrorUrl(url: String): Boolean {
        // This is an exact string match only, so a query string or a trailing slash does not count
        // as the error URL.
        return "https://mobile.shop.example/etc/error" == url
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        super.shouldOverrideUrlLoading(view, url)
        view?.context?.let { context ->
            val doNotProvokeGMKTLink = url?.let {
                if (isErrorUrl(it)) {
                    // This is a non-local return out of the inline let, and returning false lets
                    // the WebView load the error page itself.
                    return false
                }

                // A missing factory or a null action returns true, so the tap is swallowed and
                // nothing navigates.
                BaseApplication.getUrlExecutorFactory()?.let { action ->
                    action.create(context, it, false, false)?.let { gmkUrlAction ->

                        (gmkUrlAction as? TabCell)?.let { tabCell ->
                            tabCell.setOnExecuteListener {
                                executeInFrame(
                                    tabCell,
                                    webViewFrameLayout
                                )
                            }
                        }
                        // 웹 실행기는 직접 실행하지 않고 아래에서 새 웹 화면으로 연다
                        if ("GmktUrlExecutorWeb" != gmkUrlAction.executorName()) {
                            // The Boolean from execute becomes doNotProvokeGMKTLink, and a false
                            // result falls through to the new-screen request below.
                            gmkUrlAction.execute(context)
                        } else {
                            false
                        }
                    } ?: return true
                } ?: return true
            } ?: false

            if (!doNotProvokeGMKTLink && url != null) {
                if (url.startsWith("ralmelix://")) {
                    // 앱 스킴으로 시작하는 링크는 아무 동작도 하지 않음
                } else {
                    handler?.sendRequest(
                        handler.builder().openNewWebFromRightWithBackStack(
                            context,
                            url
                        )
                    )
                }
            }



            // Every path past the error check returns true, so the WebView itself never loads the
            // URL.
            return true
        }
        return true
    }


}
