/*
 * Shows an alert dialog whose title, message and button texts come from intent extras, and
 * finishes the activity when that dialog goes away. start builds the intent, and onCreate builds
 * and shows the dialog. onDestroy dismisses the dialog if it is still showing, so the window does
 * not outlive the activity.
 */
package com.ebay.kr.gmarketui.activity.common

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SystemAlertDialogActivity : AppCompatActivity() {
    private var dialog: Dialog? = null

    /**
     * Each text is read once from the intent on first use; a missing extra gives null and leaves
     * that part out of the dialog.
     */
    private val title by lazy { intent.getStringExtra(ALERT_TITLE) }
    private val message by lazy { intent.getStringExtra(ALERT_MESSAGE) }
    private val positive by lazy { intent.getStringExtra(ALERT_POSITIVE_BUTTON) }
    private val negative by lazy { intent.getStringExtra(ALERT_NEGATIVE_BUTTON) }

    private fun releaseDlg() {
        if (dialog != null && dialog?.isShowing!!)
            dialog?.dismiss()
        dialog = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dlgBuilder = AlertDialog.Builder(this)
        if (title != null) {
            dlgBuilder.setTitle(title)
        }
        if (message != null) {
            dlgBuilder.setMessage(message)
        }
        if (positive != null) {
            dlgBuilder.setPositiveButton(positive) { _, _ -> finish() }
        }
        if (negative != null) {
            // The negative button does nothing itself; the dialog still closes, and the dismiss
            // listener below then finishes the activity.
            dlgBuilder.setNegativeButton(negative) { _, _ -> }
        }
        dlgBuilder.setOnDismissListener { finish() }
        dialog = dlgBuilder.create()
        dialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseDlg()
    }

    companion object{
        const val ALERT_TITLE = "ALERT_TITLE"
        const val ALERT_MESSAGE = "ALERT_MESSAGE"
        const val ALERT_POSITIVE_BUTTON = "ALERT_POSITIVE_BUTTON"
        const val ALERT_NEGATIVE_BUTTON = "ALERT_NEGATIVE_BUTTON"

        /** Opens the alert screen with [extras] (its message, title and button texts under the keys above). */
        @JvmStatic
        fun start(context: android.content.Context, extras: android.os.Bundle) {
            val intent = android.content.Intent(context, SystemAlertDialogActivity::class.java).putExtras(extras)
            // Starting from a context that is not an activity, such as the application, needs a
            // new task.
            if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** What the dialog's dismiss listener does: every dismissal finishes the activity. */
        @JvmStatic
        fun finishOnDismiss(activity: SystemAlertDialogActivity, dialog: android.content.DialogInterface?) {
            activity.finish()
        }
    }

}
