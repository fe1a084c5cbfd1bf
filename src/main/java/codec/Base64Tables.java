package codec;

/**
 * The standard Base64 alphabet (RFC 4648, "+" and "/") that util.AppUtils' encoder and decoder
 * read. encodeTable maps a 6-bit value to its character; decodeTable maps a byte to its 6-bit
 * value, to -2 for the padding character '=' and to -1 for every other byte, which the decoder
 * skips.
 */
public final class Base64Tables {
    public static final byte[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(
                    java.nio.charset.StandardCharsets.US_ASCII);

    public static final int[] decodeTable = new int[256];

    static {
        java.util.Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }

    private Base64Tables() {
    }
}
