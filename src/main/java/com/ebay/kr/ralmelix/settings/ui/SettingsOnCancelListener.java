/*
 * Dialog cancel listener that stands for two handlers, chosen by kind. Kind 0 runs
 * setAlertFlagsTrue$lambda$69, and any other value runs resetMarketingFlags$lambda$17, each with
 * the held view model and the cancelled dialog.
 */
package com.ebay.kr.ralmelix.settings.ui;

import android.content.DialogInterface;

public final class SettingsOnCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;

    public final SettingsViewModel viewModel;

    public SettingsOnCancelListener(SettingsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // kind is final, so an instance always runs the same handler on every cancel.
        switch (this.kind) {
            case 0:
                SettingsActivity.setAlertFlagsTrue$lambda$69(this.viewModel, dialogInterface);
                break;
            default:
                SettingsActivity.resetMarketingFlags$lambda$17(this.viewModel, dialogInterface);
                break;
        }
    }
}
