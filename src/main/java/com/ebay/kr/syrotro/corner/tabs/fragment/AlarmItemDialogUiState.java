/*
 * Holds an immutable snapshot of the alarm dialog's seven flags: two time options, the visibility
 * and selection of the alarm and the night alarm, and the agree button. New states are derived
 * through copy, whose bitmask says which flags keep the old state's values, as
 * AlarmItemResultCallback does. equals, hashCode and toString cover only the seven flags, since
 * the two alias fields always repeat the time options.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import androidx.camera.camera2.internal.C_2;

public final class AlarmItemDialogUiState {

    public final boolean isOptionTime30Selected;

    public final boolean isOptionTimeLiveSelected;

    public final boolean isAlarmVisible;

    public final boolean isAlarmSelected;

    public final boolean isAlarmNightVisible;

    public final boolean isAlarmNightSelected;

    public final boolean isAgreeBtnSelected;

    /** The two time options under the names the dialog's binding reads: the 30 minutes before option ("BEFORE30"). */
    public final boolean isOptionSelected;

    /** The broadcast time option ("LIVETIME"), the other of the radio pair. */
    public final boolean isOptionTimeSelected;

    /**
     * Unlike copy, a set bit here replaces the argument with a fixed value: 4 makes the alarm
     * visible, 8 unselects it, 16 makes the night alarm visible, 32 unselects it and 64 unselects
     * the agree button. Bits 1 and 2 are not read, so isOptionTime30Selected is always true and
     * isOptionTimeLiveSelected always false. Example: defaults 124 yields true, false, true,
     * false, true, false, false whatever the other arguments are.
     */
    public AlarmItemDialogUiState(boolean isAlarmVisible, boolean isAlarmSelected, boolean isAlarmNightVisible, boolean isAlarmNightSelected, boolean isAgreeBtnSelected, int defaults) {
        this(true, false, (defaults & 4) != 0 ? true : isAlarmVisible, (defaults & 8) != 0 ? false : isAlarmSelected, (defaults & 16) != 0 ? true : isAlarmNightVisible, (defaults & 32) != 0 ? false : isAlarmNightSelected, (defaults & 64) != 0 ? false : isAgreeBtnSelected);
    }

    // each set bit of defaults keeps the state's own value; unset visibility flags become true
    public static AlarmItemDialogUiState copy(AlarmItemDialogUiState state, boolean isOptionTime30Selected, boolean isOptionTimeLiveSelected, boolean isAlarmSelected, boolean isAlarmNightSelected, boolean isAgreeBtnSelected, int defaults) {
        // Example with defaults 55, binary 110111: bits 1, 2, 4, 16 and 32 are set, so both time
        // options, both visibility flags and isAlarmNightSelected come from state, while bits 8
        // and 64 are clear and take isAlarmSelected and isAgreeBtnSelected from the arguments.
        // With 23, binary 10111, bit 32 is clear too, so isAlarmNightSelected also comes from the
        // argument.
        boolean optionTime30 = (defaults & 1) != 0 ? state.isOptionTime30Selected : isOptionTime30Selected;
        boolean optionTimeLive = (defaults & 2) != 0 ? state.isOptionTimeLiveSelected : isOptionTimeLiveSelected;
        boolean alarmVisible = (defaults & 4) != 0 ? state.isAlarmVisible : true;
        boolean alarmSelected = (defaults & 8) != 0 ? state.isAlarmSelected : isAlarmSelected;
        boolean alarmNightVisible = (defaults & 16) != 0 ? state.isAlarmNightVisible : true;
        boolean alarmNightSelected = (defaults & 32) != 0 ? state.isAlarmNightSelected : isAlarmNightSelected;
        boolean agreeBtnSelected = (defaults & 64) != 0 ? state.isAgreeBtnSelected : isAgreeBtnSelected;
        return new AlarmItemDialogUiState(optionTime30, optionTimeLive, alarmVisible, alarmSelected, alarmNightVisible, alarmNightSelected, agreeBtnSelected);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each flag is
        // folded in with multiplier 31 in declaration order, matching the fields that equals
        // compares.
        return ((((((((((((this.isOptionTime30Selected ? 1231 : 1237) * 31) + (this.isOptionTimeLiveSelected ? 1231 : 1237)) * 31) + (this.isAlarmVisible ? 1231 : 1237)) * 31) + (this.isAlarmSelected ? 1231 : 1237)) * 31) + (this.isAlarmNightVisible ? 1231 : 1237)) * 31) + (this.isAlarmNightSelected ? 1231 : 1237)) * 31) + (this.isAgreeBtnSelected ? 1231 : 1237);
    }

    /**
     * Prints the seven flags in declaration order; the alias fields are not shown.
     */
    @Override
    public final String toString() {
        // appends the last flag and the closing parenthesis, then builds the string
        return C_2.G(new StringBuilder("AlarmItemDialogUiState(isOptionTime30Selected=").append(this.isOptionTime30Selected)
                .append(", isOptionTimeLiveSelected=").append(this.isOptionTimeLiveSelected)
                .append(", isAlarmVisible=").append(this.isAlarmVisible)
                .append(", isAlarmSelected=").append(this.isAlarmSelected)
                .append(", isAlarmNightVisible=").append(this.isAlarmNightVisible)
                .append(", isAlarmNightSelected=").append(this.isAlarmNightSelected)
                .append(", isAgreeBtnSelected="), this.isAgreeBtnSelected, ')');
    }

    public AlarmItemDialogUiState(boolean isOptionTime30Selected, boolean isOptionTimeLiveSelected, boolean isAlarmVisible, boolean isAlarmSelected, boolean isAlarmNightVisible, boolean isAlarmNightSelected, boolean isAgreeBtnSelected) {
        this.isOptionTime30Selected = isOptionTime30Selected;
        this.isOptionTimeLiveSelected = isOptionTimeLiveSelected;
        this.isAlarmVisible = isAlarmVisible;
        this.isAlarmSelected = isAlarmSelected;
        this.isAlarmNightVisible = isAlarmNightVisible;
        this.isAlarmNightSelected = isAlarmNightSelected;
        this.isAgreeBtnSelected = isAgreeBtnSelected;
        // The aliases are final copies of the two time options, so they can never differ from
        // them.
        this.isOptionSelected = isOptionTime30Selected;
        this.isOptionTimeSelected = isOptionTimeLiveSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof AlarmItemDialogUiState)) {
            return false;
        }
        AlarmItemDialogUiState alarmItemDialogUiState = (AlarmItemDialogUiState) obj;
        return this.isOptionTime30Selected == alarmItemDialogUiState.isOptionTime30Selected && this.isOptionTimeLiveSelected == alarmItemDialogUiState.isOptionTimeLiveSelected && this.isAlarmVisible == alarmItemDialogUiState.isAlarmVisible && this.isAlarmSelected == alarmItemDialogUiState.isAlarmSelected && this.isAlarmNightVisible == alarmItemDialogUiState.isAlarmNightVisible && this.isAlarmNightSelected == alarmItemDialogUiState.isAlarmNightSelected && this.isAgreeBtnSelected == alarmItemDialogUiState.isAgreeBtnSelected;
    }
}
