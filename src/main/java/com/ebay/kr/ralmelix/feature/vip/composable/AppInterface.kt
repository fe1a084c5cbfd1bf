package com.ebay.kr.ralmelix.feature.vip.composable

import android.content.Context
import app.navigation.UrlExecutorFactory

/**
 * The item page's ways into other screens of the app, for its composables.
 */
object AppInterface {

    /**
     * Opens the benefit's coupon page (the reward row's landing): its link goes through the app's
     * URL executors ([UrlExecutorFactory]), like the page's other landings.
     */
    fun openBenefitMyCoupon(context: Context, link: String?) {
        UrlExecutorFactory.instance.resolveExecutorFromString(context, link, false, true).execute(context)
    }
}
