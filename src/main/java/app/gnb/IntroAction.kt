package app.gnb

/**
 * An intent of the intro (splash, ad intro, mega sponsor, lupin, home bottom logo) that the intro
 * intent processor reduces into [IntroState].
 */
interface IntroAction : ComponentIntentEvent

/** The mega sponsor animation failed or ended; the first one starts the intro. */
object MegaSponsorFailedEvent : IntroAction

/** The mega sponsor was checked. */
object MegaSponsorCheckedEvent : IntroAction

/** The ad intro animation started. */
object AdIntroStartedEvent : IntroAction

/** The ad intro animation was hidden (ended or cancelled). */
object AdIntroHiddenEvent : IntroAction

/** The navigation bar is to be hidden. */
object IntroNavBarHideEvent : IntroAction

/** The navigation bar is to be restored. */
object IntroNavBarRestoreEvent : IntroAction

/** A front popup is shown over the intro. */
object IntroPopupEvent : IntroAction

/** A list item hid the navigation bar. */
object ListItemBaseBinding : IntroAction

/** An event banner's child brought the navigation bar back. */
object EventBannerChildBinding : IntroAction

/** The home bottom logo was saved; the center area is read again. */
object HomeBottomLogoSavedEvent : IntroAction

/** The intro banner is shown. */
object IntroBannerEvent : IntroAction

/** A brand item of the intro; a hidden one changes nothing. */
data class BrandItemData(val hidden: Boolean = false) : IntroAction

/** The lupin closed. */
object LupinClosedEvent : IntroAction

/** The lupin was created. */
object LupinCreatedEvent : IntroAction

/** The home bottom is shown. */
object IntroHomeBottomEffect : IntroAction

/** The home bottom text is gone. */
object ProductTextComposable : IntroAction

/** The lupin is ready. */
object IntroLupinReadyEvent : IntroAction

/** The lupin was hidden. */
object IntroLupinHiddenEvent : IntroAction

/** The lupin was shown. */
object IntroLupinShownEvent : IntroAction

/** The intro ad's visibility changed. */
data class IntroAdEvent(val visible: Boolean) : IntroAction

/** The screen's resume, acknowledged. */
object ResumeAck : IntroAction

/** The navigation bar was shown. */
object NavBarShown : IntroAction

/** The bottom banner was dismissed by a tap. */
object BannerDismiss : IntroAction

/** A fragment's detach, acknowledged. */
object FragmentDetachAck : IntroAction
