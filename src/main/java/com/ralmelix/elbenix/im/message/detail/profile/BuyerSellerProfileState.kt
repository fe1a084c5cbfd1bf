package com.ralmelix.elbenix.im.message.detail.profile

import app.seller.SellerProfile

/**
 * Immutable view state for the buyer-seller profile screen.
 *
 * [profile] is null until [ProfileLoadedAction] lands. [isBlocked]
 * reflects the current block status and [isBlockLoading] is true
 * until the initial block status load completes.
 */
data class State(
    val profile: SellerProfile? = null,
    val isBlocked: Boolean = false,
    val isBlockLoading: Boolean = true,
    val isBlockUpdating: Boolean = false,
    /**
     * null = no block change has been confirmed yet.
     * Non-null = the most recent confirmed block/unblock. Once set,
     * **this always wins** over any subsequent `BlacklistLoaded`.
     * The flag never clears.
     */
    val confirmedBlockChange: Boolean? = null,
)
