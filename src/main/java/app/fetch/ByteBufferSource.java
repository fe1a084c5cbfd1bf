/*
 * Adapts a ByteBuffer into an okio Source that streams the bytes left between the buffer's
 * position and limit at construction, reading through a slice so the caller's buffer position
 * never moves.
 */
package app.fetch;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source, AutoCloseable {

    public final ByteBuffer buffer;

    public final int limit;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
        this.limit = this.buffer.capacity();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Position reaching the slice capacity means every byte was handed out, so -1 signals end
        // of stream.
        if (buffer.position() == limit) {
            return -1;
        }

        // Expose at most byteCount bytes from the current position
        final int currentLimit = (int) (buffer.position() + byteCount);
        ((java.nio.Buffer) buffer).limit(Math.min(currentLimit, limit));
        // Example: capacity 10, position 4 and byteCount 3 set the limit to 7, so three bytes are
        // copied, 3 is returned and the next call starts at 7.
        return sink.write(buffer);
    }

    @Override
    public void close() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
