package actionstate

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The state a bottom action button keeps across compositions: whether a toggle button is on,
 * whether a counter button's list is open, and the counter's current (0-based) position.
 */
class ActionButtonState(
    isToggled: Boolean = false,
    isExpanded: Boolean = false,
    currentIndex: Int = 0,
) {
    val isToggled: MutableState<Boolean> = mutableStateOf(isToggled)
    val isExpanded: MutableState<Boolean> = mutableStateOf(isExpanded)
    val currentIndex: MutableIntState = mutableIntStateOf(currentIndex)
}
