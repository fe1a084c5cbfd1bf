package encoding;

import java.io.IOException;

/**
 * Writes unnamed values and returns a ValueWriter for chaining.
 */
public interface ValueWriter {
    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
