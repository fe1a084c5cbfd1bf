package app.gnb

/**
 * The intro's flags, which the intro intent processor changes and reads to pick the one effect
 * it emits. All start false (no center area seen yet).
 */
data class IntroState(
    var started: Boolean = false,
    var lupinPending: Boolean = false,
    var popupShown: Boolean = false,
    var navHidden: Boolean = false,
    var lastCenterArea: GnbCenterAreaUiModel? = null,
    var centerAreaPending: Boolean = false,
    var homeBottomShown: Boolean = false,
    var bannerShown: Boolean = false,
    var lupinVisible: Boolean = false,
    var adIntroStarted: Boolean = false,
    var adIntroDone: Boolean = false,
    var megaSponsorChecked: Boolean = false,
    var navCollapsed: Boolean = false,
    var navRestored: Boolean = false,
    var adVisible: Boolean = false,
    var lastAdFlag: Boolean = false,
)

/** The main view model's name for the intro's flags. */
typealias IntroFlags = IntroState
