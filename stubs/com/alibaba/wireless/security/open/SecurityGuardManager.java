// Stand-in for the SecurityGuard SDK (com.alibaba.wireless.security), which no registry serves:
// its manager per application. There is no security library to sign with, so it offers no UMID
// component (getUMIDComp is null, which callers treat as "skip").
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.umid.IUMIDComponent;

public final class SecurityGuardManager {
    private static SecurityGuardManager instance;

    private SecurityGuardManager() {}

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public IUMIDComponent getUMIDComp() {
        return null;
    }
}
