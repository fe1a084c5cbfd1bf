package com.ebay.kr.main.domain.home.content.section.viewmodels

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.api.result.ResultAction
import app.navigation.UrlExecutorFactory
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.ralmelix.api.ApiResultType

/**
 * Shows the server's answer to a refused coupon apply of [model]'s button: a redirect opens its page
 * over [context]; otherwise an alert message is shown in a dialog over [context], else a toast
 * message on [applicationContext]. Returns null when the action had nothing to show.
 */
internal fun handleTokenResultAction(
    action: ResultAction,
    model: ActionButtonComponentModel,
    applicationContext: Context,
    context: Context,
): Unit? {
    val redirectUrl = action.redirectUrl
    if (action.type == ApiResultType.REDIRECT && !redirectUrl.isNullOrEmpty()) {
        UrlExecutorFactory.instance
            .resolveExecutorFromString(context, redirectUrl, false, true)
            .execute(context)
        return Unit
    }
    val alertMessage = action.alertMessage
    if (!alertMessage.isNullOrEmpty()) {
        AlertDialog.Builder(context)
            .setMessage(alertMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        return Unit
    }
    val toastMessage = action.toastMessage
    if (!toastMessage.isNullOrEmpty()) {
        Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()
        return Unit
    }
    return null
}
