package transport;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import org.android.spdy.SessionCb;
import org.android.spdy.SpdySession;

import support.UploadState;

/**
 * The callbacks of the analytics upload's session, with the security key of its host. Once
 * connected the session sends the pending payload; a reply frame counts the received bytes, keeps
 * them and ends the upload's wait; a failed or closed current session records its error and is
 * closed.
 */
public final class SessionParams implements SessionCb {

    public String securityKey;

    @Override
    public void spdySessionConnectCB(SpdySession session) {
        SpdyConnectionHelper.flushPendingData(session);
    }

    @Override
    public void spdySessionFailedError(SpdySession session, int error, Object sessionUserData) {
        endSession(session, error);
    }

    @Override
    public void spdySessionCloseCallback(SpdySession session, Object sessionUserData, int error) {
        endSession(session, error);
    }

    @Override
    public void spdyCustomControlFrameRecvCallback(SpdySession session, Object sessionUserData, int id, int type,
            int flags, int length, byte[] data) {
        FlowCenterBridge.receivedDataLength += length;
        UploadState.append(data, length);
        SpdyConnectionHelper.wakeWaiters();
    }

    private static void endSession(SpdySession session, int error) {
        synchronized (SpdyConnectionHelper.dataLock) {
            if (SpdyConnectionHelper.session != session) {
                return;
            }
            if (error != 0) {
                SpdyConnectionHelper.lastErrorCode = error;
            }
        }
        SpdyConnectionHelper.closeSession();
    }
}
