package app.syrotro.corner;

import android.content.DialogInterface;

/**
 * The button of an alert that only closes it (confirm on a notice, cancel on a question). The
 * kind tells the call sites apart; every kind closes the dialog.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
