package permission

import android.content.Context
import android.content.DialogInterface
import permission.ui.AlertDialogHelper

/**
 * The permission consent dialog: a title and a message (string resources, -1 for none) with the
 * confirm and cancel buttons of [AlertDialogHelper.showConfirmDialog], which it shows.
 */
object PermissionDialog {
    @JvmStatic
    fun show(
        context: Context,
        titleRes: Int,
        messageRes: Int,
        positiveAction: ((DialogInterface, Int) -> Unit)?,
        negativeAction: ((DialogInterface, Int) -> Unit)?,
        cancelAction: ((DialogInterface) -> Unit)?,
    ) {
        AlertDialogHelper.showConfirmDialog(context, titleRes, messageRes, positiveAction, negativeAction, cancelAction)
    }
}
