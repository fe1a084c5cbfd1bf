package login

/** Hears how a silent (background) login ended. */
interface LoginListener {
    fun onLoginSuccess()

    fun onLoginFail()

    /** A cancelled login ends like a failed one unless the listener says otherwise. */
    fun onLoginCancel() = onLoginFail()
}
