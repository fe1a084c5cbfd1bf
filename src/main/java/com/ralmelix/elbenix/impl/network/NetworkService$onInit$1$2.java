package com.ralmelix.elbenix.impl.network;

import com.ralmelix.elbenix.impl.login.LoginService;

import kotlin.jvm.functions.Function0;

/** The session supplier the network service hands to MTOP's remote login: the login service's current session. */
public final class NetworkService$onInit$1$2 implements Function0 {
    public final LoginService loginManager;

    public NetworkService$onInit$1$2(LoginService loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public Object invoke() {
        return this.loginManager.getSession();
    }
}
