/*
 * Describes where an item card leads on click. An empty or null message dispatches a created
 * action right away. Otherwise an alert shows the message, and nothing is dispatched.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcardv2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.gmarket.benchmarkable.AppResources
import action.ActionDispatcher

interface LandingActionInfo {
    val title: String?
    val message: String?

    fun perform(context: Context) {
        if (message.isNullOrEmpty()) {
            ActionDispatcher.dispatch {
                val builder = it.create(context, title)
                builder.execute(context)
            }
        } else {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
            // The handler does nothing. A standard AlertDialog closes itself when a button is
            // clicked, so pressing it only dismisses.
            builder.setPositiveButton(AppResources.StringResources.K) { di, id -> onDialogClick(di, id) }
            builder.create().show()
        }
    }

    private fun onDialogClick(
        di: DialogInterface,
        id: Int,
    ) {
        // do nothing
    }
}
