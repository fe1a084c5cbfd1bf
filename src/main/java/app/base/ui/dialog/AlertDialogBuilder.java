package app.base.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The older screens' alert dialog builder (the photo editor's discard question): AppCompat's alert dialog. */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
