// Stand-in for the MTOP remote-business SDK (com.taobao.tao.remotebusiness), which no registry
// serves: the login each MTOP instance asks when a call needs a session.
package com.taobao.tao.remotebusiness.login;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.intf.Mtop;

public final class RemoteLogin {
    private static final Map<String, IRemoteLogin> logins = new HashMap<>();

    private RemoteLogin() {}

    public static synchronized void setLoginImpl(Mtop mtop, IRemoteLogin login) {
        logins.put(mtop == null ? null : mtop.getInstanceId(), login);
    }

    public static synchronized IRemoteLogin getLogin(Mtop mtop) {
        return logins.get(mtop == null ? null : mtop.getInstanceId());
    }
}
