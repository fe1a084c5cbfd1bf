/*
 * Handles a dialog's dismiss by kind: kind 0 posts a closed event for its coach mark key, as
 * CancelHandler does, and any other kind lets SystemAlertDialogActivity.finishOnDismiss act on the
 * stored activity.
 */
package app.coachmark;

import com.ebay.kr.mage.common.extension.MutableLiveDataExtKt;

import android.content.DialogInterface;

import com.ebay.kr.gmarketui.activity.common.SystemAlertDialogActivity;

// kind 0 holds a coach mark key; any other kind holds the owning activity
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                MutableLiveDataExtKt.updateValue(CoachMarkHelper.analyticsSink, new CoachMarkShowData((String) this.target, false));
                return;
            default:
                // Any kind other than 0 needs a SystemAlertDialogActivity target, or the cast
                // throws.
                SystemAlertDialogActivity.finishOnDismiss((SystemAlertDialogActivity) target, dialogInterface);
                return;
        }
    }
}
