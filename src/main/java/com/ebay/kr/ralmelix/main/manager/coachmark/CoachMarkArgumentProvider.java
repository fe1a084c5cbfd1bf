/*
 * Supplies arguments of a CoachMarkDialogFragment as a Kotlin Function0. Each invoke reads the
 * fragment's arguments bundle again, so it returns whatever arguments are set at call time.
 */
package com.ebay.kr.ralmelix.main.manager.coachmark;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.ralmelix.main.manager.CoachMarkType;

public final class CoachMarkArgumentProvider implements Function0 {
    public final int kind;
    public final CoachMarkDialogFragment fragment;

    public CoachMarkArgumentProvider(CoachMarkDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the coach type as a boxed Integer. Any other kind returns the lottie flag
        // as a boxed Boolean.
        switch (kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // The Home ordinal is the fallback only when there is no bundle at all. A bundle
                // that lacks the key gives getInt's default of 0 instead.
                return Integer.valueOf(arguments != null ? arguments.getInt("COACH_TYPE") : CoachMarkType.Home.ordinal());
            default:
                BaseBundle arguments2 = this.fragment.getArguments();
                // Likewise, true is the fallback only without a bundle; a bundle lacking the key
                // yields false.
                return Boolean.valueOf(arguments2 != null ? arguments2.getBoolean("IS_LOTTIE") : true);
        }
    }
}
