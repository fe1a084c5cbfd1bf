/*
 * Stand-in for org.android.spdy.SpdySession of the TNet (spdy) network SDK (Alibaba), which no public
 * registry serves. One TCP connection (to the proxy when one is given) opened on the session's own
 * thread, which then reads spdy/3 control frames (control bit, version, type, flags, 24-bit length,
 * data) and hands each to the SessionCb; sendCustomControlFrame writes one such frame. No TLS.
 */
package org.android.spdy;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SpdySession {
    static final int TNET_JNI_ERR_INVLID_PARAM = -1102;
    static final int TNET_JNI_ERR_SESSION_NOT_CONNECTED = -1104;
    static final int TNET_JNI_ERR_IO = -2001;
    static final int TNET_JNI_ERR_CONNECT_FAILED = -2002;
    static final int TNET_JNI_ERR_CLOSED_BY_PEER = -2003;

    private final SpdyAgent agent;
    private final SessionInfo info;
    private final Object lock = new Object();
    private Socket socket;
    private OutputStream out;
    private volatile boolean closed;

    SpdySession(SpdyAgent agent, SessionInfo info) {
        this.agent = agent;
        this.info = info;
    }

    void connect() {
        Thread thread = new Thread(this::run, "spdy-session-" + info.host + ":" + info.port);
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        Socket s = new Socket();
        String host = info.proxyIp != null ? info.proxyIp : info.host;
        int port = info.proxyIp != null ? info.proxyPort : info.port;
        try {
            s.connect(new InetSocketAddress(host, port), Math.max(0, info.connectionTimeoutMs));
            synchronized (lock) {
                if (closed) {
                    s.close();
                    return;
                }
                socket = s;
                out = s.getOutputStream();
            }
        } catch (IOException e) {
            closeQuietly(s);
            if (info.sessionCb != null) {
                info.sessionCb.spdySessionFailedError(this, TNET_JNI_ERR_CONNECT_FAILED, info.sessionUserData);
            }
            return;
        }
        if (info.sessionCb != null) {
            info.sessionCb.spdySessionConnectCB(this);
        }
        int error = 0;
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (!closed) {
                int head = in.readInt();
                int flagsAndLength = in.readInt();
                int length = flagsAndLength & 0xFFFFFF;
                byte[] data = new byte[length];
                in.readFully(data);
                if ((head & 0x80000000) != 0 && info.sessionCb != null) {
                    info.sessionCb.spdyCustomControlFrameRecvCallback(this, info.sessionUserData, -1, head & 0xFFFF,
                            flagsAndLength >>> 24, length, data);
                }
            }
        } catch (IOException e) {
            error = closed ? 0 : TNET_JNI_ERR_CLOSED_BY_PEER;
        }
        boolean wasOpen;
        synchronized (lock) {
            wasOpen = !closed;
            closed = true;
            socket = null;
            out = null;
        }
        closeQuietly(s);
        if (wasOpen && info.sessionCb != null) {
            info.sessionCb.spdySessionCloseCallback(this, info.sessionUserData, error);
        }
    }

    /** Writes one spdy/3 control frame of the given type and flags carrying length bytes of data. */
    public int sendCustomControlFrame(int id, int type, int flags, int length, byte[] data) throws SpdyErrorException {
        if (data == null || length < 0 || length > data.length || length > 0xFFFFFF) {
            throw new SpdyErrorException("bad frame", TNET_JNI_ERR_INVLID_PARAM);
        }
        synchronized (lock) {
            if (closed || out == null) {
                throw new SpdyErrorException("session not connected", TNET_JNI_ERR_SESSION_NOT_CONNECTED);
            }
            try {
                int head = 0x80000000 | (agent.version.getInt() << 16) | (type & 0xFFFF);
                int flagsAndLength = ((flags & 0xFF) << 24) | length;
                byte[] frame = new byte[8 + length];
                for (int i = 0; i < 4; i++) {
                    frame[i] = (byte) (head >>> (24 - 8 * i));
                    frame[4 + i] = (byte) (flagsAndLength >>> (24 - 8 * i));
                }
                System.arraycopy(data, 0, frame, 8, length);
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                throw new SpdyErrorException(e.getMessage(), TNET_JNI_ERR_IO);
            }
        }
        return 0;
    }

    /** Closes the connection; the session's thread then ends without a close callback. */
    public int closeSession() {
        Socket s;
        synchronized (lock) {
            closed = true;
            s = socket;
            socket = null;
            out = null;
        }
        closeQuietly(s);
        return 0;
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
