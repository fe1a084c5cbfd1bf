// Stand-in for the SecurityGuard SDK (com.alibaba.wireless.security), which no registry serves:
// the device-id (UMID) component.
package com.alibaba.wireless.security.open.umid;

public interface IUMIDComponent {
    void initUMID(int env, IUMIDInitListenerEx listener);
}
