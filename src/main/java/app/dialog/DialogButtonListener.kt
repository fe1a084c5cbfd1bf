package app.dialog

import android.view.View
import com.ebay.kr.lorriza.common.ExpressDialog

/**
 * Click listener of an [ExpressDialog]'s buttons, picked by [kind]: 0 is the cancel button, which
 * closes the dialog; 1 and 2 are the OK button, which runs the dialog's onConfirm (when set) and
 * closes it, as the dialog's own OK handler does.
 */
class DialogButtonListener(private val dialog: ExpressDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
        }
    }
}
