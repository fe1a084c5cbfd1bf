package com.ebay.kr.gmarket.main.manager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.coachmark.CoachMarkHelper
import com.ebay.kr.ralmelix.main.manager.CoachMarkType

/**
 * Shows and closes the coach mark dialog of a screen ([CoachMarkType]) in a fragment manager.
 */
object CoachMarkManager {
    /** Shows [type]'s coach mark unless it was shown before (see [CoachMarkHelper.showCoachMark]). */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, type: CoachMarkType) {
        CoachMarkHelper.show(fragmentManager, type)
    }

    /** Closes the coach mark dialog shown in [fragmentManager], if any ([type] names the screen). */
    @JvmStatic
    fun dismiss(fragmentManager: FragmentManager, @Suppress("UNUSED_PARAMETER") type: CoachMarkType) {
        (fragmentManager.findFragmentByTag("coach_mark_dialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
