package com.ralmelix.elbenix.im.message.detail

/**
 * The chat screen's card exposure state (the ChatCardLocals local's ChatDetailState) under the
 * name the exposure tracking (trackChatCardExposure) reads it by: the card keys and the message ids
 * already reported, and the counter that each return to the screen advances.
 */
typealias ChatCardTrackingState = ChatDetailState

/** The card keys ("kind#itemId", "CTA#itemId#index") whose exposure was reported. */
@Suppress("UNCHECKED_CAST")
internal val ChatDetailState.exposedKeys: MutableSet<String> get() = pendingIds as MutableSet<String>

/** The ids of the plain messages whose exposure was reported. */
@Suppress("UNCHECKED_CAST")
internal val ChatDetailState.exposedItemIds: MutableSet<String> get() = selectedIds as MutableSet<String>
