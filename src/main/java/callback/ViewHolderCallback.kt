package callback

/**
 * Marks a card holder that takes attach and release calls from its carousel; the calls themselves
 * (onAttach, onDetach, onRelease) are those of listener.ItemViewCallbacks, which such holders
 * implement as well.
 */
interface ViewHolderCallback
