package app.common.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's alert dialog builder: AppCompat's, in the screen's theme (message, buttons, show). */
open class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context)
