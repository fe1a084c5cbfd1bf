package com.ralmelix.elbenix.impl.login

import login.LoginListener

/** A login listener that hands how the silent login ended to [onResult]: true on success, else false. */
class BooleanLoginListener(private val onResult: (Boolean) -> Any?) : LoginListener {
    override fun onLoginSuccess() {
        onResult(true)
    }

    override fun onLoginFail() {
        onResult(false)
    }
}
