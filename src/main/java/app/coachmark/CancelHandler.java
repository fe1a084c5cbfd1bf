/*
 * Handles a dialog's cancel by kind: kind 0 posts a closed event to CoachMarkHelper's shared
 * LiveData, and any other kind forwards the dialog to the stored callback.
 */
package app.coachmark;

import com.ebay.kr.mage.common.extension.MutableLiveDataExtKt;

import android.content.DialogInterface;


import kotlin.jvm.functions.Function1;

// kind 0 holds a coach mark key; any other kind holds an optional callback
public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a String target; CoachMarkHelper passes the same key it saved as
                // the shown flag, so listeners can match the shown and closed events.
                MutableLiveDataExtKt.updateValue(CoachMarkHelper.analyticsSink, new CoachMarkShowData((String) this.target, false));
                return;
            default:
                Function1 callback = (Function1) this.target;
                // A null callback makes cancel a no-op.
                if (callback != null) {
                    callback.invoke(dialogInterface);
                    return;
                }
                return;
        }
    }
}
