package app.log

import androidx.fragment.app.Fragment
import app.im.model.IMMessage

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

    /**
     * The card button indices already clicked on [message]: its local "clickedActionIndices" (e.g.
     * "0,2", as the message session stores them; Int.MAX_VALUE marks the card's own button). A
     * message with none gives an empty set.
     */
    @JvmStatic
    fun collectTypes(message: IMMessage): Set<Int> =
        (message.localData["clickedActionIndices"] as? String).orEmpty().split(',')
            .mapNotNull { it.trim().toIntOrNull()?.takeIf { index -> index >= 0 } }
            .toSet()
}
