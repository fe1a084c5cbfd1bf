/*
 * Turns a string into a short digest-based identifier, returning the fixed text "unknown" for
 * null, blank or failing input. shortHash hashes the UTF-8 bytes with SHA-256, keeps the leading
 * six bytes and joins their text forms with no separator. All of this runs inside a Result, so any
 * Throwable falls back to "unknown". SHORT_ID_PATTERN describes the expected shape of the
 * identifier.
 */
package app.hash;

import kotlin.ResultKt;


import app.migration.MigrationDispatcher;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Builds a short 12-hex-digit identifier from the SHA-256 digest of a string.
 */
public abstract class ShortHashes {

    /** Pattern of a short 12-hex-digit identifier. */
    public static final Regex SHORT_ID_PATTERN = new Regex("[0-9a-f]{12}");

    /**
     * Examples: null, "" and "   " all return "unknown"; any other string returns the joined text
     * of six digest bytes.
     */
    public static String shortHash(String str) {
        String str2 = "unknown";
        Object obj = str2;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                Object result;
                try {
                    byte[] bytes = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
                    List list;
                    // Keep only the first 6 bytes of the digest
                    if (6 < bytes.length) {
                        ArrayList arrayList = new ArrayList<>(6);
                        // A SHA-256 digest is 32 bytes, so this truncating branch is always the
                        // one taken.
                        int length = bytes.length;
                        int count = 0;
                        // Bytes are added in order and the loop breaks right after the sixth, so
                        // the list holds indexes 0 to 5.
                        for (int index = 0; index < length; index++) {
                            arrayList.add(Byte.valueOf(bytes[index]));
                            if (++count == 6) {
                                break;
                            }
                        }
                        list = arrayList;
                    } else {
                        list = kotlin.collections.ArraysKt.toList(bytes);
                    }
                    // MigrationDispatcher(19) turns each byte into text; limit -1 means no limit,
                    // so the "..." marker is never added.
                    result = ResultJvm.constructor_impl(kotlin.collections.CollectionsKt.joinToString((Iterable) list, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MigrationDispatcher(19)));
                } catch (Throwable th) {
                    // A missing algorithm or any other Throwable becomes a failed Result instead
                    // of propagating.
                    result = ResultKt.createFailure(th);
                }
                // On failure obj keeps "unknown", so the method returns that text rather than
                // throwing.
                if (!ResultJvm.isFailure_impl(result)) {
                    obj = result;
                }
                str2 = (String) obj;
                obj = str2;
            }
        }
        return str2;
    }

}
