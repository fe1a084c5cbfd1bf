/*
 * Reacts to a coupon-apply result with one action chosen in priority order: a toast, then an alert
 * dialog, then a link. Only the link branch returns the router's open result; the others return
 * Unit.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.ebay.kr.gmarketui.activity.common.SystemAlertDialogActivity
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import app.api.result.ResultAction
import kotlinx.coroutines.CoroutineScope
import routing.LinkRouter

internal class CouponApplyResultHandler(
    private val result: ResultAction,
    private val model: ActionButtonComponentModel,
    private val appContext: Context,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // A non-empty toast wins even when alert or link values are also set. For example, a
        // result with both a toast and a link shows only the toast.
        if (result.toastMessage().isNullOrEmpty().not()) {
            model.setLoading(true)
            Toast.makeText(appContext, result.toastMessage(), Toast.LENGTH_SHORT).show()
        } else if (result.alertMessage().isNullOrEmpty().not()) {
            model.setLoading(true)
            // The dialog gets the alert text and a button label read from string resources. It is
            // started from the given context rather than the application context.
            Bundle().apply {
                putString("ALERT_MESSAGE", result.alertMessage())
                putString("ALERT_POSITIVE_BUTTON", context.getString(2131886252))
            }.also {
                SystemAlertDialogActivity.show(context, it)
            }
        } else if (result.linkUrl().isNullOrEmpty().not()) {
            return LinkRouter.resolve(appContext, result.linkUrl()).open(context)
        }
        return Unit
    }
}
