package session

/**
 * The signed-in session as the IM services read it: the account id, the session id and the
 * display name. Java callers read the session id as sid and the display name as nickname. A blank
 * session id means no session.
 */
class LoginContext2(
    @JvmField val userId: String,
    val sessionId: String,
    val displayName: String,
) {
    @JvmField val sid: String = sessionId
    @JvmField val nickname: String = displayName
}
