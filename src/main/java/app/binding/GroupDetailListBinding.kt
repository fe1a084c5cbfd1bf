package app.binding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * What a home module's bottom action button keeps between compositions: which split of the
 * module's items shows ([indexState], advanced by a RefreshPage button) and whether the module is
 * expanded ([expandedState], set by a SetExpanded button). The module state makes one on first use
 * (kind 9) and keeps it.
 */
class GroupDetailListBinding(@JvmField val kind: Int) {
    @JvmField
    val indexState: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val expandedState: MutableState<Boolean> = mutableStateOf(false)
}
