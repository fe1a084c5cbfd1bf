/*
 * Reacts to the result of an activity launched from the alarm item dialog by asking the fragment
 * whether notifications are now enabled; the ActivityResult's contents decide nothing. When
 * enabled, it dismisses the fragment's dialog if there is one and passes uiState a copy of its
 * current state with the alarm and the agree button selected. Otherwise it calls
 * onNotificationDisabled. The two types differ only in whether the night alarm also becomes
 * selected.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LiveData;

public final class AlarmItemResultCallback implements ActivityResultCallback {

    /**
     * 0 takes the mask 55 path; any other value takes the mask 23 path, which also selects the
     * night alarm.
     */
    public final int type;

    public final SyroTroAlarmItemDialogFragment fragment;

    public AlarmItemResultCallback(SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment, int type) {
        this.type = type;
        this.fragment = syroTroAlarmItemDialogFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                ActivityResult it = (ActivityResult) obj;
                SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment = this.fragment;
                if (syroTroAlarmItemDialogFragment.isNotificationEnabled()) {
                    AppCompatDialog appCompatDialog = syroTroAlarmItemDialogFragment.dialog;
                    // A missing dialog only skips the dismiss; the state update below still runs.
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                    }
                    LiveData uiStateData = syroTroAlarmItemDialogFragment.uiState;
                    AlarmItemDialogUiState state = (AlarmItemDialogUiState) uiStateData.d();
                    // When uiState holds no state, no update is made, so nothing becomes selected.
                    if (state != null) {
                        // keeps every flag but isAlarmSelected and isAgreeBtnSelected, which become true
                        uiStateData.l(AlarmItemDialogUiState.copy(state, false, false, true, false, true, 55));
                    }
                } else {
                    syroTroAlarmItemDialogFragment.onNotificationDisabled();
                }
                return;
            default:
                ActivityResult it2 = (ActivityResult) obj;
                SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment2 = this.fragment;
                // Same sequence as type 0; only the mask and the night-alarm argument differ.
                if (syroTroAlarmItemDialogFragment2.isNotificationEnabled()) {
                    AppCompatDialog appCompatDialog2 = syroTroAlarmItemDialogFragment2.dialog;
                    if (appCompatDialog2 != null) {
                        appCompatDialog2.dismiss();
                    }
                    LiveData uiStateData2 = syroTroAlarmItemDialogFragment2.uiState;
                    AlarmItemDialogUiState state2 = (AlarmItemDialogUiState) uiStateData2.d();
                    if (state2 != null) {
                        // also selects the night alarm
                        uiStateData2.l(AlarmItemDialogUiState.copy(state2, false, false, true, true, true, 23));
                    }
                } else {
                    syroTroAlarmItemDialogFragment2.onNotificationDisabled();
                }
                return;
        }
    }
}
