/*
 * Pairs whether the list is flinging with the app bar's scroll-flag state.
 */
package app.ui.tabs

import appbar.AppBarScrollFlagState

data class FlingState(
    val isListFling: Boolean,
    val appBarScrollFlagState: AppBarScrollFlagState
)
