/*
 * Reads lines from a file stream through an 8192-byte buffer, where pos to end marks the bytes not
 * yet returned. readLine returns the bytes up to the next line feed, decoded with the charset.
 * When no line feed is buffered, it copies what is left into a LineBuffer and refills until one
 * appears. Every read and close locks on the stream, and close drops the buffer, which marks the
 * reader as closed. Reaching end of file before a line feed throws EOFException, so a last line
 * without one is not returned.
 */
package io.linereader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable, AutoCloseable {
    public final FileInputStream in;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset enc) {
        if (enc == null) {
            throw new NullPointerException();
        }

        // Only a charset equal to ConfigurationChangeCallbacks.CHARSET is accepted; a null charset
        // fails first with NullPointerException.
        if (! enc.equals(ConfigurationChangeCallbacks.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = enc;
        this.buf = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        synchronized (this.in) {
            // A second close finds buf null and does not close the stream again.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public String readLine() throws IOException {
        String line;
        synchronized (this.in) {
            byte[] buffer = this.buf;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only once every buffered byte is used; pos then restarts at 0
            // and end at the count read.
            if (this.pos >= this.end) {
                int read = this.in.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int index = this.pos; index != this.end; index++) {
                if (this.buf[index] == 10) {
                    int start = this.pos;
                    int lineEnd = index;
                    // Drops a carriage return (13) that comes right before the line feed (10).
                    // With pos 0 and buffered bytes a, b, 13, 10, the line is "ab" and pos becomes
                    // 4. The index != start test keeps an empty line from looking at the previous
                    // line's last byte.
                    if (index != start && this.buf[index - 1] == 13) {
                        lineEnd = index - 1;
                    }
                    String found = new String(this.buf, start, lineEnd - start, this.charset.name());
                    this.pos = index + 1;
                    return found;
                }
            }
            // No line break buffered yet: collect bytes until one is read.
            LineBuffer out = new LineBuffer(this, (this.end - this.pos) + 80);
            fill:
            while (true) {
                byte[] pending = this.buf;
                int from = this.pos;
                out.write(pending, from, this.end - from);
                // Setting end to -1 before the read means that, if the read fails, the next call
                // sees pos >= end and refills instead of returning bytes already copied into out.
                this.end = -1;
                byte[] refill = this.buf;
                int read = this.in.read(refill, 0, refill.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int index = 0; index != this.end; index++) {
                    byte[] current = this.buf;
                    if (current[index] == 10) {
                        int start = this.pos;
                        if (index != start) {
                            out.write(current, start, index - start);
                        }
                        // Bytes after the line feed stay in the buffer for the next call.
                        this.pos = index + 1;
                        line = out.toString();
                        break fill;
                    }
                }
            }
        }
        return line;
    }
}
