/*
 * Stand-in for org.android.spdy.SpdyAgent of the TNet (spdy) network SDK (Alibaba), which no public
 * registry serves: the agent that opens sessions. There is no TNet library here, so a session is a
 * plain TCP connection (no TLS, no key exchange) that carries spdy/3 control frames; the SSL
 * callback is only kept.
 */
package org.android.spdy;

import android.content.Context;

public final class SpdyAgent {
    private static volatile SpdyAgent instance;

    final SpdyVersion version;
    final SpdySessionKind kind;
    AccsSSLCallback accsSslCallback;

    private SpdyAgent(SpdyVersion version, SpdySessionKind kind) {
        this.version = version;
        this.kind = kind;
    }

    public static SpdyAgent getInstance(Context context, SpdyVersion version, SpdySessionKind kind) {
        if (instance == null) {
            synchronized (SpdyAgent.class) {
                if (instance == null) {
                    instance = new SpdyAgent(version, kind);
                }
            }
        }
        return instance;
    }

    public void setAccsSslCallback(AccsSSLCallback callback) {
        this.accsSslCallback = callback;
    }

    /** Starts connecting on the session's own thread; the SessionInfo's callbacks say how it went. */
    public SpdySession createSession(SessionInfo sessionInfo) throws SpdyErrorException {
        if (sessionInfo == null || sessionInfo.host == null) {
            throw new SpdyErrorException("no host", SpdySession.TNET_JNI_ERR_INVLID_PARAM);
        }
        SpdySession session = new SpdySession(this, sessionInfo);
        session.connect();
        return session;
    }
}
