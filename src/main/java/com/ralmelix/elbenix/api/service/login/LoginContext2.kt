package com.ralmelix.elbenix.api.service.login

/**
 * The signed-in session as the IM services read it (LoginService.buildLoginContext): the account
 * id, the session id and the display name. Java callers read the session id as sid and the display
 * name as nickname; the message senders read the account id as accountId. A blank session id means
 * no session.
 */
class LoginContext2(
    @JvmField val userId: String,
    val sessionId: String,
    val displayName: String,
) {
    @JvmField val sid: String = sessionId
    @JvmField val nickname: String = displayName

    /** The session id ([sessionId]) as the startup's session getter reads it. */
    @JvmField val session: String = sessionId

    /** The account id as the push channel's identifier (AccsIdentifierProvider reads it). */
    @JvmField val identifier: String = userId

    val accountId: String get() = userId

    /** The account id as the buyer chat entry reads it (the member id). */
    @JvmField val memberId: String = userId

    /** The session id as the message list service snapshots it when it stops (its access token). */
    @JvmField val accessToken: String = sessionId

    /** The session id and account id under the names the remote login's refresh reads. */
    val token: String get() = sessionId
    val account: String get() = userId
}
