/*
 * Applies an observed value to a fragment's views, with the type deciding how. For the alarm
 * dialog it mirrors the four selection flags into accessibility state, marking the two time
 * options selected or not and giving the alarm and night-alarm views a checkbox role with their
 * checked state. For the timetable it hands the list to the adapter. Both paths return Unit.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import app.ui.binding.SyroTroCornerBinding;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

import kotlin.Unit;

/**
 * Type 0 expects a SyroTroAlarmItemDialogFragment and an AlarmItemDialogUiState. Any other
 * type expects a SyroTroTimetableFragment and a List. A mismatch fails the cast.
 */
public final class AlarmStateObserver implements Function1 {

    public final int type;

    public final Fragment fragment;

    public AlarmStateObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                AlarmItemDialogUiState state = (AlarmItemDialogUiState) obj;
                SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment = (SyroTroAlarmItemDialogFragment) this.fragment;
                // getContext is null once the fragment is detached, and then nothing is updated.
                Context context = syroTroAlarmItemDialogFragment.getContext();
                // With touch exploration off the state is skipped entirely, so turning it on later
                // has no effect until another state arrives.
                if (context != null && ImUtilsKt.isTouchExplorationOn(context)) {
                    SyroTroCornerBinding binding = syroTroAlarmItemDialogFragment.binding;
                    // A null binding skips the update without error.
                    if (binding != null) {
                        com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setAccessibilitySelected(binding.optionTime30View, state.isOptionTime30Selected);
                        com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setAccessibilitySelected(binding.optionTimeLiveView, state.isOptionTimeLiveSelected);
                        com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(binding.alarmView, state.isAlarmSelected);
                        com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(binding.alarmNightView, state.isAlarmNightSelected);
                    }
                }
                return unit;
            default:
                // The list goes to submitItems as it is, with no null check here.
                List items = (List) obj;
                ((SyroTroTimetableFragment) this.fragment).getTimetableAdapter().submitItems(items);
                return unit;
        }
    }
}
