/*
 * Routes a dialog button click to a stored Function0 callback, with the fixed kind choosing how:
 * some kinds only run it, some also dismiss the dialog, and kind 2 hands the whole click to
 * VipActivity.
 */
package com.ebay.kr.gmarketui.activity.cart;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import com.ebay.kr.vip.presentation.VipActivity;
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 callback = this.action;
        // Kinds 0 and 1 leave the dialog open, kind 3 and every other value run the callback and
        // then dismiss, and kind 2 passes the dialog and button index on.
        switch (this.kind) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                // Unlike kind 0, there is no null check here, so kind 1 must be built with an
                // action.
                callback.invoke();
                return;
            case 2:
                VipActivity.invokePositiveCallback(callback, dialogInterface, which);
                return;
            case 3:
                if (callback != null) {
                    callback.invoke();
                }
                dialogInterface.dismiss();
                return;
            default:
                String str = QnaBottomSheetDialogFragment.sessionId;
                if (callback != null) {
                    callback.invoke();
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
