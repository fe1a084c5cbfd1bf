package login

/** Hears how a silent (background) login ended. */
interface LoginListener {
    fun onLoginSuccess()

    fun onLoginFail()
}
