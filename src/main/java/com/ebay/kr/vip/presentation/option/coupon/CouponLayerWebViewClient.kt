package com.ebay.kr.vip.presentation.option.coupon

import tracking.AreaBuilder
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.gmarketui.activity.item.ApplyTrackerEvent
import com.ebay.kr.gmarketui.activity.item.CloseTrackerEvent
import link.isDeepLink
import log.LogDispatcher
import util.getQueryParamIgnoreCase

class CouponLayerWebViewClient(
    val activity: CouponLayerActivity
) : BaseWebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?
    ): Boolean {
        super.shouldOverrideUrlLoading(view, url)
        if (!TextUtils.isEmpty(url) && url!!.startsWith("ralmelix://VIPCoupon/")) {
            val parsedUrl = Uri.parse(url)

            val action = parsedUrl.pathSegments[0]
            when(action) {
                "close" -> {
                    val areaBuilder = AreaBuilder(view)
                    areaBuilder.areaCode = CloseTrackerEvent()
                    areaBuilder.send()
                    activity.closeLayer()
                    return true
                }
                "apply" -> {
                    val areaBuilder = AreaBuilder(view)
                    areaBuilder.areaCode = ApplyTrackerEvent()
                    areaBuilder.send()

                    if (parsedUrl.getQueryParameter("js")?.isNotEmpty() == true){
                        CouponLayerActivity.itemDetailCouponJs = parsedUrl.getQueryParameter("js")
                    }

                    try {
                        // Coupons with a null or empty masterNo are dropped. Bad JSON, a null
                        // result or a non-numeric index throws; the error is logged below and no
                        // model is added.
                        val couponStocks: List<CouponModel.SelectedCoupon> = CouponLayerActivity.gson.fromJson<List<CouponModel.SelectedCoupon>>(parsedUrl.getQueryParamIgnoreCase("selectedCoupons"), CouponLayerActivity.typeToken)!!.filter { coupon -> coupon.masterNo?.isNotEmpty() == true }
                        val couponModel = CouponModel(
                            goodsCode = parsedUrl.getQueryParameter("goodsCode") ?: "",
                            targetKey = parsedUrl.getQueryParameter("index")?.toInt() ?: 0,
                            applyCoupons = couponStocks,
                            itemCouponPrice = parsedUrl.getQueryParameter("itemCouponPrice")
                        )
                        activity.appliedCoupons.add(couponModel)
                    } catch(e: Exception) {
                        LogDispatcher.instance.logError(e)
                    }
                    // With no close parameter the layer stays open, and close=true returns the
                    // coupons. Any other value falls through to the final return true.
                    if (TextUtils.isEmpty(parsedUrl.getQueryParameter("close"))) {
                        return true
                    } else if (parsedUrl.getQueryParameter("close") == "true") {
                        activity.closeLayer()
                        return true
                    }
                }
                "executeJs" -> {
                    // A stored script takes priority. The link's defaultJs runs only when no
                    // script has been stored.
                    if (CouponLayerActivity.itemDetailCouponJs == null) {
                        val defaultJs = parsedUrl.getQueryParameter("defaultJs")
                        activity.webview?.loadUrl("javascript:$defaultJs")
                    } else {
                        activity.webview?.loadUrl("javascript:${CouponLayerActivity.itemDetailCouponJs}")
                    }
                    return true
                }
                "setJs" -> {
                    // Overwrites the stored script, and sets it to null when the link has no js
                    // parameter.
                    CouponLayerActivity.itemDetailCouponJs = parsedUrl.getQueryParameter("js")
                    return true
                }
                else -> {}
            }
        }else {
            // A link that is not a deep link is passed to
            // CommonWebViewActivity.finishAfterRefresh.
            if (!url.isDeepLink()) {
                CommonWebViewActivity.finishAfterRefresh(activity, url)
            }
            return true
        }

        return true
    }
}
