package trace;

import app.hash.ShortHashes;

import kotlin.text.Regex;

/**
 * The short trace id of the IM stage logs: an id (a message or data id) shortened to the
 * 12 hex digits of app.hash.ShortHashes, the form every "stage=... trace=..." log line carries.
 */
public final class TraceIdFormatter {

    /** Pattern of a shortened trace id (ShortHashes' 12 hex digits). */
    public static final Regex pattern = ShortHashes.SHORT_ID_PATTERN;

    private TraceIdFormatter() {
    }

    /** The 12-hex-digit trace of an id; "unknown" for a null or blank one. */
    public static String shorten(String id) {
        return ShortHashes.shortHash(id);
    }
}
