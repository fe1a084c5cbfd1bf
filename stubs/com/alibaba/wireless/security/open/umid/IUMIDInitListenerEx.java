// Stand-in for the SecurityGuard SDK (com.alibaba.wireless.security), which no registry serves:
// the UMID initialization callback (the token and a result code).
package com.alibaba.wireless.security.open.umid;

public interface IUMIDInitListenerEx {
    void onUMIDInitFinishedEx(String token, int resultCode);
}
