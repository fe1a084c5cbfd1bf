// Stand-in for the MTOP remote-business SDK (com.taobao.tao.remotebusiness), which no registry
// serves: the app's login as the gateway sees it (the current session, and a login to wait for).
package com.taobao.tao.remotebusiness.login;

public interface IRemoteLogin {
    void login(onLoginListener listener, boolean showLoginUI);

    boolean isSessionValid();

    boolean isLogining();

    LoginContext getLoginContext();
}
