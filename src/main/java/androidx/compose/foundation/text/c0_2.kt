/*
 * Maps an input-method action code to a reaction: the registered keyboard callback, a focus move
 * through the focus manager, or a call on the optional a. It reports whether any of these handled
 * the action.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.focus.j_2
import androidx.compose.ui.focus.p_2
import androidx.compose.ui.platform.H0_2
import androidx.compose.ui.platform.e0_2

class c0_2(val a: H0_2?) {
    lateinit var keyboardActions: d0_2
    lateinit var focusManager: j_2

    /**
     * @return true when the action was handled: by the [d0_2] callback, by moving
     * focus through [p_2.g], or by calling [e0_2.a] for action 7.
     */
    fun b(imeAction: Int): Boolean {
        // Codes 7, 2, 6, 5 and 3 only read keyboardActions, which throws if it was never assigned.
        // Code 4 uses its a callback, and codes 0 and 1 end up returning false.
        val action = when (imeAction) {
            7, 2, 6, 5, 3 -> {
                keyboardActions
                null
            }
            4 -> keyboardActions.a
            1, 0 -> null
            else -> error("invalid ImeAction")
        }
        return if (action != null) {
            action.invoke(this)
            true
        } else if (imeAction == 6) {
            (focusManager as p_2).g(
                1,
                true
            )
            true
        } else if (imeAction == 5) {
            (focusManager as p_2).g(
                2,
                true
            )
            true
        } else if (imeAction == 7) {
            (a as e0_2?)?.a()
            // Code 7 counts as handled only when a is non-null.
            a != null
        } else {
            false
        }
    }
}
