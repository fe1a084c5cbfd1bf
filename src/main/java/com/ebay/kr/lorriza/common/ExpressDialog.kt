package com.ebay.kr.lorriza.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import com.ebay.kr.ralmelix.R

/**
 * The express shop's message dialog (layout express_dialog): a message over a cancel and an OK
 * button. Callers either fill the views themselves (tv_message, tv_cancel, tv_ok) or use
 * [setMessage] with [setButtons] (cancel text first, then OK text) or [setAlertDialogClickListener]
 * (one OK button that closes the dialog). [onConfirm] is what the OK button's handler runs.
 */
class ExpressDialog(context: Context) : Dialog(context) {

    /** The two buttons of [setButtons]. */
    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    var onConfirm: (() -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.express_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The dialog's own views are always there, so a lookup of one of them is not null. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun setMessage(message: String?): ExpressDialog {
        findViewById<TextView>(R.id.tv_message).text = message
        return this
    }

    fun setButtons(cancelText: String?, okText: String?, listener: DialogListener): ExpressDialog {
        findViewById<TextView>(R.id.tv_cancel).apply {
            visibility = View.VISIBLE
            text = cancelText
            setOnClickListener { listener.onCancel() }
        }
        findViewById<TextView>(R.id.tv_ok).apply {
            text = okText
            setOnClickListener { listener.onConfirm() }
        }
        return this
    }

    fun setAlertDialogClickListener(okText: String?): ExpressDialog {
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        findViewById<TextView>(R.id.tv_ok).apply {
            text = okText
            setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
        }
        return this
    }
}
