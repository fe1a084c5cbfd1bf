/*
 * Push-result callback for the settings screen that only reacts to failure: onError sends an ERROR
 * alert through the view model.
 */
package com.ebay.kr.ralmelix.settings.ui;

import com.ebay.kr.ralmelix.fcm.PushResultCallback;

import java.util.List;

public final class SettingsAlertErrorCallback implements PushResultCallback {

    public final SettingsViewModel viewModel;

    public SettingsAlertErrorCallback(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void onError() {
        this.viewModel.sendAlertMessageEvent(SettingsViewModel.AlertMessageType.ERROR);
    }

    /**
     * The response list is not read, so success leaves the screen unchanged.
     */
    @Override
    public final void onSuccess(List response) {
    }
}
