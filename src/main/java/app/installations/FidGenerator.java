/*
 * Turns a fresh random UUID into a short text identifier by packing its bytes, rewriting the first
 * byte through the header mask and set bits, and Base64-encoding the buffer.
 */
package app.installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {
    public static final byte HEADER_SET_BITS = Byte.parseByte("", 2);
    public static final byte HEADER_CLEAR_MASK = Byte.parseByte("", 2);

    public static String generateFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] byteArray = bb.array();
        byte b = byteArray[0];
        byteArray[16] = b;
        byte header = (byte) ((b & HEADER_CLEAR_MASK) | HEADER_SET_BITS);
        byteArray[0] = header;
        // Flags 11 are Base64 URL_SAFE, NO_WRAP and NO_PADDING. The 17 bytes encode to 23
        // characters, and keeping 22 keeps 132 bits, so only the top four bits of the copied byte
        // at index 16 survive.
        return new String(Base64.encode(byteArray, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
