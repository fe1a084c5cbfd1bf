package app.gnb

/** The bottom banner was shown. */
object BannerShow : BannerCallback

/** The bottom banner was hidden. */
object BannerHide : BannerCallback

/** The bottom banner's primary button was tapped. */
object BannerTapPrimary : BannerCallback

/** The bottom banner's secondary button was tapped. */
object BannerTapSecondary : BannerCallback

/** A fragment started sending its intents to the main screen. */
object FragmentIntentEvent : BannerListener

/** A fragment detached from the main screen. */
object FragmentDetachEvent : BannerListener
