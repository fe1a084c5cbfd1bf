/*
 * Holds a key-event callback and a pre-key-event callback and hands both to a KeyInputNode: c
 * builds a new node with them set, and f overwrites them on an existing node.
 */
package app.input

import androidx.compose.ui.node.X_2
import androidx.compose.ui.o_2

internal class KeyInputElement(val onKeyEvent: Function1<Any?, Any?>?, val onPreKeyEvent: Function1<Any?, Any?>?) : X_2() {

    override fun c(): o_2 {
        return KeyInputNode().apply {
            onEvent = onKeyEvent
            onPreEvent = onPreKeyEvent
        }
    }

    /**
     * The cast throws ClassCastException if a node of any other type is passed.
     */
    override fun f(node: o_2) {
        node as KeyInputNode
        node.onEvent = onKeyEvent
        node.onPreEvent = onPreKeyEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyInputElement) return false

        // Callbacks are compared by reference, so two separate lambda instances with the same body
        // make the elements unequal.
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreKeyEvent !== other.onPreKeyEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onPreKeyEvent?.hashCode() ?: 0)
        return result
    }
}
