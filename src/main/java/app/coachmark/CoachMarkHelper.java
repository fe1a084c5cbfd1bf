/*
 * Shows a coach mark dialog at most once per type, recording the shown state in app preferences
 * and publishing shown and closed events through one MutableLiveData. showCoachMark reads the
 * type's flag, or a separate shared flag for SRP. For any type but Home that has not been shown,
 * it posts a shown event, saves the flag, dismisses any dialog under the same tag and adds a new
 * CoachMarkDialogFragment, whose dismiss and cancel handlers post the matching closed event. The
 * other static methods are aliases of the key builder and of showCoachMark.
 */
package app.coachmark;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.main.manager.CoachMarkType;
import com.ebay.kr.ralmelix.main.manager.coachmark.CoachMarkDialogFragment;

import prefs.AppPreferences;

public abstract class CoachMarkHelper {
    /**
     * analyticsSink, sharedTracker and coachMarkState all name this one LiveData instance, so an
     * event posted under any of the names reaches readers of all three.
     */
    public static final MutableLiveData analyticsSink = new MutableLiveData();
    public static final MutableLiveData sharedTracker = analyticsSink;

    /** The shown/closed coach mark events ({@link #analyticsSink}), under the name the review screen reads them by. */
    public static final MutableLiveData coachMarkState = analyticsSink;

    public static String getShowStatusKey(CoachMarkType type) {
        // Each type's key is its enum constant name after a fixed prefix; for example, SRP gives
        // coach_mark_show_status_SRP.
        return "coach_mark_show_status_" + type.name();
    }

    /**
     * The key a type's shown/closed events carry ({@link #getShowStatusKey}), as the navigation bar
     * compares them with the Home coach mark's.
     */
    public static String statusKey(CoachMarkType type) {
        return getShowStatusKey(type);
    }

    /** The preference key of a type's shown flag ({@link #getShowStatusKey}). */
    public static String getKey(CoachMarkType type) {
        return getShowStatusKey(type);
    }

    /** Shows a type's coach mark ({@link #showCoachMark}). */
    public static void show(FragmentManager fragmentManager, CoachMarkType type) {
        showCoachMark(fragmentManager, type);
    }

    public static void showCoachMark(FragmentManager fragmentManager, CoachMarkType type) {
        String str = "coach_mark_show_status_" + type.name();
        AppPreferences.Companion lazyPreferences = AppPreferences.Companion;
        SharedPreferences preferences = (SharedPreferences) AppPreferences.getInstance().getPreferences();
        // A missing preferences object counts as not shown.
        boolean status = preferences != null ? preferences.getBoolean(str, false) : false;
        // the SRP coach mark is tracked by its own shared flag
        if (type == CoachMarkType.SRP) {
            SharedPreferences srpPreferences = (SharedPreferences) AppPreferences.getInstance().getPreferences();
            // For SRP only the shared flag decides; the per-type flag read above is replaced here,
            // though it is still written below.
            status = srpPreferences != null ? srpPreferences.getBoolean("202406-SRP-Hybrid", false) : false;
        }
        // Home never gets a dialog here, even when its flag is unset, and nothing is posted or
        // saved for it.
        if (!status && type != CoachMarkType.Home) {
            com.ebay.kr.mage.common.extension.MutableLiveDataExtKt.updateValue(analyticsSink, new CoachMarkShowData(str, true));
            // The flag is saved with apply, which writes asynchronously, before the dialog is
            // added.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) AppPreferences.getInstance().getEditor();
            if (editor != null) {
                editor.putBoolean(str, true);
                editor.apply();
            }
            // Only one coach mark dialog is kept under this tag, so any earlier one is dismissed
            // first.
            DialogFragment previous = (DialogFragment) fragmentManager.findFragmentByTag("coach_mark_dialog");
            if (previous != null) {
                previous.dismiss();
            }
            boolean lottie;
            // Only VIP_REVIEW shows without Lottie; every other type passes IS_LOTTIE as true.
            switch (type) {
                case VIP_REVIEW:
                    lottie = false;
                    break;
                default:
                    lottie = true;
                    break;
            }
            CoachMarkDialogFragment coachMarkDialogFragment = new CoachMarkDialogFragment();
            Bundle bundle = new Bundle();
            // The type is stored by ordinal, so the fragment must read it back against the same
            // enum order.
            bundle.putInt("COACH_TYPE", type.ordinal());
            bundle.putBoolean("IS_LOTTIE", lottie);
            coachMarkDialogFragment.setArguments(bundle);
            // Dismiss and cancel both post CoachMarkShowData(str, false), so a closed event can
            // arrive by either path.
            coachMarkDialogFragment.dismissListener = new DismissHandler(str, 0);
            coachMarkDialogFragment.cancelListener = new CancelHandler(str, 0);
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(coachMarkDialogFragment, "coach_mark_dialog");
            // commitAllowingStateLoss lets this run after state is saved, at the cost of losing
            // the dialog if that state is later restored.
            transaction.commitAllowingStateLoss();
            // The SRP shared flag is set only after the dialog is committed.
            if (type == CoachMarkType.SRP) {
                SharedPreferences.Editor srpEditor = (SharedPreferences.Editor) AppPreferences.getInstance().getEditor();
                if (srpEditor != null) {
                    srpEditor.putBoolean("202406-SRP-Hybrid", true);
                    srpEditor.apply();
                }
            }
        }
    }
}
