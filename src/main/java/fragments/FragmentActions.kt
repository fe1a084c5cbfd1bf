package fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Closes [fragment]: a dialog fragment is dismissed; any other is removed from the fragment
 * manager that holds it. A fragment no longer added is left alone.
 */
fun closeFragment(fragment: Fragment) {
    if (!fragment.isAdded) return
    if (fragment is DialogFragment) {
        fragment.dismissAllowingStateLoss()
    } else {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
