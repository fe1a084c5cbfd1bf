/*
 * Stand-in for org.android.spdy.SessionInfo of the TNet (spdy) network SDK (Alibaba), which no public
 * registry serves: where a session connects (host and port, or a proxy), its user data, its
 * callbacks, its mode, the public key sequence number and the connection timeout.
 */
package org.android.spdy;

public class SessionInfo {
    final String host;
    final int port;
    final String domain;
    final String proxyIp;
    final int proxyPort;
    final Object sessionUserData;
    final SessionCb sessionCb;
    final int mode;
    int pubKeySeqNum;
    int connectionTimeoutMs;

    public SessionInfo(String host, int port, String domain, String proxyIp, int proxyPort, Object sessionUserData,
            SessionCb sessionCb, int mode) {
        this.host = host;
        this.port = port;
        this.domain = domain;
        this.proxyIp = proxyIp;
        this.proxyPort = proxyPort;
        this.sessionUserData = sessionUserData;
        this.sessionCb = sessionCb;
        this.mode = mode;
    }

    public void setPubKeySeqNum(int pubKeySeqNum) {
        this.pubKeySeqNum = pubKeySeqNum;
    }

    public void setConnectionTimeoutMs(int connectionTimeoutMs) {
        this.connectionTimeoutMs = connectionTimeoutMs;
    }
}
