/*
 * Applies the server's push-consent answer to the settings screen. On error, the view model gets a
 * RESPONSE_ERROR alert. On success, each PushAgree entry becomes a yes/no flag. The entry's type
 * ordinal is looked up in PushAgreeTypeMappings, and that branch number picks which view-model
 * field and which LoginPreferences setting receive the flag.
 */
package com.ebay.kr.ralmelix.settings.ui;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.fcm.PushResultCallback;
import com.ebay.kr.ralmelix.fcm.repository.PushAgree;

import com.taobao.analysis.v3.b_2;

import java.util.List;

public final class PushAgreeCallback implements PushResultCallback {
    public final SettingsViewModel viewModel;

    public PushAgreeCallback(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override // com.ebay.kr.ralmelix.fcm.PushResultCallback
    public final void onError() {
        this.viewModel.sendAlertMessageEvent(SettingsViewModel.AlertMessageType.RESPONSE_ERROR);
    }

    @Override // com.ebay.kr.ralmelix.fcm.PushResultCallback
    public final void onSuccess(List response) {
        int type;
        for (PushAgree pushAgree : (List<PushAgree>) response) {
            String agreeYn = pushAgree.getAgreeYn();
            // Only the exact string "Y" counts as agreed; null, "N" or lower-case "y" all give
            // false.
            boolean equals = agreeYn != null && agreeYn.equals("Y");
            PushAgree.Type type2 = pushAgree.getType();
            // A missing type becomes -1, which matches no branch, so that entry changes nothing. A
            // type whose table slot is 0 is skipped the same way.
            if (type2 == null) {
                type = -1;
            } else {
                type = PushAgreeTypeMappings.$EnumSwitchMapping$0[type2.ordinal()];
            }
            // Example: an Event entry with agreeYn "Y" looks up 2, so it passes true for
            // systemPushEnabled to b_2.h and stores event-push permission as true. Entries are
            // applied in list order, so a later entry of the same type overwrites an earlier one.
            if (type == 1) {
                b_2.h(this.viewModel.autoLoginEnabled, Boolean.valueOf(equals));
                LoginPreferences instance = LoginPreferences.INSTANCE;
                LoginPreferences.setSystemPushPermitted(equals);
            } else if (type == 2) {
                b_2.h(this.viewModel.systemPushEnabled, Boolean.valueOf(equals));
                LoginPreferences instance2 = LoginPreferences.INSTANCE;
                LoginPreferences.setEventPushPermitted(equals);
            } else if (type == 3) {
                b_2.h(this.viewModel.importantPushEnabled, Boolean.valueOf(equals));
                LoginPreferences instance3 = LoginPreferences.INSTANCE;
                LoginPreferences.setImportantPushPermitted(equals);
            }
        }
    }
}
