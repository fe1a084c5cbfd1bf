package callback

/**
 * The attach and release calls a card holder takes from its carousel: attached to the window,
 * detached from it, and released for good (its observers dropped). Each does nothing by default.
 */
interface ViewHolderCallback {
    fun onAttach() {}

    fun onDetach() {}

    fun onRelease() {}
}
