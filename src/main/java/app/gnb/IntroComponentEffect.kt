package app.gnb

/** An effect of the intro that the main screen handles (it ends the splash). */
interface IntroComponentEffect

/** The main view model's name for the intro's effects. */
typealias IntroUiEffect = IntroComponentEffect

/** The ad is visible with the navigation bar collapsed: the intro waits. */
object IntroIdleEffect : IntroComponentEffect

/** The intro started without the ad intro: the ad is to be shown. */
object IntroShowAdEffect : IntroComponentEffect

/** The navigation bar hides after the ad intro. */
object IntroNavBarHideEffect : IntroComponentEffect

/** The lupin is to be shown. */
object IntroLupinShowEffect : IntroComponentEffect

/** The navigation bar's center area is toggled; [visible] is the center area's visibility. */
data class IntroNavBarToggleEffect(val visible: Boolean) : IntroComponentEffect
