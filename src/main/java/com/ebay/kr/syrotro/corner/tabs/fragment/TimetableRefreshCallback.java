/*
 * Both result branches check isAlarmEnabled on the agree dialog. Type 0 calls onAlarmEnabled when
 * alarms are enabled, and otherwise writes a copy of uiState. The other types write a copy of
 * uiState before calling onAlarmEnabled when enabled, and write a different copy when not.
 * onRefresh passes the timetable's current tab and date back into selectDate.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel;

/**
 * One class with two roles, chosen by type. Activity results go to
 * SyroTroAlarmAgreeDialogFragment, and swipe refresh goes to SyroTroTimetableFragment. A
 * fragment of the wrong kind fails the cast.
 */
public final class TimetableRefreshCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {

    public final int type;

    public final Fragment fragment;

    /** The timetable's swipe refresh, which reads no type. */
    public TimetableRefreshCallback(Fragment fragment) {
        // Type 1 means that onActivityResult, if it is ever called on this instance, takes the
        // default branch.
        this(fragment, 1);
    }

    public TimetableRefreshCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object itself is not read; only the dialog's isAlarmEnabled decides each
        // branch.
        switch (this.type) {
            case 0:
                SyroTroAlarmAgreeDialogFragment syroTroAlarmAgreeDialogFragment = (SyroTroAlarmAgreeDialogFragment) this.fragment;
                if (syroTroAlarmAgreeDialogFragment.isAlarmEnabled()) {
                    syroTroAlarmAgreeDialogFragment.onAlarmEnabled();
                    return;
                }
                LiveData uiState = syroTroAlarmAgreeDialogFragment.uiState;
                // A null state is written back as null. The three copies differ only in the second
                // flag and the final number passed to copy.
                AlarmAgreeDialogUiState alarmAgreeDialogUiState = (AlarmAgreeDialogUiState) uiState.getValue();
                ((MutableLiveData) uiState).setValue(alarmAgreeDialogUiState != null ? AlarmAgreeDialogUiState.copy(alarmAgreeDialogUiState, false, false, false, false, 16382) : null);
                return;
            default:
                SyroTroAlarmAgreeDialogFragment syroTroAlarmAgreeDialogFragment2 = (SyroTroAlarmAgreeDialogFragment) this.fragment;
                if (syroTroAlarmAgreeDialogFragment2.isAlarmEnabled()) {
                    LiveData uiState2 = syroTroAlarmAgreeDialogFragment2.uiState;
                    AlarmAgreeDialogUiState alarmAgreeDialogUiState2 = (AlarmAgreeDialogUiState) uiState2.getValue();
                    ((MutableLiveData) uiState2).setValue(alarmAgreeDialogUiState2 != null ? AlarmAgreeDialogUiState.copy(alarmAgreeDialogUiState2, false, true, false, false, 16381) : null);
                    syroTroAlarmAgreeDialogFragment2.onAlarmEnabled();
                    return;
                }
                LiveData uiState3 = syroTroAlarmAgreeDialogFragment2.uiState;
                AlarmAgreeDialogUiState alarmAgreeDialogUiState3 = (AlarmAgreeDialogUiState) uiState3.getValue();
                ((MutableLiveData) uiState3).setValue(alarmAgreeDialogUiState3 != null ? AlarmAgreeDialogUiState.copy(alarmAgreeDialogUiState3, false, false, false, false, 16380) : null);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        SyroTroTimetableFragment syroTroTimetableFragment = (SyroTroTimetableFragment) this.fragment;
        CornerTimetableViewModel viewModel = syroTroTimetableFragment.getViewModel();
        // The current tab and date are read again and passed back unchanged, so the refresh keeps
        // the user's selection.
        String selectedDate = syroTroTimetableFragment.getViewModel().selectedDate;
        viewModel.selectDate(syroTroTimetableFragment.getViewModel().getSelectedTab(), selectedDate);
    }
}
