/*
 * Runs a dialog button action chosen by kind. Kind 0 treats target as a cart event, runs its
 * positive action if set and then dismisses the dialog; any other kind runs target as a
 * no-argument callback, if not null, without dismissing.
 */
package com.ebay.kr.vip.presentation.option;

import android.content.DialogInterface;

import com.ebay.kr.gmarketui.activity.cart.CartEvent;
import com.ebay.kr.gmarketui.activity.cart.CartEvent2;

import kotlin.jvm.functions.Function0;

public final class OptionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionDialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                Function0 action = ((CartEvent2) (CartEvent) target).getPositiveAction();
                if (action != null) {
                    action.invoke();
                }
                // Dismissal happens even when no positive action is set.
                dialogInterface.dismiss();
                return;
            }
            default: {
                Function0 action = (Function0) target;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
