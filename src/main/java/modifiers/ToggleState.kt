package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * Marks a row as one toggle for accessibility: its children are read together with the on or off
 * state [isOn], and the screen reader's click runs [onToggle].
 */
fun Modifier.toggleState(isOn: Boolean, onToggle: () -> Unit): Modifier =
    semantics(mergeDescendants = true) {
        toggleableState = ToggleableState(isOn)
        onClick {
            onToggle()
            true
        }
    }
