package app.shared.lib.dialog;

import android.content.Context;

/** The older screens' alert dialog builder (app.base.ui.dialog's) under the package the Q&A form imports it from. */
public class AlertDialogBuilder extends app.base.ui.dialog.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
