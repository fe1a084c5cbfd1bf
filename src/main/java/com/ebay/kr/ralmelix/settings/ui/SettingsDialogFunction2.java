/*
 * One Function2 class that stands for two dialog-button handlers, chosen by kind. Kind 0 calls
 * disableMarketingInDialog$lambda$13, and any other value calls denyContactAccess$lambda$57,
 * passing the view model, the dialog and the button index.
 */
package com.ebay.kr.ralmelix.settings.ui;

import kotlin.jvm.functions.Function2;

import android.content.DialogInterface;

public final class SettingsDialogFunction2 implements Function2 {

    public final int kind;

    public final SettingsViewModel viewModel;

    public SettingsDialogFunction2(final SettingsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int kind = this.kind;
        // The second argument must be an Integer: a null throws NullPointerException on unboxing,
        // and another type throws ClassCastException.
        int which = ((Integer)obj2).intValue();
        DialogInterface dialogInterface = (DialogInterface)obj1;
        switch (kind) {
            case 0:
                return SettingsActivity.disableMarketingInDialog$lambda$13(this.viewModel, dialogInterface, which);
            default:
                return SettingsActivity.denyContactAccess$lambda$57(this.viewModel, dialogInterface, which);
        }
    }
}
