package com.ralmelix.elbenix.impl.login

import login.LoginListener

/**
 * What a silent login attempt reports back to [service]: the outcome of flight [flightId]. Only
 * the first report of the running flight counts (LoginService.completeSilentLogin decides).
 */
class SilentLoginCallback(
    private val service: LoginService,
    private val flightId: Long,
) : LoginListener {
    override fun onLoginSuccess() {
        service.completeSilentLogin(flightId, LoginService.SilentLoginOutcome.SUCCESS)
    }

    override fun onLoginFail() {
        service.completeSilentLogin(flightId, LoginService.SilentLoginOutcome.FAIL)
    }
}
