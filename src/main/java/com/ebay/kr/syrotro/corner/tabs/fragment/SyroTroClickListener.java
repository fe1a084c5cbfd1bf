/*
 * Shares one View.OnClickListener across several screens, where type decides what target is cast
 * to and which action runs. The actions are scrolling the alarm or best list to the top,
 * dismissing an AlertDialog, logging a click and closing the item dialog, and asking the timetable
 * fragment to scroll to top.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import app.ui.binding.ButtonListBinding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

public final class SyroTroClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public SyroTroClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target must match the type, or its cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ButtonListBinding alarmBinding = ((SyroTroAlarmFragment) this.target).binding;
                // A null binding or list skips the scroll.
                if (alarmBinding != null) {
                    RecyclerView recyclerView = alarmBinding.listView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                // Visibility 8 is View.GONE. The clicked view hides even when no scroll happened.
                view.setVisibility(8);
                return;
            case 1:
                ((AlertDialog) this.target).dismiss();
                return;
            case 2:
                SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment = (SyroTroAlarmItemDialogFragment) this.target;
                syroTroAlarmItemDialogFragment.getClass();
                // The click is logged with a fixed code before the dialog is dismissed.
                SyroTroAlarmItemDialogFragment.trackClick(view, "200003220");
                AppCompatDialog appCompatDialog = syroTroAlarmItemDialogFragment.getAlertDialog();
                // With no dialog present, nothing is dismissed.
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
            case 3:
                ButtonListBinding bestBinding = ((SyroTroBestFragment) this.target).binding;
                if (bestBinding != null) {
                    RecyclerView recyclerView2 = bestBinding.listView;
                    if (recyclerView2 != null) {
                        recyclerView2.scrollToPosition(0);
                    }
                }
                return;
            // Any type above 3 lands here and needs a SyroTroTimetableFragment target.
            default:
                ((SyroTroTimetableFragment) this.target).scrollToTop();
                return;
        }
    }
}
