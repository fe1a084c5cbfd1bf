/*
 * Push-result callback that turns a failure into an ERROR alert on the held view model and ignores
 * success, like the other SettingsAlertErrorCallback classes.
 */
package com.ebay.kr.ralmelix.settings.ui;

import com.ebay.kr.ralmelix.fcm.PushResultCallback;

import java.util.List;

public final class SettingsAlertErrorCallbackC implements PushResultCallback {

    public final SettingsViewModel viewModel;

    public SettingsAlertErrorCallbackC(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override // com.ebay.kr.ralmelix.fcm.PushResultCallback
    public final void onError() {
        this.viewModel.sendAlertMessageEvent(SettingsViewModel.AlertMessageType.ERROR);
    }

    @Override // com.ebay.kr.ralmelix.fcm.PushResultCallback
    public final void onSuccess(List response) {
    }
}
