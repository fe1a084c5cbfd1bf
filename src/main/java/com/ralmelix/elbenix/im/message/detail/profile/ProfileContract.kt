package com.ralmelix.elbenix.im.message.detail.profile

import app.seller.SellerProfile

/** Loads the seller's profile and block state; sent once when the screen opens. */
object LoadProfile : ProfileIntent

/** Leaves the conversation in the background and closes the screen. */
object LeaveChat : ProfileIntent

/** The seller's profile arrived. */
data class ProfileLoadedAction(val profile: SellerProfile) : ProfileEvent

/** Loading the block state has finished, so the block toggle unlocks. */
object BlockLoadFinished : ProfileEvent

/** Shows [message] in a snackbar. */
data class ShowSnackbarAction(val message: String) : ProfileSideEffect

/** Closes the profile screen. */
object NavigateBack : ProfileSideEffect
