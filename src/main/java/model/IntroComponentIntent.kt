/*
 * Lists every intent a Receiver typed on IntroComponentState accepts. Eighteen are payload-free
 * singleton objects. Only Toggle and ExpandedChanged carry a value, and as data classes they
 * compare by that value. Because the class is sealed, a when over an intent can cover all twenty
 * cases exhaustively.
 */
package model

import reducer.Receiver

/** What happens to the main screen's intro (ad intro, lottie, overlay, navigation bar). */
sealed class IntroComponentIntent : Receiver.Intent<IntroComponentState> {
    object Start : IntroComponentIntent()
    object GnbCenterAreaUpdated : IntroComponentIntent()
    object AdIntroStarted : IntroComponentIntent()
    /**
     * The enabled flag is the payload, so Toggle(true) equals any other Toggle(true) and differs
     * from Toggle(false).
     */
    data class Toggle(val enabled: Boolean) : IntroComponentIntent()
    object AdIntroFinished : IntroComponentIntent()
    object OverlayShown : IntroComponentIntent()
    object OverlayHidden : IntroComponentIntent()
    object LottieStarted : IntroComponentIntent()
    object LottieStopped : IntroComponentIntent()
    object Reset : IntroComponentIntent()
    object NavigationHidden : IntroComponentIntent()
    object NavigationShown : IntroComponentIntent()
    /**
     * Carries the new expanded value, which IntroComponentState.setExpanded can store.
     */
    data class ExpandedChanged(val expanded: Boolean) : IntroComponentIntent()
    object Paused : IntroComponentIntent()
    object Resumed : IntroComponentIntent()
    object MenuOpened : IntroComponentIntent()
    object MenuBack : IntroComponentIntent()
    object ShowNavigationRequested : IntroComponentIntent()
    object AdIntroSkipped : IntroComponentIntent()
    object Dismissed : IntroComponentIntent()
}
