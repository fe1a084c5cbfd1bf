package support;

import java.io.ByteArrayOutputStream;

/**
 * The reply of the current analytics upload: the bytes its session has received so far. Closing
 * the session clears it.
 */
public final class UploadState {

    private static final ByteArrayOutputStream reply = new ByteArrayOutputStream();

    private UploadState() {
    }

    public static void append(byte[] data, int length) {
        synchronized (reply) {
            reply.write(data, 0, length);
        }
    }

    public static byte[] reply() {
        synchronized (reply) {
            return reply.toByteArray();
        }
    }

    public static void clear() {
        synchronized (reply) {
            reply.reset();
        }
    }
}
