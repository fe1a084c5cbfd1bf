/*
 * Reads bytes from a ByteBuffer by moving its position, so reading, skipping and resetting all
 * change the caller's buffer itself. A mark records a position, and -1 means no mark is set.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public final int available() {
        return this.buffer.remaining();
    }

    /**
     * The read limit is ignored; the mark stays valid for any number of bytes until it is
     * replaced.
     */
    public final synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    public final boolean markSupported() {
        return true;
    }

    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.hasRemaining()) {
            // Masking with 255 yields 0 to 255, so a byte 0xFF comes back as 255 rather than as
            // the end marker -1.
            return byteBuffer.get() & 255;
        }
        return -1;
    }

    public final synchronized void reset() throws IOException {
        int position = this.markPosition;
        if (position != -1) {
            ((Buffer) this.buffer).position(position);
            return;
        }
        throw new IOException("Cannot reset to unset mark position");
    }

    public final long skip(long count) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Clamps to what remains: skipping 10 with 4 bytes left moves 4 and returns 4.
        long min = Math.min(count, (long) byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + min));
        return min;
    }

    public final int read(byte[] target, int offset, int length) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains, so the result may be smaller than length.
        int min = Math.min(length, byteBuffer.remaining());
        byteBuffer.get(target, offset, min);
        return min;
    }
}
