package com.ralmelix.elbenix.impl.login

import com.ralmelix.elbenix.impl.StartupCoordinator
import com.ralmelix.elbenix.impl.network.MtopNetworkService

/** The coordinator's login service (its loginManager). */
val StartupCoordinator.loginService: LoginService
    get() = loginManager

/** The network service's login service (its loginManager), which re-logs in on token errors. */
val MtopNetworkService.loginService: LoginService
    get() = loginManager
