package gnb

import app.gnb.IntroAction

/**
 * What the bottom navigation bar tells the main view model's intro processor about its own views.
 */

/** The floating banner above the bar was shown (true) or taken away (false). */
data class AlertDisplayedEvent(val displayed: Boolean) : IntroAction

/** The bar's center alert was hidden. */
object HideCenterAlertEvent : IntroAction

/** The floating banner's slide-up animation started (the center alert is hidden then). */
object AlertAnimationStarted : IntroAction

/** The floating button finished sliding in. */
object FloatingButtonShown : IntroAction

/** The floating button finished sliding out. */
object FloatingButtonHidden : IntroAction

/** The top button finished sliding in. */
object TopButtonShown : IntroAction

/** The top button finished sliding out. */
object TopButtonHidden : IntroAction

/** The home banner's sliding panel moved; collapsed is true only when it is fully collapsed (offset 0). */
data class PanelSlideEvent(val collapsed: Boolean) : IntroAction
