package app.log

import androidx.fragment.app.Fragment

/**
 * Closes screens that an item page lays over itself (the coupon download and sliding web
 * fragments): [release] takes the fragment off its fragment manager.
 */
object ListReleaser {
    /** Removes [fragment] from the manager that holds it; a fragment no longer added is left alone. */
    @JvmStatic
    fun release(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
