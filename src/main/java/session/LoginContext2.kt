package session

/**
 * The signed-in session as the IM services read it: the account id, the session id (sid) and the
 * display name (nickname). A blank sid means no session.
 */
class LoginContext2(
    @JvmField val userId: String,
    sessionId: String,
    displayName: String,
) {
    @JvmField val sid: String = sessionId
    @JvmField val nickname: String = displayName
}
