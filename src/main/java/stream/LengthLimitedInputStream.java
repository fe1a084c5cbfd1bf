/*
 * Passes reads through to a wrapped stream while counting bytes, and throws when the stream ends
 * before the expected length has been read.
 */
package stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * A negative count means end of stream. For example, with 100 expected and 60 read, the end
     * raises an IOException naming 100 and 60; once 100 or more are read, the end passes silently.
     */
    public final void onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            StringBuilder stringBuilder = new StringBuilder("Failed to read all expected data, expected: ");
            stringBuilder.append(this.expectedLength);
            stringBuilder.append(", but read: ");
            stringBuilder.append(this.bytesRead);
            throw new IOException(stringBuilder.toString());
        }
    }

    public final synchronized int available() throws IOException {
        // Reports the larger of two values: the bytes still expected and the wrapped stream's own
        // estimate.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) super.available());
    }

    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A single byte counts as 1, and end of stream passes -1 so the length check runs.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    public final int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read so that bytes are counted once.
        return read(buffer, 0, buffer.length);
    }

    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        onBytesRead(read);
        return read;
    }
}
