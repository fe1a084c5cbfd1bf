// Stand-in for the SecurityGuard SDK (com.alibaba.wireless.security), which no registry serves:
// the device-id (UMID) component.
package com.alibaba.wireless.security.open.umid;

public interface IUMIDComponent {
    void initUMID(int env, IUMIDInitListenerEx listener);

    /** Initialises the UMID for env on the calling thread; returns the SDK's result code. */
    int initUMIDSync(int env);

    /** The UMID security token for env, or null when there is none. */
    String getSecurityToken(int env);
}
