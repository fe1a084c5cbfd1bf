package com.ebay.kr.gmarket.main.manager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
        coachMarkStates.value = CoachMarkState(getId(type), true)
    }

    /** Closes the coach mark dialog shown in [fragmentManager], if any ([type] names the screen). */
    @JvmStatic
    fun dismiss(fragmentManager: FragmentManager, @Suppress("UNUSED_PARAMETER") type: CoachMarkType) {
        (fragmentManager.findFragmentByTag("coach_mark_dialog") as? DialogFragment)?.dismissAllowingStateLoss()
        coachMarkStates.value = CoachMarkState(getId(type), false)
    }

    /** Which screen's coach mark ([id], see [getId]) was last shown or closed, and whether it shows. */
    class CoachMarkState(private val id: Int, private val showing: Boolean) {
        fun id(): Int = id
        fun isShowing(): Boolean = showing
    }

    private val coachMarkStates = MutableLiveData<CoachMarkState>()

    /** The coach mark shown or closed last (through [show] and [dismiss]). */
    fun coachMarkState(): LiveData<CoachMarkState> = coachMarkStates

    /** The id a screen's coach mark is reported under: its type's ordinal, as the dialog reads it. */
    fun getId(type: CoachMarkType): Int = type.ordinal
}
