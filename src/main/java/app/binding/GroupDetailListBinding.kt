package app.binding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The state of a home module's expanding or paging bottom button (the button's "info", kept per tab
 * in its card state): which split of the module's components is shown (0 the first) and whether the
 * module is expanded. Compose state, so the module recomposes when the button changes either.
 */
class GroupDetailListBinding(
    val indexState: MutableIntState = mutableIntStateOf(0),
    val expandedState: MutableState<Boolean> = mutableStateOf(false),
) {
    /**
     * A fresh state, as the compiled code builds it: [defaults] is its mask of arguments left to
     * their defaults, which here are all of them.
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /** Whether the module is expanded ([expandedState]'s value), as the card state reads and writes it. */
    var expanded: Boolean
        get() = expandedState.value
        set(value) {
            expandedState.value = value
        }

    /** The shown split of the module's components ([indexState]'s value). */
    var selectedIndex: Int
        get() = indexState.intValue
        set(value) {
            indexState.intValue = value
        }

    /** The shown page ([indexState]), as the tab holder observes it. */
    val page: MutableIntState
        get() = indexState

    /** Whether the module is expanded ([expandedState]), as the tab holder observes it. */
    val isExpanded: MutableState<Boolean>
        get() = expandedState
}
