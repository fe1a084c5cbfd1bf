package appbar

/**
 * How the home app bar scrolls with the list: with every scroll flag (scroll, exit until
 * collapsed, enter always), exiting until collapsed only, or not at all. The home screen maps each
 * state to AppBarLayout's scroll flags.
 */
sealed interface AppBarScrollFlagState

data object ScrollFlagsAll : AppBarScrollFlagState

data object ScrollFlagsExit : AppBarScrollFlagState

data object ScrollFlagsNone : AppBarScrollFlagState
