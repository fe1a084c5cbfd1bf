package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * The bytes of a line that runs past {@link LineReader}'s buffer: {@link #toString()} decodes them
 * in the reader's charset, without the carriage return that may stand before the line feed.
 */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
