/*
 * Shows a two-button confirmation dialog whose title and message come from string resources,
 * wiring the positive button, the negative button and cancellation to caller-supplied callbacks.
 */
package permission.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.coachmark.CancelHandler;

import com.ebay.kr.mage.common.SafeAlertDialog;

public final class AlertDialogHelper {

    public static void showConfirmDialog(Context context, int titleRes, int messageRes, Function2 positiveAction, Function2 negativeAction, Function1 cancelAction) {
        String string;
        // -1 means no resource, so the title becomes an empty string instead of being looked up;
        // the message below follows the same rule.
        if (titleRes != -1) {
            string = context.getString(titleRes);
        } else {
            string = "";
        }
        String message;
        if (messageRes != -1) {
            message = context.getString(messageRes);
        } else {
            message = "";
        }
        AlertDialog.Builder titledBuilder = new SafeAlertDialog(context).setTitle(string);
        titledBuilder.setMessage(message);
        // Each button gets a DialogButtonClick tagged 0 or 1, which passes the dialog and button
        // index to positiveAction or negativeAction. A null action leaves that click with no
        // callback.
        AlertDialog.Builder negativeButton = titledBuilder.setPositiveButton(2131887195, new DialogButtonClick(0, positiveAction)).setNegativeButton(2131887194, new DialogButtonClick(1, negativeAction));
        CancelHandler cancelHandler = new CancelHandler(cancelAction, 1);
        // Cancelling the dialog without a button click reaches cancelAction through this handler
        // rather than through either button listener.
        negativeButton.setOnCancelListener(cancelHandler);
        negativeButton.show();
    }
}
