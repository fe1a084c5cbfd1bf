/*
 * One Function1 class that stands for two dialog handlers, chosen by kind. Kind 0 calls
 * disableMarketingConsent$lambda$11; any other value calls denyContactAccessOnCancel$lambda$56.
 * Each call gets the held view model and the dialog.
 */
package com.ebay.kr.ralmelix.settings.ui;

import android.content.DialogInterface;

public final class SettingsDialogFunction1 implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final SettingsViewModel viewModel;

    public SettingsDialogFunction1(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj1) {
        // kind is final, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                return SettingsActivity.disableMarketingConsent$lambda$11(this.viewModel, (DialogInterface)obj1);
            default:
                return SettingsActivity.denyContactAccessOnCancel$lambda$56(this.viewModel, (DialogInterface)obj1);
        }
    }
}
