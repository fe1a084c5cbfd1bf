/*
 * Turns bytes, digit runs and text into base-900 code words, appending each code word as one char
 * to a caller's StringBuilder. Binary packs six bytes into five code words. Numeric converts
 * blocks of up to 44 digits through BigInteger. Text maps characters into four sub-modes and packs
 * two sub-mode values into each code word. The static lookup tables built at class load are shared
 * by every text call, and encodeText returns the sub-mode it ends in so that a caller can carry it
 * into the next run.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCompaction {
    public static final byte[] MIXED_CHARS;
    public static final byte[] PUNCTUATION_CHARS;
    /**
     * Indexed by character code; only codes 0 to 127 are valid indexes, and a larger code throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte[] MIXED_LOOKUP;
    public static final byte[] PUNCTUATION_LOOKUP;
    public static final Charset DEFAULT_CHARSET;

    static {
        MIXED_CHARS = new byte[]{};
        PUNCTUATION_CHARS = new byte[]{};
        MIXED_LOOKUP = new byte[128];
        PUNCTUATION_LOOKUP = new byte[128];
        DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;
        // Every slot starts at -1, meaning "not in the table". The loop then stores each positive
        // character's index in the source array.
        Arrays.fill(MIXED_LOOKUP, (byte) -1);

        int i;
        for (i = 0; i < MIXED_CHARS.length; ++i) {
            byte value = MIXED_CHARS[i];
            if (value > 0) {
                MIXED_LOOKUP[value] = (byte) i;
            }
        }

        Arrays.fill(PUNCTUATION_LOOKUP, (byte) -1);

        for (i = 0; i < PUNCTUATION_CHARS.length; ++i) {
            byte value = PUNCTUATION_CHARS[i];
            if (value > 0) {
                PUNCTUATION_LOOKUP[value] = (byte) i;
            }
        }

    }

    public static void encodeBinary(int count, int startMode, StringBuilder sb, byte[] bytes) {
        // Mode marker: a single byte after text mode, whole six-byte groups, or anything else.
        if (count == 1 && startMode == 0) {
            sb.append('Α');
        } else if (count % 6 == 0) {
            sb.append('Μ');
        } else {
            sb.append('΅');
        }

        char[] chars;
        int idx;
        // Each full group of six bytes becomes five base-900 code words.
        for (idx = 0; count - idx >= 6; idx += 6) {
            long value = 0L;

            for (int i = 0; i < 6; ++i) {
                // The mask with 255 stops negative bytes from sign-extending into the upper bits
                // of the long.
                value = (value << 8) + (long) (bytes[idx + i] & 255);
            }

            chars = new char[5];

            for (int i = 0; i < 5; ++i) {
                chars[i] = (char) ((int) (value % (long) 900));
                value /= (long) 900;
            }

            // Digits were produced least significant first, so they are appended in reverse to put
            // the most significant first.
            for (int i = 4; i >= 0; --i) {
                sb.append(chars[i]);
            }
        }

        for (int i = idx; i < count; ++i) {
            sb.append((char) (bytes[i] & 255));
        }

    }

    public static void encodeNumeric(int start, int count, String msg, StringBuilder sb) {
        StringBuilder tmp = new StringBuilder(count / 3 + 1);
        BigInteger base = BigInteger.valueOf((long) 900);
        BigInteger zero = BigInteger.valueOf((long) 0);

        int len;
        for (int idx = 0; idx < count; idx += len) {
            tmp.setLength(0);
            // Example: 50 digits give a block of 44 and then a block of 6.
            len = Math.min(44, count - idx);
            int pos = idx + start;
            // A leading 1 keeps leading zeros of the digit block.
            StringBuilder digits = new StringBuilder();
            String part = msg.substring(pos, pos + len);
            digits = digits.append('1').append(part);
            // Example: "007" becomes 1007 = 1×900 + 107, which gives code words 1 and 107. Any
            // non-digit in the range makes this throw NumberFormatException.
            BigInteger value = new BigInteger(digits.toString());

            while (true) {
                tmp.append((char) value.mod(base).intValue());
                value = value.divide(base);
                if (value.equals(zero)) {
                    for (int i = tmp.length() - 1; i >= 0; --i) {
                        sb.append(tmp.charAt(i));
                    }
                    break;
                }
            }
        }

    }

    /**
     * Sub-modes are 0 upper, 1 lower, 2 mixed and 3 punctuation. One character is always read
     * before count is checked, so count must be at least 1.
     */
    public static int encodeText(String msg, int start, int count, StringBuilder sb, int submode) {
        StringBuilder tmp = new StringBuilder(count);
        int idx = 0;

        while (true) {
            int pos = start + idx;
            int ch = msg.charAt(pos);
            if (submode == 0) {
                // Upper case letters
                if (isAlphaUpper((char) ch)) {
                    if (ch == 32) {
                        tmp.append('\u001a');
                    } else {
                        // Space counts as a letter in both the upper and lower sub-modes and is
                        // coded 26. Letters map A..Z to 0..25.
                        tmp.append((char) (ch - 65));
                    }
                } else {
                    if (isAlphaLower((char) ch)) {
                        tmp.append('\u001b');
                        submode = 1;
                        // Each continue leaves idx unchanged, so the same character is encoded
                        // again in the new sub-mode.
                        continue;
                    }
                    if (MIXED_LOOKUP[ch] != -1) {
                        tmp.append('\u001c');
                        submode = 2;
                        continue;
                    }
                    tmp.append('\u001d');
                    tmp.append((char) PUNCTUATION_LOOKUP[ch]);
                }
            } else if (submode == 1) {
                // Lower case letters
                if (isAlphaLower((char) ch)) {
                    if (ch == 32) {
                        tmp.append('\u001a');
                    } else {
                        tmp.append((char) (ch - 97));
                    }
                } else if (isAlphaUpper((char) ch)) {
                    // An upper-case letter in lower sub-mode is written as value 27 followed by
                    // its letter value, and the sub-mode stays lower.
                    tmp.append('\u001b');
                    tmp.append((char) (ch - 65));
                } else {
                    if (MIXED_LOOKUP[ch] != -1) {
                        tmp.append('\u001c');
                        submode = 2;
                        continue;
                    }
                    tmp.append('\u001d');
                    tmp.append((char) PUNCTUATION_LOOKUP[ch]);
                }
            } else if (submode == 2) {
                // Mixed table
                byte value = MIXED_LOOKUP[ch];
                if (value != -1) {
                    tmp.append((char) value);
                } else {
                    if (isAlphaUpper((char) ch)) {
                        tmp.append('\u001c');
                        submode = 0;
                        continue;
                    }
                    if (isAlphaLower((char) ch)) {
                        tmp.append('\u001b');
                        submode = 1;
                        continue;
                    }
                    int next = pos + 1;
                    if (next < count && PUNCTUATION_LOOKUP[msg.charAt(next)] != -1) {
                        // Latches to punctuation only when the following character also has a
                        // punctuation entry; otherwise a one-off value 29 is written and the
                        // sub-mode stays mixed.
                        tmp.append('\u0019');
                        submode = 3;
                        continue;
                    }
                    tmp.append('\u001d');
                    tmp.append((char) PUNCTUATION_LOOKUP[ch]);
                }
            } else {
                // Punctuation table
                byte value = PUNCTUATION_LOOKUP[ch];
                if (value == -1) {
                    // A character with no punctuation entry writes 29, returns to upper sub-mode
                    // and is encoded again there.
                    tmp.append('\u001d');
                    submode = 0;
                    continue;
                }
                tmp.append((char) value);
            }

            if (++idx >= count) {
                // Pack the sub-mode values in pairs into code words.
                int len = tmp.length();
                char high = '\0';
                for (int i = 0; i < len; ++i) {
                    if (i % 2 != 0) {
                        // Each pair packs as first×30 + second; for example, values 7 and 4 give
                        // 214.
                        high = (char) (tmp.charAt(i) + high * 30);
                        sb.append(high);
                    } else {
                        high = tmp.charAt(i);
                    }
                }

                if (len % 2 != 0) {
                    // An odd leftover is padded with 29; for example, a lone 7 gives 7×30 + 29 =
                    // 239.
                    sb.append((char) (high * 30 + 29));
                }

                return submode;
            }
        }
    }

    public static boolean isAlphaUpper(char c) {
        // Space is accepted here, and by isAlphaLower, so a space never forces a sub-mode change.
        return c == ' ' || c >= 'A' && c <= 'Z';
    }

    public static boolean isAlphaLower(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }
}
