package app.gnb

/** The main view model's name for what the main screen's navigation bar is told to do. */
typealias NavigationBarUiEffect = BannerState

/** The navigation bar hides. */
object NavBarHideEffect : BannerState

/** The navigation bar collapses. */
object NavBarCollapseEffect : BannerState
