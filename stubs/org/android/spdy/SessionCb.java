/*
 * Stand-in for org.android.spdy.SessionCb of the TNet (spdy) network SDK (Alibaba), which no public
 * registry serves: the callbacks of one session (connected, failed, closed, a control frame
 * received), made on the session's own thread.
 */
package org.android.spdy;

public interface SessionCb {
    void spdySessionConnectCB(SpdySession session);

    void spdySessionFailedError(SpdySession session, int error, Object sessionUserData);

    void spdySessionCloseCallback(SpdySession session, Object sessionUserData, int error);

    void spdyCustomControlFrameRecvCallback(SpdySession session, Object sessionUserData, int id, int type, int flags,
            int length, byte[] data);
}
