/*
 * Dialog click listener that forwards the dialog and the clicked button's index to a stored
 * two-argument callback, doing nothing when that callback is null.
 */
package permission.ui;

import kotlin.jvm.functions.Function2;

import android.content.DialogInterface;

public final class DialogButtonClick implements DialogInterface.OnClickListener {

    // 0 for the positive button, any other value for the negative one
    public final int which;
    public final Function2 action;

    public DialogButtonClick(int which, Function2 action) {
        this.which = which;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0:
                Function2 positiveAction = this.action;
                if (positiveAction != null) {
                    // The button index is boxed to Integer because Function2 takes Object
                    // arguments.
                    positiveAction.invoke(dialogInterface, Integer.valueOf(button));
                    return;
                }
                return;
            default:
                Function2 negativeAction = this.action;
                if (negativeAction != null) {
                    negativeAction.invoke(dialogInterface, Integer.valueOf(button));
                    return;
                }
                return;
        }
    }
}
