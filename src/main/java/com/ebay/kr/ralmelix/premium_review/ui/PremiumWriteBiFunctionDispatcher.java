/*
 * Adapts two-argument Kotlin callbacks to PremiumWriteActivity handlers. Type 0 handles a
 * permission dialog confirmation, type 1 a goods fetch status change, and any other type a save
 * status change.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import kotlin.jvm.functions.Function2;

import android.content.DialogInterface;

import com.ebay.kr.mage.arch.event.FetchStatus;

public final class PremiumWriteBiFunctionDispatcher implements Function2 {
    public final int type;
    public final PremiumWriteActivity activity;

    public PremiumWriteBiFunctionDispatcher(PremiumWriteActivity premiumWriteActivity, int i) {
        this.type = i;
        this.activity = premiumWriteActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The second argument is unboxed here, so a null throws NullPointerException. A
                // wrong argument type throws ClassCastException in any branch.
                return PremiumWriteActivity.onPermissionDialogConfirm(this.activity, (DialogInterface) obj, ((Integer) obj2).intValue());
            case 1:
                return PremiumWriteActivity.onGoodsFetchStatusChanged(this.activity, (FetchStatus) obj, (String) obj2);
            default:
                return PremiumWriteActivity.onSaveStatusChanged(this.activity, (FetchStatus) obj, (String) obj2);
        }
    }
}
