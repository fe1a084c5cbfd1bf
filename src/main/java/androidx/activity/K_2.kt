package androidx.activity

import androidx.fragment.app.Fragment

/**
 * The back-press callback that the item page's fragments register with their activity's
 * dispatcher: [b] says which fragment [a] is (5: DetailFragment, 6: GroupDetailFragment). A back
 * press disables the callback, so that a second press reaches the next handler, and pops the
 * fragment's back stack, as GroupFragment's own callback does.
 */
class K_2(@JvmField val a: Any, @JvmField val b: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (b) {
            5, 6 -> {
                if (isEnabled) {
                    isEnabled = false
                    (a as Fragment).parentFragmentManager.popBackStack()
                }
            }
        }
    }
}
