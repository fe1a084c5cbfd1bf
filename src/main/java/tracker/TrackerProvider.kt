package tracker

/**
 * Where the home click handlers reach the PDS (ad log) tracker: the shared [PdsTracker], whose
 * logEvent sends a card's or banner's tracking log.
 */
object TrackerProvider {
    @JvmStatic
    fun instance(): PdsTracker = PdsTracker.getInstance()
}
