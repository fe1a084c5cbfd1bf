package com.ralmelix.elbenix.impl.im.accs

import logging.AppLogger

/**
 * Login control for the ACCS client: binds the "gmkt_"-prefixed alias, reusing
 * the active client when the same alias logs in again.
 */
internal class LoginControlAction(
    private val owner: RalmelixAccsInitializer,
    private val bindAlias: String,
) : () -> Unit {
    override operator fun invoke() {
        // For example, bindAlias "123" binds as "gmkt_123". A blank bindAlias skips login control
        // with a warning.
        val alias = bindAlias.takeIf { it.isNotBlank() }?.let { "gmkt_$it" }
        val userEpoch = alias ?: run {
            AppLogger.logger?.warn("RalmelixAccsInit", "login control skipped: blank bind alias", null)
            return
        }
        // "kr" is never blank, so clusterCode is always bindAlias, which is already known to be
        // non-blank here.
        val clusterCode = bindAlias.takeIf { "kr".isNotBlank() && it.isNotBlank() }.orEmpty()

        when {
            owner.loggedIn && owner.loginAlias == userEpoch -> {
                // Repeated login of the same alias: schedule the bind again and, if the
                // active client already completed a bind in this epoch, re-bind the user on it.
                owner.clusterCode = clusterCode
                // The current epoch is reused. A null latch means no bind is scheduled.
                val latch = owner.createBindLatch(owner.loginEpoch, RalmelixAccsInitializer.BindAppOrigin.LOGIN)
                if (latch != null) {
                    owner.scheduleBindApp(latch)
                }
                val currentClient = owner.accsClient
                if (currentClient != null) {
                    val completed = owner.completedBind
                    // The user is re-bound only on a successful bind from this same epoch. Failed
                    // binds and binds from earlier epochs are ignored.
                    if (completed != null && completed.epoch == owner.loginEpoch && completed.succeeded) {
                        owner.startBindUser(
                            BindUserEvent(
                                client = currentClient,
                                attempt = completed.attempt,
                                userEpoch = userEpoch,
                            ),
                        )
                    }
                }
                AppLogger.logger?.info("RalmelixAccsInit", "repeated login reused active ACCS client")
            }
            else -> {
                // New login: start a new epoch; a token kept from an SDK logout is re-marked as registered.
                val tokenAfterSdkLogout = when {
                    // While still SDK-logged-in, no token is carried over.
                    owner.sdkLoggedIn -> null
                    else -> owner.registrationToken
                }
                // The epoch is bumped before the latch is created, so the latch belongs to the new
                // epoch. Binds completed in the old epoch no longer match the epoch check on a
                // repeated login.
                owner.loginEpoch += 1L
                owner.loggedIn = true
                owner.sdkLoggedIn = true
                owner.loginAlias = userEpoch
                owner.clusterCode = clusterCode
                // A bind left pending from the previous login is dropped.
                owner.pendingBind = null
                tokenAfterSdkLogout?.let { token ->
                    val holder = owner.registrationStateHolder
                    // copy keeps every other registration field as it was.
                    holder.state = holder.state.copy(registrationId = token, isRegistered = true)
                }
                val latch = owner.createBindLatch(owner.loginEpoch, RalmelixAccsInitializer.BindAppOrigin.LOGIN)
                if (latch != null) {
                    owner.scheduleBindApp(latch)
                }
                AppLogger.logger?.info("RalmelixAccsInit", "login control scheduled for ACCS client")
            }
        }
    }
}
