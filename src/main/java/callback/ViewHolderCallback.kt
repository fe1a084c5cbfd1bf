package callback

import listener.ItemViewCallbacks

/**
 * The attach and release calls a card holder takes from its carousel (attached to the window,
 * detached from it, released for good): the ones of [ItemViewCallbacks], under the name the deal
 * cards implement.
 */
interface ViewHolderCallback : ItemViewCallbacks
